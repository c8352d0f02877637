package com.rensavia.robloxmods.Room;

/**
 * Declares no methods, so existsById can only be reached through MyFavDaoImpl.
 */
public interface MyFavDao 
{

}
