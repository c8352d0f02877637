// Stand-in for the shrunk Kotlin Function1 (kotlin.jvm.functions.l): a function of one argument.
package kotlin.jvm.functions;

public interface l<P1, R> {
    R invoke(P1 p1);
}
