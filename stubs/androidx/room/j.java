// Stand-in for Room's shrunk RoomOpenHelper (not the real library): creates the schema, checks the stored identity hash
// (room_master_table) or, without one, the schema, then opens.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public class j extends SupportSQLiteOpenHelper.Callback {
    private final a delegate;
    private final String identityHash;
    private final String legacyHash;

    public j(androidx.room.a configuration, a delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.a(db);
        writeIdentity(db);
        delegate.c(db);
    }

    // No migrations are configured, so any version change fails rather than guessing.
    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " is needed but none is configured.");
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        SQLiteDatabase sql = ((FrameworkSQLiteDatabase) db).mDelegate;
        boolean hasMaster;
        try (Cursor cursor = sql.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'", null)) {
            hasMaster = cursor.moveToFirst();
        }
        if (hasMaster) {
            String stored = null;
            try (Cursor cursor = sql.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null)) {
                if (cursor.moveToFirst()) {
                    stored = cursor.getString(0);
                }
            }
            if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
                throw new IllegalStateException("Cannot verify the data integrity: stored identity hash " + stored
                        + " is not " + identityHash + "; a changed schema needs a new version number.");
            }
        } else {
            b result = delegate.g(db);
            if (!result.a) {
                throw new IllegalStateException("The database has an invalid schema: " + result.b);
            }
            writeIdentity(db);
        }
        delegate.d(db);
    }

    private void writeIdentity(SupportSQLiteDatabase db) {
        SQLiteDatabase sql = ((FrameworkSQLiteDatabase) db).mDelegate;
        sql.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        sql.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {identityHash});
    }

    /** Delegate: a createAllTables, b dropAllTables, c onCreate, d onOpen, e onPreMigrate, f onPostMigrate, g onValidateSchema. */
    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void a(SupportSQLiteDatabase db);

        public abstract void b(SupportSQLiteDatabase db);

        public abstract void c(SupportSQLiteDatabase db);

        public abstract void d(SupportSQLiteDatabase db);

        public abstract void e(SupportSQLiteDatabase db);

        public abstract void f(SupportSQLiteDatabase db);

        public abstract b g(SupportSQLiteDatabase db);
    }

    /** ValidationResult: a = valid, b = what differs. */
    public static final class b {
        public final boolean a;
        public final String b;

        public b(boolean valid, String message) {
            this.a = valid;
            this.b = message;
        }
    }
}
