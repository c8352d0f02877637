// Stand-in for Room's shrunk DatabaseConfiguration (not the real library): a = open-helper factory, b = context, c = name.
package androidx.room;

import android.content.Context;

public final class a {
    public final androidx.sqlite.db.c.Factory a;
    public final Context b;
    public final String c;
    public final boolean allowMainThreadQueries;

    public a(androidx.sqlite.db.c.Factory factory, Context context, String name, boolean allowMainThreadQueries) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
