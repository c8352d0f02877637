// Stand-in for Room's RoomDatabase (not the real library): builder, open helper, main-thread check, transactions.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.List;

public abstract class RoomDatabase {
    /** The open database, set when the helper opens it. */
    public volatile SupportSQLiteDatabase mDatabase;
    /** Callbacks told when the database opens; the builder adds none. */
    public List<Callback> mCallbacks;
    public SupportSQLiteOpenHelper openHelper;
    public InvalidationTracker invalidationTracker;
    private boolean allowMainThreadQueries;

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract InvalidationTracker createInvalidationTracker();

    public void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        invalidationTracker = createInvalidationTracker();
        allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        invalidationTracker.internalInit(db);
    }

    public SQLiteDatabase sqlite() {
        return ((FrameworkSQLiteDatabase) openHelper.getWritableDatabase()).mDelegate;
    }

    /** Fails on the main thread unless the builder allowed main-thread queries. */
    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread unless main-thread queries are allowed.");
        }
    }

    // Nothing to check: this Room has no suspending (coroutine) transactions.
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        assertNotMainThread();
        sqlite().beginTransaction();
    }

    public void setTransactionSuccessful() {
        sqlite().setTransactionSuccessful();
    }

    /**
     * Ending a transaction here never refreshes the invalidation tracker; Room refreshes it once
     * no transaction is left open.
     */
    public void endTransaction() {
        sqlite().endTransaction();
    }

    public interface Callback {
        void onOpen(SupportSQLiteDatabase db);
    }

    public static final class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        /** Allows queries on the main thread. */
        public boolean allowMainThreadQueries;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** Instantiates the generated <class>_Impl, configures it and opens the database. */
        @SuppressWarnings("unchecked")
        public T build() {
            T db;
            try {
                db = (T) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("No implementation " + klass.getName() + "_Impl", e);
            }
            db.init(new DatabaseConfiguration(FrameworkSQLiteOpenHelper::new, context, name, allowMainThreadQueries));
            // The database is opened here, during build, which runs the create or open callbacks;
            // Room's build waits for the first database access to open it.
            db.openHelper.getWritableDatabase();
            return db;
        }
    }
}
