/*
 * Lazily creates one Room database file named MyDB and returns the same MyDataBse from every later
 * call, with queries allowed on the main thread.
 */
package com.rensavia.robloxmods.Room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class MyDataBse extends RoomDatabase
{
    public static MyDataBse instance;

    public abstract MyFavDao getFavDao();

    public static MyDataBse getInstance(Context context) {
        if (instance == null) {
            // The application context is passed so the cached database does not keep the caller's
            // activity or service context.
            RoomDatabase.Builder<MyDataBse> builder = Room.databaseBuilder(context.getApplicationContext(), MyDataBse.class, "MyDB");
            builder.allowMainThreadQueries = true;
            instance = builder.build();
        }
        return instance;
    }

}
