package com.squareup.squarewave.gen2;

/** Decodes the characters of one track from the bits read off a stripe. */
public interface Gen2ReadingsDecoder {
  /** Where the track's start sentinel begins in {@code bits}, or -1 when there is none. */
  int startSentinelIndex(String bits);

  /**
   * The track's characters from the start sentinel through the end sentinel, or null when a
   * character's parity, the end sentinel or the longitudinal redundancy check is missing or wrong.
   */
  String decode(String bits, int startSentinelIndex);
}
