package com.squareup.squarewave.gen2;

/**
 * Track 2 of a magnetic stripe: characters of four data bits (least significant first) and an
 * odd parity bit, '0' + value; ';' starts the data, '?' ends it, and a last character holds the
 * exclusive or of every character's data bits.
 */
public final class Gen2Track2Decoder implements Gen2ReadingsDecoder {
  private static final Gen2Track2Decoder INSTANCE = new Gen2Track2Decoder();
  private static final int CHARACTER_BITS = 5;
  /** ';' (0xB) with its parity bit. */
  private static final String START_SENTINEL = "11010";
  private static final char END_SENTINEL = '?';

  private Gen2Track2Decoder() {
  }

  public static Gen2Track2Decoder instance() {
    return INSTANCE;
  }

  @Override public int startSentinelIndex(String bits) {
    return bits.indexOf(START_SENTINEL);
  }

  @Override public String decode(String bits, int startSentinelIndex) {
    StringBuilder track = new StringBuilder();
    int lrc = 0;
    for (int i = startSentinelIndex; i + CHARACTER_BITS <= bits.length(); i += CHARACTER_BITS) {
      int value = valueAt(bits, i);
      if (value < 0) {
        return null;
      }
      lrc ^= value;
      char character = (char) ('0' + value);
      track.append(character);
      if (character == END_SENTINEL) {
        int lrcIndex = i + CHARACTER_BITS;
        if (lrcIndex + CHARACTER_BITS > bits.length() || valueAt(bits, lrcIndex) != lrc) {
          return null;
        }
        return track.toString();
      }
    }
    return null;
  }

  /** The data value of the character at {@code index}, or -1 when its parity is wrong. */
  private static int valueAt(String bits, int index) {
    int value = 0;
    int ones = 0;
    for (int bit = 0; bit < CHARACTER_BITS; bit++) {
      int level = bits.charAt(index + bit) - '0';
      ones += level;
      if (bit < CHARACTER_BITS - 1) {
        value |= level << bit;
      }
    }
    return ones % 2 == 1 ? value : -1;
  }
}
