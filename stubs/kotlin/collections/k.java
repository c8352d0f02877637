// Stand-in for the shrunk Kotlin EmptyList holder (kotlin.collections.k): b is the shared empty list.
package kotlin.collections;

import java.util.Collections;
import java.util.List;

public final class k {
    @SuppressWarnings("rawtypes")
    public static final List b = Collections.emptyList();

    private k() {
    }
}
