/*
 * Immutable JSON string leaf node. valueOf shares one EMPTY instance for empty text, serialize
 * writes the string, and toString gives the value quoted and escaped through CharQuoting.
 */
package com.inmobi.installer.logger;

public final class TextNode extends LeafNode {

    public static final TextNode EMPTY = new TextNode("");
    public final String value;

    public TextNode(String v) { this.value = v; }
    public static TextNode valueOf(String value) {
        if (value == null) {
            // Null input yields no node at all, not a node holding null.
            return null;
        } else {
            return value.length() == 0 ? EMPTY : new TextNode(value);
        }
    }

    public static void appendQuoted(StringBuilder sb, String content) {
        sb.append('\"');
        CharQuoting.appendQuoted(sb, content);
        sb.append('\"');
    }


    @Override
    public NodeKind getNodeType() { return NodeKind.STRING; }
    @Override
    public String asText() { return this.value; }
    @Override
    public final void serialize(JsonOutput jg, SerializationProvider provider) {
        // A node built directly with null writes JSON null.
        if (this.value == null) {
            jg.writeNull();
        } else {
            jg.writeString(this.value);
        }
    }

    @Override
    public int hashCode() { return this.value.hashCode(); }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o == null) {
            return false;
        } else if (o instanceof TextNode) {
            // Equality is by string content, so valueOf("a") equals new TextNode("a").
            return ((TextNode) o).value.equals(this.value);
        } else {
            return false;
        }
    }


    @Override
    public String toString() {
        int       len = this.value.length();
        // Capacity allows for the two quotes plus one extra char per 16 for escapes. For example,
        // length 32 gives 32 + 2 + 2 = 36.
        StringBuilder sb  = new StringBuilder(len + 2 + (len >> 4));
        appendQuoted(sb, this.value);
        return sb.toString();
    }

}
