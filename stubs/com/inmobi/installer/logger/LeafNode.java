// Stand-in for a Jackson databind internal as the copied code uses it (its ValueNode would need
// asToken() and a serialize that throws IOException): a leaf node of a JSON tree.
package com.inmobi.installer.logger;

public abstract class LeafNode {
    public abstract NodeKind getNodeType();

    public abstract String asText();

    public abstract void serialize(JsonOutput out, SerializationProvider provider);
}
