// Stand-in for the entry that androidx.core keeps per view registered for unhandled key events.
package com.inmobi.installer.logger;

public final class ViewEntry {
}
