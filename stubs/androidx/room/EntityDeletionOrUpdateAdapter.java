// Stand-in for Room's EntityDeletionOrUpdateAdapter (not the real library): a SharedSQLiteStatement for the DELETE.
package androidx.room;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {

    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
