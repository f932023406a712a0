// Stand-in for Jackson's CharTypes.appendQuoted as the copied code names it: escapes JSON string
// content (quote, backslash and control characters).
package com.inmobi.installer.logger;

public final class CharQuoting {
    private CharQuoting() {
    }

    public static void appendQuoted(StringBuilder sb, String content) {
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                switch (c) {
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default: sb.append(String.format("\\u%04x", (int) c));
                }
            } else {
                sb.append(c);
            }
        }
    }
}
