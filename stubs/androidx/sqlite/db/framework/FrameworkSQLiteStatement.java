// Stand-in for sqlite-framework's FrameworkSQLiteStatement (not the real library): the compiled statement in mDelegate.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

public final class FrameworkSQLiteStatement {
    public final SQLiteStatement mDelegate;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        this.mDelegate = statement;
    }

    public int executeUpdateDelete() {
        return mDelegate.executeUpdateDelete();
    }

    public long executeInsert() {
        return mDelegate.executeInsert();
    }
}
