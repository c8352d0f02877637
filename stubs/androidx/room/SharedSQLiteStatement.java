// Stand-in for Room's SharedSQLiteStatement (not the real library): one compiled statement reused while mLock is free.
package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    public final AtomicBoolean mLock = new AtomicBoolean(false);
    public volatile FrameworkSQLiteStatement mStmt;
    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL to compile. */
    public abstract String createQuery();

    /** The shared statement when it is free, else a fresh one. */
    public FrameworkSQLiteStatement acquire() {
        database.assertNotMainThread();
        if (!mLock.compareAndSet(false, true)) {
            return compile();
        }
        if (mStmt == null) {
            mStmt = compile();
        }
        return mStmt;
    }

    public void release(FrameworkSQLiteStatement statement) {
        if (statement == mStmt) {
            mLock.set(false);
        }
    }

    private FrameworkSQLiteStatement compile() {
        return new FrameworkSQLiteStatement(database.sqlite().compileStatement(createQuery()));
    }
}
