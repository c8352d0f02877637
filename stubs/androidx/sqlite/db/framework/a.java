// Stand-in for the shrunk FrameworkSQLiteDatabase (not the real library): wraps android.database.sqlite.SQLiteDatabase in b.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;

public final class a implements androidx.sqlite.db.b {
    public final SQLiteDatabase b;

    public a(SQLiteDatabase db) {
        this.b = db;
    }
}
