/*
 * Same shape as the favourites binding: the root argument is dropped and only the feed list is
 * kept.
 */
package com.rensavia.robloxmods.databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_feed that FeedFragment uses.
 */
public final class FragmentFeedBinding {
    public final RecyclerView feedRecyclerView;

    public FragmentFeedBinding(RelativeLayout rootView, RecyclerView feedRecyclerView) {
        this.feedRecyclerView = feedRecyclerView;
    }
}
