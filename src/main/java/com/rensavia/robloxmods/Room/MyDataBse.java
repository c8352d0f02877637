package com.rensavia.robloxmods.Room;

import android.content.Context;

import androidx.room.h;
import androidx.room.i;

public abstract class MyDataBse extends i
{
    public static MyDataBse instance;

    public abstract MyFavDao getFavDao();

    /**
     * Caches one instance built with the application context, so the cached object never holds on
     * to a calling Activity.
     */
    public static MyDataBse getInstance(Context context) {
        if (instance == null) {
            i.a builder = h.a(context.getApplicationContext(), MyDataBse.class, "MyDB");
            builder.h = true;
            instance = (MyDataBse) builder.b();
        }
        return instance;
    }

}
