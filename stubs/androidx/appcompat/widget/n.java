// Stand-in for a shrunk view-binding name (not the real library): the feed fragment's binding.
package androidx.appcompat.widget;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class n {
    public final RecyclerView b;

    public n(RelativeLayout root, RecyclerView list) {
        this.b = list;
    }
}
