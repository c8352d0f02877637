// Stand-in for Room's DBUtil (not the real library): the real name of b, with query.
package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.i;

public final class DBUtil extends b {

    public static Cursor query(i db, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return b(db, query, maybeCopy, signal);
    }
}
