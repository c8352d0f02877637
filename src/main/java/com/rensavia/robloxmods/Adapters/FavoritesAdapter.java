/*
 * Lists saved favourites in the shared item_skin row, reusing SkinsAdapter.ViewHolder. Each bound
 * row shows the stored name, user name and image. A tap goes through the AdsHelper interstitial
 * before opening FeedDetails with the row's stored fields.
 */
package com.rensavia.robloxmods.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rensavia.robloxmods.Activities.FeedDetails;
import com.rensavia.robloxmods.Activities.MainActivity;
import com.rensavia.robloxmods.R;
import com.rensavia.robloxmods.Room.MyFavs;

import java.util.List;

/**
 * One grid cell a saved favourite; a tap opens that skin's details.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<SkinsAdapter.ViewHolder> {
    /**
     * The list is held by reference; later changes to it appear only after the adapter is
     * notified.
     */
    public final List<MyFavs> list;
    public final Activity activity;

    public FavoritesAdapter(List<MyFavs> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public SkinsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SkinsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SkinsAdapter.ViewHolder holder, int position) {
        MyFavs favs = list.get(position);
        holder.name.setText(favs.skinName);
        holder.userName.setText(favs.skinUserName);
        // Glide binds the load to the activity's lifecycle and replaces any earlier request on a
        // recycled image view.
        Glide.with(activity).load(favs.skinImage).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This passes the stored id, so FeedDetails finds the row in MyFavs and shows the
                // heart as active.
                MainActivity.launcher.showInterstitial(activity,
                        FeedDetails.intent(activity, favs.id, favs.skinName, favs.skinImage, favs.skinUserName, favs.skinLink, favs.isPremium));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
