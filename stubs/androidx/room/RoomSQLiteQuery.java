// Stand-in for Room's RoomSQLiteQuery (not the real library): acquire, bindLong, release.
package androidx.room;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public final class RoomSQLiteQuery {
    public final String sql;
    private final Long[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Long[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        // This stub always makes a new query; Room takes a released query of enough capacity from
        // a shared pool.
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** Binds a value to the 1-based placeholder index. */
    public void bindLong(int index, long value) {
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
    public void release() {
        Arrays.fill(args, null);
    }
}
