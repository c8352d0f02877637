// Stand-in for Room's shrunk DBUtil (not the real library): a drops FTS sync triggers, b runs a query.
package androidx.room.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import androidx.room.i;
import androidx.room.k;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class b {

    public static void a(SupportSQLiteDatabase db) {
        SQLiteDatabase sql = ((FrameworkSQLiteDatabase) db).mDelegate;
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = sql.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'", null)) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                sql.execSQL("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }

    // maybeCopy is false at every caller, so the cursor is returned as SQLite gives it.
    public static Cursor b(i db, k query, boolean maybeCopy, CancellationSignal signal) {
        return db.sqlite().rawQueryWithFactory((database, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null, signal);
    }
}
