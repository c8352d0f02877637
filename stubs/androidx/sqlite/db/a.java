// Stand-in for a shrunk view-binding name (not the real library): the favourites fragment's binding.
package androidx.sqlite.db;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class a {
    public final RecyclerView c;

    public a(RelativeLayout root, RecyclerView list) {
        this.c = list;
    }
}
