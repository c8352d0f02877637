/*
 * The top-level body of the API call. Gson fills the Ads block and the two lists from the keys
 * Ads, RobloxGuide and RobloxSkins, and each field stays null if its key is absent.
 */
package com.rensavia.robloxmods.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainResponse {

    @SerializedName("Ads")
    private Ads mAds;
    @SerializedName("RobloxGuide")
    private List<RobloxGuide> mRobloxGuide;
    /**
     * Null and empty differ: the fragments skip setting an adapter only on null, so an empty JSON
     * array still gets an adapter with no rows.
     */
    @SerializedName("RobloxSkins")
    private List<RobloxSkin> mRobloxSkins;

    public Ads getAds() {
        return mAds;
    }

    public void setAds(Ads ads) {
        mAds = ads;
    }

    public List<RobloxGuide> getRobloxGuide() {
        return mRobloxGuide;
    }

    public void setRobloxGuide(List<RobloxGuide> robloxGuide) {
        mRobloxGuide = robloxGuide;
    }

    public List<RobloxSkin> getRobloxSkins() {
        return mRobloxSkins;
    }

    public void setRobloxSkins(List<RobloxSkin> robloxSkins) {
        mRobloxSkins = robloxSkins;
    }

}
