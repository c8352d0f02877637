/*
 * Keeps only the list view; the root passed in is not stored, so callers that need it must keep
 * their own reference.
 */
package com.rensavia.robloxmods.databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_favorite that FavoriteFragment uses.
 */
public final class FragmentFavoriteBinding {
    public final RecyclerView favoriteRecyclerView;

    public FragmentFavoriteBinding(RelativeLayout rootView, RecyclerView favoriteRecyclerView) {
        this.favoriteRecyclerView = favoriteRecyclerView;
    }
}
