// Stand-in for a shrunk int-coded enum helper (androidx.constraintlayout.core.g): c gives the ordinal.
package androidx.constraintlayout.core;

public final class g {
    private g() {
    }

    /** Codes are ordinal + 1; 0 stands for null, which has no ordinal. */
    public static int c(int value) {
        if (value == 0) {
            throw new NullPointerException("int-coded enum value is null");
        }
        return value - 1;
    }
}
