package com.squareup.squarewave;

public final class MathUtil {
  private MathUtil() {
  }

  /**
   * How far {@code to} is from {@code from}, in whole percent of {@code from} (never negative):
   * 10 to 12 is 20. From 0 the change is 0 to 0 and {@link Integer#MAX_VALUE} to anything else.
   */
  public static int percentageChange(int from, int to) {
    if (from == 0) {
      return to == 0 ? 0 : Integer.MAX_VALUE;
    }
    return (int) (Math.abs((long) to - from) * 100 / Math.abs((long) from));
  }
}
