// Stand-in for Room's Room class (not the real library): databaseBuilder(context, class, name) starts a database builder.
package androidx.room;

import android.content.Context;

public final class Room {

    /**
     * Unlike Room, which throws, this stub does not check for a null or empty name.
     */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new RoomDatabase.Builder<>(context, klass, name);
    }
}
