// Stand-in for Room's shrunk DatabaseConfiguration (not the real library): a = open-helper factory, b = context, c = name.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class a {
    public final SupportSQLiteOpenHelper.Factory a;
    public final Context b;
    public final String c;
    public final boolean allowMainThreadQueries;

    public a(SupportSQLiteOpenHelper.Factory factory, Context context, String name, boolean allowMainThreadQueries) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
