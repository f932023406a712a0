/*
 * Holds four final int edges and prints them, e.g. {left=1, right=2, top=3, bottom=4}.
 */
package com.inmobi.installer.logger;

public final class Bounds {
  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  /**
   * Order is left, right, top, bottom; swapped ints still compile.
   */
  public Bounds(int left, int right, int top, int bottom) {
    this.left = left;
    this.right = right;
    this.top = top;
    this.bottom = bottom;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("{left=").append(this.left).append(", right=").append(this.right).append(", top=").append(this.top).append(", bottom=").append(this.bottom).append('}');
    return sb.toString();

  }
}
