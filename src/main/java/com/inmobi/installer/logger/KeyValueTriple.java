/*
 * Holds a key and two values seen for it, and formats them into the exception for a duplicate key.
 */
package com.inmobi.installer.logger;

public final class KeyValueTriple {

    public final Object key;
    public final Object value;
    public final Object otherValue;

    public KeyValueTriple( Object key, Object value,  Object otherValue) {
        super();
        this.key = key;
        this.value = value;
        this.otherValue = otherValue;
    }

    /**
     * Builds the exception but does not throw it. For example, key k with values 1 and 2 gives
     * "Multiple entries with same key: k=1 and k=2".
     */
    public final IllegalArgumentException duplicateKeyException() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.value + " and " + this.key + "=" + this.otherValue);
    }

}
