package com.rensavia.robloxmods.Room;

/**
 * Declares no methods, so countById can only be reached through MyFavDaoImpl.
 */
public interface MyFavDao 
{

}
