/*
 * Shows one skin passed in through intent extras and wires its buttons: a favourite toggle backed
 * by the MyFavs table, a reward dialog, a countdown start, and a claim button that opens the
 * skin's link. onCreate reads the extras written by intent() and marks the heart when that id is
 * already saved. It then preloads a MAX and an Admob rewarded ad and a native ad. The listener
 * classes receive this activity and use its binding, ad fields and link. loadNativeAd is static
 * and also serves GuideDetails with that screen's own root and frame.
 */
package com.rensavia.robloxmods.Activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.rensavia.robloxmods.Api.AdManager;
import com.rensavia.robloxmods.R;
import com.rensavia.robloxmods.Room.MyDataBse;
import com.rensavia.robloxmods.Room.MyFavDaoImpl;
import com.rensavia.robloxmods.databinding.ActivityFeedDetailsBinding;

/**
 * One skin: its favourite toggle and the ad-unlocked countdown that leads to the skin's link.
 */
public class FeedDetails extends AppCompatActivity {
    public ActivityFeedDetailsBinding binding;
    /** The skin's link, opened by the claim button. */
    public String description;
    public int progress;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;

    /**
     * Opens the details of one skin, with the fields it is stored under in MyFavs.
     */
    public static Intent intent(Activity activity, int id, String name, String image, String userName, String link, boolean premium) {
        // These extra keys must match the ones onCreate reads; FavoritesAdapter and SkinsAdapter
        // both build their intents here.
        return new Intent(activity, FeedDetails.class).putExtra("id", id).putExtra("SkinName", name)
                .putExtra("SkinImage", image).putExtra("SkinUserName", userName).putExtra("SkinLink", link)
                .putExtra("IsSkinPremium", premium);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, so the binding finds every view before
        // setContentView attaches the root.
        binding = new ActivityFeedDetailsBinding((RelativeLayout) getLayoutInflater().inflate(R.layout.activity_feed_details, null, false));
        setContentView(binding.rootView);
        Intent intent = getIntent();
        // A missing id reads as 0, which countById then looks up like any other id.
        int id = intent.getIntExtra("id", 0);
        description = intent.getStringExtra("SkinLink");
        Glide.with(this).load(intent.getStringExtra("SkinImage")).into(binding.skinImage);
        binding.skinName.setText(intent.getStringExtra("SkinName"));
        binding.skinUserName.setText(intent.getStringExtra("SkinUserName"));
        MyDataBse database = MyDataBse.getInstance(this);
        // Only a count of exactly 1 turns the heart active; any other count, 0 included, keeps the
        // default icon.
        if (((MyFavDaoImpl) database.getFavDao()).countById(id) == 1) {
            binding.favoriteButton.setImageResource(R.drawable.icon_favorite_addon_active);
        }
        // The toggle gets the same fields the MyFavs row stores, plus the database, so it can
        // insert or delete this id.
        binding.favoriteButton.setOnClickListener(new FavoriteToggleClickListener(this, intent.getStringExtra("SkinName"),
                intent.getStringExtra("SkinUserName"), intent.getStringExtra("SkinImage"),
                intent.getBooleanExtra("IsSkinPremium", false), id, database));
        binding.watchAdButton.setOnClickListener(new RewardDialogClickListener(this));
        binding.startButton.setOnClickListener(new StartCountdownClickListener(this));
        binding.claimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is read from the field when the button is clicked, not when the
                // listener is created.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(description)));
            }
        });
        // Both networks' rewarded ads start loading here, before the user can ask for one.
        maxRewardedAd = MaxRewardedAd.getInstance(AdManager.ads.getMaxReward(), this);
        maxRewardedAd.loadAd();
        reloadAd();
        // findViewById works here only because setContentView has already attached the root.
        loadNativeAd(this, binding.rootView, findViewById(R.id.MaxNative));
    }

    /**
     * Requests a new Admob rewarded ad; rewardedAd stays null until one has loaded.
     */
    public void reloadAd() {
        // The field is cleared first, so a previously loaded ad is not offered while the new
        // request is pending or after it fails.
        rewardedAd = null;
        RewardedAd.load(this, AdManager.ads.getAdmobReward(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                rewardedAd = null;
            }
        });
    }

    /**
     * Loads the native ad of the network that PriorityNative names into the details screen.
     */
    public static void loadNativeAd(Activity activity, View root, FrameLayout maxFrame) {
        // A network name other than admob or max loads no native ad at all.
        switch (AdManager.ads.getPriorityNative()) {
            case "admob":
                new AdLoader.Builder(activity, AdManager.ads.getAdmobNative())
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                // The loaded ad is kept only as the tag of the AdmobNative view
                                // under root, so this case needs root to contain that view.
                                root.findViewById(R.id.AdmobNative).setTag(nativeAd);
                            }
                        })
                        .withAdListener(new AdmobNativeListener(root))
                        .build()
                        .loadAd(new AdRequest.Builder().build());
                break;
            case "max":
                MaxNativeAdLoader loader = new MaxNativeAdLoader(AdManager.ads.getMaxNative(), activity);
                // The MAX case only needs the frame, which the listener receives.
                loader.setNativeAdListener(new MaxNativeAdLoadListener(maxFrame));
                loader.loadAd();
                break;
            default:
                break;
        }
    }
}
