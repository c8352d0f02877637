// Stand-in for the shrunk Kotlin Pair (kotlin.f): two final values b and c.
package kotlin;

public final class f<A, B> {
    public final A b;
    public final B c;

    public f(A first, B second) {
        this.b = first;
        this.c = second;
    }
}
