/*
 * Lists guides in the same item_skin row as skins, with the title in the name slot and the
 * description in the subtitle slot; no image is loaded into the rows. A tap goes through the
 * AdsHelper interstitial and opens GuideDetails with the three extras that screen reads.
 */
package com.rensavia.robloxmods.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavia.robloxmods.Activities.GuideDetails;
import com.rensavia.robloxmods.Activities.MainActivity;
import com.rensavia.robloxmods.Models.RobloxGuide;
import com.rensavia.robloxmods.R;

import java.util.List;

/**
 * One row a guide; a tap opens the guide's details.
 */
public class GuidesAdapter extends RecyclerView.Adapter<SkinsAdapter.ViewHolder> {
    public final List<RobloxGuide> list;
    public final Activity activity;

    public GuidesAdapter(List<RobloxGuide> list, Activity activity) {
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
        RobloxGuide guide = list.get(position);
        holder.name.setText(guide.getGuideTitle());
        // The full description goes into the subtitle view; how much of it shows depends on that
        // view's layout.
        holder.userName.setText(guide.getGuideDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These extra keys must match the ones GuideDetails.onCreate reads, or that screen
                // shows empty text.
                MainActivity.launcher.showInterstitial(activity, new Intent(activity, GuideDetails.class)
                        .putExtra("GuideTitle", guide.getGuideTitle()).putExtra("GuideDescription", guide.getGuideDescription())
                        .putExtra("GuideImage", guide.getGuideImage()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
