// Stand-in for a shrunk Kotlin ranges helper (androidx.browser.customtabs.b): d is the smaller of two.
package androidx.browser.customtabs;

public final class b {
    private b() {
    }

    public static long d(long value, long max) {
        return Math.min(value, max);
    }
}
