// Stand-in for the shrunk Kotlin text helper (kotlin.text.l): D is startsWith with default arguments.
package kotlin.text;

public final class l {
    private l() {
    }

    /** startsWith(prefix, ignoreCase); bit 2 of mask means ignoreCase was left to its default, false. */
    public static boolean D(String s, String prefix, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return ignoreCase ? s.regionMatches(true, 0, prefix, 0, prefix.length()) : s.startsWith(prefix);
    }
}
