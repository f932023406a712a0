/*
 * Lookup key pairing an optional name with a required class, with value equality so that equal
 * keys hit the same hash-map entry.
 */
package com.inmobi.installer.logger;

import androidx.annotation.NonNull;

public final class DependencyKey {
    public String name;
    @NonNull
    public Class type;

    public DependencyKey(String name, @NonNull Class type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DependencyKey.class != obj.getClass()) {
            return false;
        }
        DependencyKey dependencyKey = (DependencyKey) obj;
        String str = this.name;
        // Two null names match; a non-null name must equal the other key's name, and then the
        // classes must also be equal.
        if (str == null ? dependencyKey.name == null : str.equals(dependencyKey.name)) {
            return this.type.equals(dependencyKey.type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // Adds 31 times the name's hash to the class's hash, using 0 for a null name; for example,
        // a null name gives just type.hashCode(), which keeps equal keys hashing alike.
        return this.type.hashCode() + ((str != null ? str.hashCode() : 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DiKey{name='");
        CapacityHelper.append(sb, this.name, '\'', ", clazz=");
        sb.append(this.type);
        sb.append('}');
        return sb.toString();
    }
}
