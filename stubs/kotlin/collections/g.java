// Stand-in for the shrunk Kotlin collections helper (kotlin.collections.g): E adds all elements.
package kotlin.collections;

import java.util.Collection;

public final class g {
    private g() {
    }

    /** Adds every element of elements to target; true when target changed. */
    public static <T> boolean E(Collection<? super T> target, Iterable<? extends T> elements) {
        boolean changed = false;
        for (T element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }
}
