/*
 * Shows the locally saved favourites in a three-column grid. onCreateView inflates the layout and
 * builds the binding by hand. onViewCreated then reads every row of the myfavs table through the
 * favourites DAO's database, turns each cursor row into a MyFavs and passes the list to
 * FavoritesAdapter. onViewCreated relies on the binding field set in onCreateView, so the two must
 * run in that order.
 */
package com.rensavia.robloxmods.Fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.viewbinding.ViewBindings;

import com.rensavia.robloxmods.Adapters.FavoritesAdapter;
import com.rensavia.robloxmods.R;
import com.rensavia.robloxmods.Room.MyDataBse;
import com.rensavia.robloxmods.Room.MyFavDaoImpl;
import com.rensavia.robloxmods.Room.MyFavs;
import com.rensavia.robloxmods.databinding.FragmentFavoriteBinding;

import java.util.ArrayList;
import java.util.Objects;

public class FavoriteFragment extends Fragment {


    public FragmentFavoriteBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_favorite, container, false);
        // The RecyclerView is looked up by ID, so a layout without FavoriteRecyclerView fails here
        // with the resource name in the message rather than at a later null dereference.
        RecyclerView listView = ViewBindings.findChildViewById(root, R.id.FavoriteRecyclerView);
        if (listView == null) {
            String missingId = root.getResources().getResourceName(R.id.FavoriteRecyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root element is a RelativeLayout; any other root throws
        // ClassCastException.
        binding = new FragmentFavoriteBinding((RelativeLayout) root, listView);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Three spans per row, so seven favourites lay out as rows of 3, 3 and 1.
        binding.favoriteRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // The cast to the implementation class is what gives access to its public database field,
        // which the query below uses.
        MyFavDaoImpl favDao = (MyFavDaoImpl) MyDataBse.getInstance(requireContext()).getFavDao();
        Objects.requireNonNull(favDao);
        // Loads every saved favourite straight from the DAO's database
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select `MyFavs`.`Id` AS `Id`, `MyFavs`.`SkinName` AS `SkinName`, `MyFavs`.`SkinImage` AS `SkinImage`, `MyFavs`.`SkinUserName` AS `SkinUserName`, `MyFavs`.`SkinLink` AS `SkinLink`, `MyFavs`.`isPremium` AS `isPremium` from myfavs",
                0);
        favDao.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(favDao.database, query, false, null);
        ArrayList<MyFavs> list;
        try {
            // Indices are resolved by alias name, so they stay correct if the column order in the
            // SELECT changes; a missing alias throws IllegalArgumentException.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            int skinNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "SkinName");
            int skinImageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "SkinImage");
            int skinUserNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "SkinUserName");
            int skinLinkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "SkinLink");
            int isPremiumIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPremium");
            // The list is pre-sized to the row count; an empty table yields an empty list, and the
            // adapter is still set.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MyFavs favs = new MyFavs();
                favs.id = cursor.getInt(idIndex);
                favs.skinName = cursor.getString(skinNameIndex);
                favs.skinImage = cursor.getString(skinImageIndex);
                favs.skinUserName = cursor.getString(skinUserNameIndex);
                favs.skinLink = cursor.getString(skinLinkIndex);
                // SQLite stores the flag as an integer: 1 becomes true and 0 becomes false.
                favs.isPremium = cursor.getInt(isPremiumIndex) != 0;
                list.add(favs);
            }
        } finally {
            // This runs even if a column lookup throws, so the cursor is always closed and the
            // query object is released back to Room.
            cursor.close();
            query.release();
        }
        binding.favoriteRecyclerView.setAdapter(new FavoritesAdapter(list, getActivity()));
    }

}
