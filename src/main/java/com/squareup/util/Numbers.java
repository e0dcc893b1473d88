package com.squareup.util;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class Numbers {
  public static final Pattern DECIMAL = Pattern.compile("[0-9]*\\.?[0-9]*([eE][+-]?[0-9]+)?");
  public static final Pattern NUMBER = Pattern.compile("[0-9,\\.]*");

  /**
   * Converts {@code null}, {@link Strings#isBlank(String) blank}, or invalid, to null.
   * Grouping symbols are not supported, only '.' and ',' are supported as decimal separators.
   * Permitted formats for n include: [0..9]* [0..9]* decimal-separator [0..9]*.
   * Strips any trailing zeros from the value.  Does not pay attention to precision.
   */
  public static BigDecimal parseDecimal(String value) {
    String s = normalizeDecimal(value);
    return s == null ? null : new BigDecimal(s);
  }

  /**
   * Converts {@code null}, {@link Strings#isBlank(String) blank}, or invalid, to null.
   * Grouping symbols are not supported, only '.' and ',' are supported as decimal separators.
   * Permitted formats for n include: [0..9]* [0..9]* decimal-separator [0..9]*.
   * Strips any trailing zeros from the value.  Does not pay attention to precision.
   */
  public static String normalizeDecimal(String value) {
    if (Strings.isBlank(value)) return null;

    boolean negative = false;
    // Only a leading minus is accepted. It is removed for the checks below and added back on
    // success.
    if (value.charAt(0) == '-') {
      negative = true;
      value = value.substring(1);
      // A lone minus sign is not a number.
      if (value.length() == 0) {
        return null;
      }
    }

    // Commas become dots first, so "1,5" becomes "1.5" and "1,000" becomes "1." rather than a
    // thousand.
    value = normalizeSeparators(value);

    // Rejects input that was only a separator. This check must come before stripping, which can
    // also produce a lone dot.
    if (isDecimalSeparator(value)) {
      return null;
    }

    // Stripping stops at the dot. For example, "2.50" gives "2.5" and "3.00" gives "3.".
    value = stripTrailingDecimalZeros(value);

    if (!DECIMAL.matcher(value).matches()) {
      return null;

    } else if (isDecimalSeparator(value)) {
      // Previous checks exclude other formats like 0000.. or .000,,,
      return "0";

    } else {
      return negative ? "-" + value : value;
    }
  }

  public static boolean isOrderNumber(String value) {
    value = normalizeSeparators(value);
    // Dots, commas, spaces and '#' all become zeros, so any mix of those and digits passes,
    // including the empty string.
    value = value.replace('.', '0').replace(' ', '0').replace('#', '0');
    return NUMBER.matcher(value).matches();
  }

  private static String normalizeSeparators(String value) {
    return value.replace(',', '.');
  }

  private static boolean isDecimalSeparator(String value) {
    return value.length() == 1 && value.charAt(0) == '.';
  }

  private static String stripTrailingDecimalZeros(String s) {
    if (s.length() == 0) {
      return s;
    }

    int dot = s.lastIndexOf('.');
    if (dot == -1 || s.indexOf('e') != -1 || s.indexOf('E') != -1) {
      return s;
    }

    int i = s.length();
    while (i > dot && s.charAt(i - 1) == '0') {
      i--;
    }
    return s.substring(0, i);
  }
}
