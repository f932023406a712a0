// Stand-in for Jackson's JsonGenerator as the copied code names it (without checked exceptions): the
// JSON text a node writes itself to.
package com.inmobi.installer.logger;

public final class JsonOutput {
    public final StringBuilder out = new StringBuilder();

    public void writeNull() {
        out.append("null");
    }

    public void writeString(String value) {
        out.append('"');
        CharQuoting.appendQuoted(out, value);
        out.append('"');
    }
}
