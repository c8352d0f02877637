// Stand-in for a shrunk time helper (androidx.appcompat.resources.d): c is the current timestamp in ms.
package androidx.appcompat.resources;

public final class d {
    private d() {
    }

    public static long c() {
        return System.currentTimeMillis();
    }
}
