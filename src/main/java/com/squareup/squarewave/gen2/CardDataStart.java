/*
 * Builds a string of reading levels and searches it, forward and then reversed, for a start
 * sentinel using the shared Gen2Track2Decoder instance. It returns one CardDataStart per direction
 * where a sentinel was found. Each instance records the decoder, the sentinel index within that
 * direction's string, and which direction the index refers to.
 */
package com.squareup.squarewave.gen2;

import java.util.ArrayList;
import java.util.List;

public class CardDataStart {

  private final Gen2ReadingsDecoder decoder;
  private final int startSentinelIndex;
  private final boolean forward;

  CardDataStart(Gen2ReadingsDecoder decoder, int startSentinelIndex, boolean forward) {
    this.decoder = decoder;
    this.startSentinelIndex = startSentinelIndex;
    this.forward = forward;
  }

  public static CardDataStart[] find(Reading[] readings) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < readings.length; i++) {
      Reading reading = readings[i];
      sb.append(Integer.toString(reading.level));
    }

    String binary = sb.toString(); // forward pass
    // sb.reverse() reverses the buffer in place, so the forward string must be taken first; an
    // index found here counts from the last reading backwards.
    String binaryReversed = sb.reverse().toString(); //reverse
    List<CardDataStart> starts = new ArrayList<CardDataStart>(4);

    Gen2ReadingsDecoder decoder = Gen2Track2Decoder.instance();
    int startSentinelIndex = decoder.startSentinelIndex(binary);
    if (startSentinelIndex > -1) {
      starts.add(new CardDataStart(decoder, startSentinelIndex, true));
    }

    startSentinelIndex = decoder.startSentinelIndex(binaryReversed);
    if (startSentinelIndex > -1) {
      starts.add(new CardDataStart(decoder, startSentinelIndex, false));
    }

    // Holds zero, one or two entries, with the forward start first when both exist.
    return starts.toArray(new CardDataStart[starts.size()]);
  }

  public boolean isForward() {
    return forward;
  }

  public int getStartSentinelIndex() {
    return startSentinelIndex;
  }

  public Gen2ReadingsDecoder getDecoder() {
    return decoder;
  }
}
