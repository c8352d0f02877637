// Stand-in for the mediation SDK's shrunk logger (androidx.lifecycle.o): b debug, d info, e error, f warning.
package androidx.lifecycle;

import android.util.Log;

public final class o {
    public static final String TAG = "Mediation";

    private o() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void d(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void f(String message) {
        Log.w(TAG, message);
    }
}
