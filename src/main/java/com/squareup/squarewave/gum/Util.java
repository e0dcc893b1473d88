package com.squareup.squarewave.gum;

/** Helpers for the readers' packets. */
public final class Util {
  private static final char[] HEX = "0123456789ABCDEF".toCharArray();

  private Util() {
  }

  /** Each byte as two hex digits, in the order given: (0x50, 0x41) gives "5041". */
  public static String unsignedBytesToHexString(byte... bytes) {
    char[] hex = new char[bytes.length * 2];
    for (int i = 0; i < bytes.length; i++) {
      hex[2 * i] = HEX[(bytes[i] >> 4) & 0xF];
      hex[2 * i + 1] = HEX[bytes[i] & 0xF];
    }
    return new String(hex);
  }
}
