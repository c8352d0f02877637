// Stand-in for a shrunk Kotlin data-class helper (android.support.v4.media.c): hash step and builder start.
package android.support.v4.media;

public final class c {
    private c() {
    }

    /** One hash step: (h + s.hashCode()) * m. */
    public static int b(String s, int h, int m) {
        return (h + s.hashCode()) * m;
    }

    public static StringBuilder d(String s) {
        return new StringBuilder(s);
    }
}
