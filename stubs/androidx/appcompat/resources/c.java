// Stand-in for Room's shrunk CursorUtil (not the real library): the column index of a name, or IllegalArgumentException.
package androidx.appcompat.resources;

import android.database.Cursor;

public final class c {

    public static int f(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
