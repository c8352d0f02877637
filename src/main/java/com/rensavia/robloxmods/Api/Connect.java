/*
 * Builds the Retrofit interface for the config host on demand and keeps the parsed config in a
 * static field. Each getApi call reads baseUrl at that moment and delivers callbacks to the main
 * looper.
 */
package com.rensavia.robloxmods.Api;

import android.os.Handler;
import android.os.Looper;

import com.rensavia.robloxmods.Models.MainResponse;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.Executor;

/**
 * Holds the last config response and builds the Retrofit Api for the config host.
 */
public class Connect {
    /**
     * Set when a config answer is handled; it is null before that.
     */
    public static MainResponse apiResponse;

    /**
     * The config host's base URL. It points at this machine by default; the start harness and the
     * tests point it at their own server.
     */
    public static String baseUrl = "http://127.0.0.1:8080/";

    public static Api getApi() {
        // Retrofit requires the base URL to end with a slash, as the default does.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // Answers reach the main thread, as Retrofit does by itself on a device.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build()
                .create(Api.class);
    }
}
