// Stand-in for Jackson databind's JsonNodeType as the copied code names it: the kinds of JSON nodes.
package com.inmobi.installer.logger;

public enum NodeKind {
    STRING
}
