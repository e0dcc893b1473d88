package com.squareup.squarewave.util;

/**
 * Base64 (RFC 4648, with padding) into a char array, so that card data encoded with it can be
 * overwritten afterwards; no String is made.
 */
public final class Base64 {
  private static final char[] ALPHABET =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

  private Base64() {
  }

  public static char[] encode(byte[] bytes) {
    char[] out = new char[(bytes.length + 2) / 3 * 4];
    int o = 0;
    for (int i = 0; i < bytes.length; i += 3) {
      int remaining = bytes.length - i;
      int block = (bytes[i] & 0xFF) << 16;
      if (remaining > 1) block |= (bytes[i + 1] & 0xFF) << 8;
      if (remaining > 2) block |= bytes[i + 2] & 0xFF;
      out[o++] = ALPHABET[(block >> 18) & 0x3F];
      out[o++] = ALPHABET[(block >> 12) & 0x3F];
      out[o++] = remaining > 1 ? ALPHABET[(block >> 6) & 0x3F] : '=';
      out[o++] = remaining > 2 ? ALPHABET[block & 0x3F] : '=';
    }
    return out;
  }
}
