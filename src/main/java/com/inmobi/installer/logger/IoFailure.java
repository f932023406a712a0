package com.inmobi.installer.logger;

import java.io.IOException;

/**
 * Has only the default constructor, so its message and cause are always null.
 */
public final class IoFailure extends IOException {
}
