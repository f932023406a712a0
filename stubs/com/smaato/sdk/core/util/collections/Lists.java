// Stand-in for the Smaato ads SDK (core.util.collections.Lists), which no registry serves: list helpers.
package com.smaato.sdk.core.util.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> toImmutableList(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
