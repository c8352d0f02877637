/*
 * Lists feed skins and supplies the ViewHolder that the favourites and guides adapters reuse.
 * Binding fills in the name, user name and Glide image. A tap asks the shared AdsHelper to show an
 * interstitial before opening FeedDetails with the skin's fields.
 */
package com.rensavia.robloxmods.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rensavia.robloxmods.Activities.FeedDetails;
import com.rensavia.robloxmods.Activities.MainActivity;
import com.rensavia.robloxmods.Models.RobloxSkin;
import com.rensavia.robloxmods.R;

import java.util.List;

/**
 * One row a skin; a tap opens its details through the interstitial counter.
 */
public class SkinsAdapter extends RecyclerView.Adapter<SkinsAdapter.ViewHolder> {
    public final List<RobloxSkin> list;
    public final Activity activity;

    public SkinsAdapter(List<RobloxSkin> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener captures this skin, so a recycled row always opens the skin it was last
        // bound to.
        RobloxSkin skin = list.get(position);
        holder.name.setText(skin.getSkinName());
        holder.userName.setText(skin.getSkinUserName());
        Glide.with(activity).load(skin.getSkinImage()).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Boolean.TRUE.equals turns a missing premium flag into false instead of failing
                // on unboxing: null gives false, and TRUE gives true.
                MainActivity.launcher.showInterstitial(activity, FeedDetails.intent(activity, skin.getId(), skin.getSkinName(),
                        skin.getSkinImage(), skin.getSkinUserName(), skin.getSkinLink(), Boolean.TRUE.equals(skin.getIsSkinPremium())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three item_skin views once per inflated row; all three adapters rely on these
     * ids being present in item_skin.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView userName;
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.itemTitle);
            userName = itemView.findViewById(R.id.itemSubtitle);
            image = itemView.findViewById(R.id.itemImage);
        }
    }
}
