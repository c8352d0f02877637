// Stand-in for sqlite-framework's open helper (not the real library): an SQLiteOpenHelper reporting to a c.a callback.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.c;

public final class FrameworkSQLiteOpenHelper implements c {
    private final SQLiteOpenHelper helper;
    // Fully qualified: the member type c.a (the callback) hides this package's a here.
    private androidx.sqlite.db.framework.a wrapper;

    public FrameworkSQLiteOpenHelper(c.b configuration) {
        final c.a callback = configuration.c;
        helper = new SQLiteOpenHelper(configuration.a, configuration.b, null, callback.version) {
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
    private synchronized androidx.sqlite.db.framework.a wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.b != db) {
            wrapper = new androidx.sqlite.db.framework.a(db);
        }
        return wrapper;
    }

    @Override
    public androidx.sqlite.db.b getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }
}
