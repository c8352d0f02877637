// Stand-in for Room's CursorUtil (not the real library): the column index of a name, or IllegalArgumentException.
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // Unlike Room's version, this stub does not retry with a backtick-quoted name when the
        // plain name is missing.
        return cursor.getColumnIndexOrThrow(name);
    }
}
