// Stand-in for the shrunk Kotlin Pair (kotlin.f): two final values b and c.
package kotlin;

public final class f<A, B> {
    public final A b;
    public final B c;

    public f(A first, B second) {
        this.b = first;
        this.c = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f && java.util.Objects.equals(b, ((f<?, ?>) other).b)
                && java.util.Objects.equals(c, ((f<?, ?>) other).c);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(b) * 31 + java.util.Objects.hashCode(c);
    }

    @Override
    public String toString() {
        return "(" + b + ", " + c + ")";
    }
}
