// Stand-in for Room's RoomSQLiteQuery (not the real library): k under its real name, with acquire.
package androidx.room;

public final class RoomSQLiteQuery extends k {

    private RoomSQLiteQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }
}
