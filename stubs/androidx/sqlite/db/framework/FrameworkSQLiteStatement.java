// Stand-in for sqlite-framework's FrameworkSQLiteStatement (not the real library): f under its real name; mDelegate is b.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

public final class FrameworkSQLiteStatement extends f {
    public final SQLiteStatement mDelegate;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.mDelegate = statement;
    }

    public int executeUpdateDelete() {
        return mDelegate.executeUpdateDelete();
    }

    public long executeInsert() {
        return mDelegate.executeInsert();
    }
}
