/*
 * A plain data holder with public fields and no logic; FavoritesAdapter reads these fields and
 * passes them to FeedDetails as intent extras.
 */
package com.rensavia.robloxmods.Room;

/**
 * One saved favourite skin: a row of the MyFavs table (Id, SkinName, SkinImage, SkinUserName,
 * SkinLink, isPremium). An id of 0 lets the table assign the next Id on insert.
 */
public class MyFavs
{
    public int id;
    public String skinName;
    public String skinImage;
    public String skinUserName;
    public String skinLink;
    public boolean isPremium;
}
