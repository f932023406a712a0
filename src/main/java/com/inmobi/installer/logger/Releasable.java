/*
 * A single callback, onRelease, for objects that need to be told when they are released.
 */
package com.inmobi.installer.logger;

public interface Releasable {
	void onRelease();
}
