// Stand-in for Room's shrunk RoomSQLiteQuery (not the real library): f acquires, g binds a long, p releases.
package androidx.room;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public class k {
    public final String sql;
    private final Long[] args;

    protected k(String sql, int argCount) {
        this.sql = sql;
        this.args = new Long[argCount];
    }

    public static k f(String sql, int argCount) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }

    /** Binds a value to the 1-based placeholder index. */
    public void g(int index, long value) {
        args[index - 1] = value;
    }

    /** Binds the stored values to a compiled program; unbound placeholders stay NULL. */
    public void bindTo(SQLiteProgram program) {
        for (int index = 0; index < args.length; index++) {
            if (args[index] == null) {
                program.bindNull(index + 1);
            } else {
                program.bindLong(index + 1, args[index]);
            }
        }
    }

    /** Releases the query: the bound values are dropped. */
    public void p() {
        Arrays.fill(args, null);
    }
}
