package com.inmobi.installer.logger;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * A {@link PorterDuffColorFilter} with the {@link PorterDuff.Mode#SRC_ATOP} blend mode.
 */
public final class SrcAtopColorFilter extends PorterDuffColorFilter {

  /**
   * Paints the color only over existing content, keeping the destination's alpha.
   */
  public SrcAtopColorFilter(int color) {
    super(color, PorterDuff.Mode.SRC_ATOP);
  }
}
