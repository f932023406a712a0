/*
 * A Number that keeps its decimal text and parses it again on each conversion.
 */
package com.inmobi.installer.logger;

import java.math.BigDecimal;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String str) {
        this.value = str;
    }

    @Override
    public int intValue() {
        // Tries int, then long cut to its low 32 bits, then BigDecimal. "4294967297" fails as an
        // int, parses as a long and yields 1, while "1.5" reaches BigDecimal and yields 1.
        try {
            return Integer.parseInt(this.value);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(this.value);
            } catch (NumberFormatException unused2) {
                return new BigDecimal(this.value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(this.value);
        } catch (NumberFormatException unused) {
            // Text such as "2.9" reaches BigDecimal, which drops the fraction to give 2. Text that
            // no parser accepts throws NumberFormatException.
            return new BigDecimal(this.value).longValue();
        }
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public String toString() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Hash and equality use the text, so "1" and "1.0" are not equal.
        return this.value.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringNumber)) {
            return false;
        }
        StringNumber stringNumber = (StringNumber) obj;
        String str = this.value;
        String str2 = stringNumber.value;
        if (str == str2 || str.equals(str2)) {
            return true;
        }
        return false;
    }
}
