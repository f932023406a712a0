// Stand-in for an internal of Guava's collections (the string-builder sizing of its toString, which
// the copied code names StringLengths).
package com.inmobi.installer.logger;

public final class StringLengths {
    private StringLengths() {
    }

    public static int lengthPlus(String s, int extra) {
        return s.length() + extra;
    }
}
