// Stand-in for SupportSQLiteOpenHelper (not the real library): opens or creates one database file.
package androidx.sqlite.db;

import android.content.Context;

public interface SupportSQLiteOpenHelper {

    SupportSQLiteDatabase getWritableDatabase();

    /** What the helper reports to while it opens (create, upgrade, open). */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        /**
         * This stub's callback has no onConfigure, onDowngrade or onCorruption hooks, unlike the
         * library's.
         */
        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        public abstract void onOpen(SupportSQLiteDatabase db);
    }

    /** The context, the file name and the callback. */
    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        // noBackupDirectory is false at the only caller: the file stays in the databases directory.
        public Configuration(Context context, String name, Callback callback, boolean noBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
