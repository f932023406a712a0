/*
 * Marker interface that adds no members to BaseMarker.
 */
package com.inmobi.installer.logger;

public interface ListenerMarker extends BaseMarker {
}
