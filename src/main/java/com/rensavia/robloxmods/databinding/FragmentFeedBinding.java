// Stand-in for a shrunk view-binding name (not the real library): the feed fragment's binding.
package com.rensavia.robloxmods.databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentFeedBinding {
    public final RecyclerView b;

    public FragmentFeedBinding(RelativeLayout root, RecyclerView list) {
        this.b = list;
    }
}
