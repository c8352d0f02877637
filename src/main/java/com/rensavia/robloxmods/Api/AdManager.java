/*
 * One static field, null until a config answer has been stored.
 */
package com.rensavia.robloxmods.Api;

import com.rensavia.robloxmods.Models.Ads;

/**
 * The ad settings of the last config response, read by every ad call.
 */
public class AdManager {
    public static Ads ads;
}
