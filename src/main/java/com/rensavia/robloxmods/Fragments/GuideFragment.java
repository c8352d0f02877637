/*
 * Lists the guides from the already-parsed API response vertically. onCreateView wraps the
 * layout's GuideRecyclerView in an InterstitialLoadAdapter binding. onViewCreated treats that
 * binding's interstitialAd field as the RecyclerView and attaches a GuidesAdapter to it.
 */
package com.rensavia.robloxmods.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.rensavia.robloxmods.Adapters.GuidesAdapter;
import com.rensavia.robloxmods.Api.Connect;
import com.rensavia.robloxmods.R;
import com.rensavia.robloxmods.databinding.InterstitialLoadAdapter;

public class GuideFragment extends Fragment {


    public InterstitialLoadAdapter binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_guide, container, false);
        RecyclerView listView = ViewBindings.findChildViewById(root, R.id.GuideRecyclerView);
        if (listView == null) {
            String missingId = root.getResources().getResourceName(R.id.GuideRecyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // onViewCreated casts binding.interstitialAd to RecyclerView, so this binding must expose
        // the list passed here through that field, or the cast throws.
        binding = new InterstitialLoadAdapter((RelativeLayout) root, listView);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((RecyclerView) binding.interstitialAd).setLayoutManager(new LinearLayoutManager(requireContext()));
        // The guide list is null when the JSON had no RobloxGuide key; the list is then left
        // without an adapter and shows nothing.
        if (Connect.apiResponse.getRobloxGuide() != null) {
            ((RecyclerView) binding.interstitialAd).setAdapter(new GuidesAdapter( Connect.apiResponse.getRobloxGuide(), getActivity()));
        }

    }
}
