/*
 * Declares the single Retrofit GET call whose JSON body is parsed into a MainResponse.
 */
package com.rensavia.robloxmods.Api;

import com.rensavia.robloxmods.Models.MainResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Api {
    @GET("SayMpDxU")
    Call<MainResponse> getResponse();

}
