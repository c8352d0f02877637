// Stand-in for a shrunk mediation SDK name (com.google.gson.internal.c): the IronSource interstitial adapter's guard type.
package com.google.gson.internal;

public class c {
}
