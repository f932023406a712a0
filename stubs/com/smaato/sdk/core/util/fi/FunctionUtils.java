// Stand-in for the Smaato ads SDK, which no registry serves: function helpers; a is the identity.
package com.smaato.sdk.core.util.fi;

public final class FunctionUtils {
    public static final Function a = value -> value;

    private FunctionUtils() {
    }
}
