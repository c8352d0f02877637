// Stand-in for sqlite-framework's FrameworkSQLiteDatabase (not the real library): wraps android.database.sqlite.SQLiteDatabase in mDelegate.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    public final SQLiteDatabase mDelegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase db) {
        this.mDelegate = db;
    }
}
