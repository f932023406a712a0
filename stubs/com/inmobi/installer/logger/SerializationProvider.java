// Stand-in for Jackson databind's SerializerProvider as the copied code names it: handed to a node
// that serializes itself; plain leaf nodes need nothing of it.
package com.inmobi.installer.logger;

public class SerializationProvider {
}
