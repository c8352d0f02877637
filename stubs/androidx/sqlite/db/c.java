// Stand-in for the shrunk SupportSQLiteOpenHelper (not the real library): opens or creates one database file.
package androidx.sqlite.db;

import android.content.Context;

public interface c {

    androidx.sqlite.db.b getWritableDatabase();

    /** Callback: what the helper reports to while it opens (create, upgrade, open). */
    abstract class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void onCreate(androidx.sqlite.db.b db);

        public abstract void onUpgrade(androidx.sqlite.db.b db, int oldVersion, int newVersion);

        public abstract void onOpen(androidx.sqlite.db.b db);
    }

    /** Configuration: the context, the file name and the callback. */
    final class b {
        public final Context a;
        public final String b;
        public final a c;

        // noBackupDirectory is false at the only caller: the file stays in the databases directory.
        public b(Context context, String name, a callback, boolean noBackupDirectory) {
            this.a = context;
            this.b = name;
            this.c = callback;
        }
    }

    interface Factory {
        c a(b configuration);
    }
}
