/*
 * A static pass-through returning StringUtils.findIndex for the given text, start and end.
 */
package com.inmobi.singleConsent;

import com.inmobi.installer.logger.StringUtils;

public final class StringLookup {
  public static int findIndex(String text, int start, int end) {
    return StringUtils.findIndex(text, start, end);
  }
}
