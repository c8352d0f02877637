// Stand-in for the shrunk FrameworkSQLiteStatement (not the real library): the compiled statement in b.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

public class f {
    public final SQLiteStatement b;

    public f(SQLiteStatement statement) {
        this.b = statement;
    }
}
