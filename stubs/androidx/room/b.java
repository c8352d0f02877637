// Stand-in for Room's shrunk deletion adapter (not the real library): a SharedSQLiteStatement for the DELETE.
package androidx.room;

public abstract class b<T> extends SharedSQLiteStatement {

    public b(i database) {
        super(database);
    }
}
