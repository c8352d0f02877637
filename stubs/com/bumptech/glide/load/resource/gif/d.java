// Stand-in for a shrunk Kotlin intrinsics name (com.bumptech.glide.load.resource.gif.d): null checks, equality, concat.
package com.bumptech.glide.load.resource.gif;

public final class d {
    private d() {
    }

    /** Equality that allows nulls. */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Checks an expression result is not null. */
    public static void g(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Checks a parameter is not null. */
    public static void h(Object value, String parameter) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameter);
        }
    }

    /** String concatenation. */
    public static String o(String prefix, Object value) {
        return prefix + value;
    }
}
