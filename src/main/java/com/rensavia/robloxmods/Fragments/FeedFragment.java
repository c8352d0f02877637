/*
 * Lists the skins from the already-parsed API response in a vertical list. onCreateView builds the
 * binding by hand, and onViewCreated attaches a SkinsAdapter over the response's skin list.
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

import com.rensavia.robloxmods.Adapters.SkinsAdapter;
import com.rensavia.robloxmods.Api.Connect;
import com.rensavia.robloxmods.R;
import com.rensavia.robloxmods.databinding.FragmentFeedBinding;

public class FeedFragment extends Fragment {

    /**
     * Set in onCreateView and read in onViewCreated.
     */
    public FragmentFeedBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_feed, container, false);
        // A layout missing FeedRecyclerView fails here with the resource name in the exception
        // message.
        RecyclerView listView = ViewBindings.findChildViewById(root, R.id.FeedRecyclerView);
        if (listView == null) {
            String missingId = root.getResources().getResourceName(R.id.FeedRecyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new FragmentFeedBinding((RelativeLayout) root, listView);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.feedRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The skin list is null when the JSON had no RobloxSkins key; in that case no adapter is
        // set and the list stays empty.
        if (Connect.apiResponse.getRobloxSkins() != null) {
            binding.feedRecyclerView.setAdapter(new SkinsAdapter(Connect.apiResponse.getRobloxSkins(), getActivity()));
        }
    }
}
