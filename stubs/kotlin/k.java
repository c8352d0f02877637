// Stand-in for the shrunk Kotlin Unit (kotlin.k): the single value a.
package kotlin;

public final class k {
    public static final k a = new k();

    private k() {
    }
}
