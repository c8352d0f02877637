// Stand-in for Room's shrunk RoomDatabase (not the real library): builder, open helper, main-thread check, transactions.
package androidx.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.List;

public abstract class i {
    /** The open database, set when the helper opens it. */
    public volatile SupportSQLiteDatabase a_5;
    /** Callbacks told when the database opens; the builder adds none. */
    public List<b> g;
    public SupportSQLiteOpenHelper openHelper;
    public g invalidationTracker;
    private boolean allowMainThreadQueries;

    public abstract SupportSQLiteOpenHelper f(androidx.room.a configuration);

    public abstract g e();

    public void init(androidx.room.a configuration) {
        openHelper = f(configuration);
        invalidationTracker = e();
        allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    public void i(SupportSQLiteDatabase db) {
        invalidationTracker.a(db);
    }

    public SQLiteDatabase sqlite() {
        return ((FrameworkSQLiteDatabase) openHelper.getWritableDatabase()).mDelegate;
    }

    /** Fails on the main thread unless the builder allowed main-thread queries. */
    public void b() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread unless main-thread queries are allowed.");
        }
    }

    // Nothing to check: this Room has no suspending (coroutine) transactions.
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        b();
        sqlite().beginTransaction();
    }

    public void setTransactionSuccessful() {
        sqlite().setTransactionSuccessful();
    }

    public void endTransaction() {
        sqlite().endTransaction();
    }

    public interface b {
        void a(SupportSQLiteDatabase db);
    }

    public static final class a<T extends i> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        /** Allows queries on the main thread. */
        public boolean h;

        a(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** Instantiates the generated <class>_Impl, configures it and opens the database. */
        @SuppressWarnings("unchecked")
        public T b() {
            T db;
            try {
                db = (T) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("No implementation " + klass.getName() + "_Impl", e);
            }
            db.init(new androidx.room.a(FrameworkSQLiteOpenHelper::new, context, name, h));
            db.openHelper.getWritableDatabase();
            return db;
        }
    }
}
