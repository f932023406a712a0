// Stand-in for the Smaato ads SDK (ad.SomaException), which no registry serves: a failed ad request
// and its kind.
package com.smaato.sdk.ad;

public class SomaException extends RuntimeException {
    public enum Type {
        NO_CONTENT, BAD_REQUEST, NETWORK_ERROR
    }

    private final Type type;

    public SomaException(Type type, String message) {
        super(message);
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
