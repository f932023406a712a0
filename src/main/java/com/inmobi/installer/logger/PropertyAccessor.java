/*
 * Abstract float getter and setter for a property of T; the constructor discards its name.
 */
package com.inmobi.installer.logger;

public abstract class PropertyAccessor<T> {
    public PropertyAccessor(String name) {
    }

    public abstract float getValue(T object);

    public abstract void setValue(T object, float value);
}
