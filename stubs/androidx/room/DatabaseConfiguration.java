// Stand-in for Room's DatabaseConfiguration (not the real library): the open-helper factory, context, name and main-thread setting.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfiguration {
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Context context;
    public final String name;
    public final boolean allowMainThreadQueries;

    public DatabaseConfiguration(SupportSQLiteOpenHelper.Factory factory, Context context, String name, boolean allowMainThreadQueries) {
        this.sqliteOpenHelperFactory = factory;
        this.context = context;
        this.name = name;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
