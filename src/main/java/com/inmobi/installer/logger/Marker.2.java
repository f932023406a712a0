package com.inmobi.installer.logger;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface Marker {
}
