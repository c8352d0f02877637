// Stand-in for sqlite-framework's open helper (not the real library): an SQLiteOpenHelper reporting to a SupportSQLiteOpenHelper.Callback.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;
    private FrameworkSQLiteDatabase wrapper;

    public FrameworkSQLiteOpenHelper(SupportSQLiteOpenHelper.Configuration configuration) {
        final SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        // There is no error handler and no onConfigure or onDowngrade forwarding here, so a
        // downgrade gets SQLiteOpenHelper's own exception; the library forwards these to the
        // callback.
        helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    // One wrapper per open SQLiteDatabase, so every callback sees the same object.
    private synchronized FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.mDelegate != db) {
            wrapper = new FrameworkSQLiteDatabase(db);
        }
        return wrapper;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }
}
