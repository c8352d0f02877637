// Stand-in for Room's shrunk Room class (not the real library): a(context, class, name) starts a database builder.
package androidx.room;

import android.content.Context;

public final class h {

    public static <T extends i> i.a<T> a(Context context, Class<T> klass, String name) {
        return new i.a<>(context, klass, name);
    }
}
