package com.squareup.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Colors {
  private static final Logger LOG = Logger.getLogger(Colors.class.getName());

  public static boolean isColor(String maybeHex) {
    Integer maybe = doParseHex(maybeHex);
    return maybe != null;
  }

  /**
   * Parses a 6 digit hex string, the string is assumed to have an alpha value of 0xFF and that
   * the 3 bytes are in RGB order.  The string may also be an ARGB string but include the full
   * 8 digits.  The return value will be suitable for use with
   * {@link android.graphics.Color#parseColor(java.lang.String)} or
   * {@link android.graphics.Color#argb(int, int, int, int)}
   */
  public static int parseHex(String hex) {
    Integer maybe = doParseHex(hex);
    if (maybe == null) {
      throw new IllegalArgumentException("Bad color value " + hex);
    }
    return maybe;
  }

  /**
   * Parses a 6 digit hex string, the string is assumed to have an alpha value of 0xFF and that
   * the 3 bytes are in RGB order.  The string may also be an ARGB string but include the full
   * 8 digits.  The return value will be suitable for use with
   * {@link android.graphics.Color#parseColor(java.lang.String)} or
   * {@link android.graphics.Color#argb(int, int, int, int)}
   */
  public static int parseHex(String hex, int defaultColor) {
    Integer maybe = doParseHex(hex);

    return maybe == null ? defaultColor : maybe;
  }

  private static Integer doParseHex(String hex){
    if (hex == null || Strings.isBlank(hex)) {
      return null;
    }

    try {
      if (hex.length() == 6) {
        // Six digits parse to 0..0xFFFFFF, and the OR forces alpha to opaque. For example,
        // "ff0000" gives 0xFFFF0000.
        return Integer.parseInt(hex, 16) | (0xFF << 24);
      } else if (hex.length() == 8) {
        // Eight digits can exceed Integer.MAX_VALUE, so they are parsed as a long and truncated.
        // For example, "80ffffff" gives 0x80FFFFFF.
        return (int) Long.parseLong(hex, 16);
      }
    } catch (NumberFormatException ex) {
      LOG.log(Level.WARNING, "Unable to parse color: " + hex, ex);
    }

    // Any length other than 6 or 8 also ends here.
    return null;
  }

  /**
   * Returns an 8-digit hex string from an int value returned by
   * {@link Colors#parseHex(String)}. The alpha value is included.
   */
  public static String toHex(int color) {
    // %x prints an int as unsigned hex, so 0xFF00FF00 gives "ff00ff00".
    return String.format("%08x", color & 0xFFFFFFFF);
  }

  /**
   * Returns a 6-digit hex string from an int value returned by
   * {@link Colors#parseHex(String)}. The alpha value is NOT included.
   */
  public static String toRGBHex(int color) {
    // The mask drops alpha, so 0xFF112233 gives "112233".
    return String.format("%06x", color & 0x00FFFFFF);
  }

  public static int withAlpha(int color, float alpha) {
    // Alpha is a fraction of 255 and is rounded. For example, 0.5 gives 128.
    int a = Math.round(alpha * 255);
    return (a << 24) | (color & 0x00FFFFFF);
  }

  public static int average(int color1, int color2) {
    // This computes a per-channel (a + b) / 2 without overflow as (a & b) + ((a ^ b) >> 1).
    // Masking 0xfe clears each byte's low bit so the shift cannot carry into the next channel. For
    // example, 0xFF000000 and 0xFF0000FF give 0xFF00007F, rounding down.
    return (int) ((((color1 ^ color2) & 0xfefefefeL) >> 1) + (color1 & color2));
  }

  private Colors() {
  }

  /**
   * This evaluator can be used to perform type interpolation between integer
   * values that represent ARGB colors.
   */
  public static int evaluateColor(float fraction, int startValue, int endValue) {
    int startA = (startValue >> 24) & 0xff;
    int startR = (startValue >> 16) & 0xff;
    int startG = (startValue >> 8) & 0xff;
    int startB = startValue & 0xff;

    int endA = (endValue >> 24) & 0xff;
    int endR = (endValue >> 16) & 0xff;
    int endG = (endValue >> 8) & 0xff;
    int endB = endValue & 0xff;

    // Each channel is interpolated on its own, and the cast truncates toward zero. For example,
    // 0.5 from 0x00 to 0xFF gives 0x7F.
    return ((startA + (int)(fraction * (endA - startA))) << 24) |
        ((startR + (int)(fraction * (endR - startR))) << 16) |
        ((startG + (int)(fraction * (endG - startG))) << 8) |
        (startB + (int)(fraction * (endB - startB)));
  }
}
