/*
 * Hosts three tabs in one container view. The bottom navigation swaps in a new fragment for guides
 * or favourites, and for any other item shows the skin feed; the feed is shown first. Each switch
 * replaces the fragment in the container, so a tab keeps no state once the user leaves it.
 */
package com.rensavia.robloxmods.Activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rensavia.robloxmods.Fragments.FavoriteFragment;
import com.rensavia.robloxmods.Fragments.FeedFragment;
import com.rensavia.robloxmods.Fragments.GuideFragment;
import com.rensavia.robloxmods.R;
import com.rensavia.robloxmods.databinding.NativeAdLoadCallback;

/**
 * The three tabs: skins, guides and favourites, switched by the bottom navigation.
 */
public class FragmentHolder extends AppCompatActivity {
    public NativeAdLoadCallback binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_fragment_holder, null, false);
        // This NativeAdLoadCallback holds the root, the navigation bar in placementId and the
        // container in adUnitId; both are cast back where they are used.
        binding = new NativeAdLoadCallback(root, (BottomNavigationView) root.findViewById(R.id.bottomNavigation),
                (RelativeLayout) root.findViewById(R.id.container));
        setContentView(root);
        ((BottomNavigationView) binding.placementId).setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        if (item.getItemId() == R.id.guides) {
                            showFragment(new GuideFragment());
                        } else if (item.getItemId() == R.id.favorites) {
                            showFragment(new FavoriteFragment());
                        } else {
                            // Any item that is neither guides nor favourites, the feed item
                            // included, falls back to the feed.
                            showFragment(new FeedFragment());
                        }
                        return true;
                    }
                });
        showFragment(new FeedFragment());
    }

    public void showFragment(Fragment fragment) {
        // replace removes the current fragment, so tabs never stack; commit is asynchronous, so
        // the new fragment attaches on a later main-loop pass.
        getSupportFragmentManager().beginTransaction().replace(((View) binding.adUnitId).getId(), fragment).commit();
    }
}
