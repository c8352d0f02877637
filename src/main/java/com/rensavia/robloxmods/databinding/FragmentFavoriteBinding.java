// Stand-in for a shrunk view-binding name (not the real library): the favourites fragment's binding.
package com.rensavia.robloxmods.databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentFavoriteBinding {
    public final RecyclerView c;

    public FragmentFavoriteBinding(RelativeLayout root, RecyclerView list) {
        this.c = list;
    }
}
