// Stand-in for the mediation SDK's DeviceInfoProvider: reads the device snapshot and versions from Android.
package com.unity3d.mediation.deviceinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;

import java.util.Locale;

/**
 * Reads a device snapshot: connectivity from the active network, type from UI mode and smallest
 * width (600 dp or more is tablet), orientation from the configuration, pixel size from display
 * metrics.
 */
public class DeviceInfoProvider {
    public final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean usesClearTextTraffic() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0;
    }

    public String getSdkVersion() {
        return MediationAdaptersManager.mediationSdkVersion;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @SuppressWarnings("deprecation")
    public DeviceInfo getDeviceInfo() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        int connectivity = network == null || !network.isConnected() ? 3
                : network.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 1;
        Configuration config = context.getResources().getConfiguration();
        int type = (config.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION ? 3
                : config.smallestScreenWidthDp >= 600 ? 2 : 1;
        int orientation = config.orientation == Configuration.ORIENTATION_LANDSCAPE ? 1
                : config.orientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 0;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        String userAgent = System.getProperty("http.agent");
        return new DeviceInfo(Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT, Build.VERSION.RELEASE,
                connectivity, metrics.heightPixels, metrics.widthPixels, userAgent == null ? "" : userAgent,
                Locale.getDefault().toLanguageTag(), type, orientation);
    }
}
