package com.selrofen.nostrasurface.network;

public final class R {
    private R() {}
    public static final class raw {
        public static final int folders;

        static {
            folders = 2132017156;
        }
    }
}
