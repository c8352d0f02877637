/*
 * Shows one guide from the GuideTitle, GuideDescription and GuideImage extras that GuidesAdapter
 * puts on its intent, with a back button, a native ad and a banner. The views are gathered into an
 * AdComponentHolder and cast back to their widget types where they are used.
 */
package com.rensavia.robloxmods.Activities;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.rensavia.robloxmods.R;
import com.rensavia.robloxmods.databinding.AdComponentHolder;

/**
 * One guide: title, image and description, a native ad slot and the banner.
 */
public class GuideDetails extends AppCompatActivity {
    public AdComponentHolder binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_guide_details, null, false);
        // The argument order decides which field holds which view; titleView, bodyView, imageView,
        // iconView and frameContainer are read below.
        binding = new AdComponentHolder(root, root.findViewById(R.id.AdmobNative), root.findViewById(R.id.MaxNative),
                root.findViewById(R.id.backButton), root.findViewById(R.id.contentLayout), root.findViewById(R.id.guideTitle),
                root.findViewById(R.id.bannerAdView), root.findViewById(R.id.bodyLayout), root.findViewById(R.id.guideImage),
                root.findViewById(R.id.guideDescription), root.findViewById(R.id.guideCard));
        setContentView(root);
        ((TextView) binding.titleView).setText(getIntent().getStringExtra("GuideTitle"));
        ((TextView) binding.bodyView).setText(getIntent().getStringExtra("GuideDescription"));
        Glide.with(this).load(getIntent().getStringExtra("GuideImage")).into((ImageView) binding.imageView);
        ((ImageView) binding.iconView).setOnClickListener(new BackButtonClickListener(this));
        // This reuses the details screen's native loader: the Admob case tags the AdmobNative view
        // under this root, and the MAX case fills this frame.
        FeedDetails.loadNativeAd(this, root, (FrameLayout) binding.frameContainer);
        // The banner goes through the AdsHelper held in MainActivity.launcher, which
        // MainActivity.onCreate sets.
        MainActivity.launcher.loadBanner();
    }
}
