package com.squareup.squarewave.gen2;

import com.squareup.Pan;
import com.squareup.squarewave.decode.DemodResult;
import shadow.com.squareup.Card;

/**
 * The last stage of the gen2 pipeline: reads the bits of the swipe, with its peaks in the order
 * they came and reversed (a card may be swiped either way), finds the track's start and decodes
 * it. A decoded track gives the card; a track that decodes but isn't a card's data gives a
 * successful demod without one.
 */
public class BidirectionalFilter implements Gen2SwipeFilter {
  private final int clockingTolerance;

  public BidirectionalFilter(int clockingTolerance) {
    this.clockingTolerance = clockingTolerance;
  }

  @Override public Gen2DemodResult hear(Gen2Swipe swipe) {
    for (Gen2Swipe directed : new Gen2Swipe[] {swipe, swipe.reversedPeaks()}) {
      Gen2Swipe read = readBits(directed);
      Reading[] readings = read.readings();
      for (CardDataStart start : CardDataStart.find(readings)) {
        String track =
            start.getDecoder().decode(bits(readings, start.isForward()), start.getStartSentinelIndex());
        if (track != null) {
          Gen2Swipe decoded = read.buildUpon().characterReadings(characters(track)).build();
          Card card = toCard(track);
          DemodResult result = card == null
              ? DemodResult.successfulDemod()
              : DemodResult.successfulDemodWithCard(card, false, true);
          return new Gen2DemodResult(result, decoded);
        }
      }
    }
    return new Gen2DemodResult(DemodResult.failedDemod(), swipe);
  }

  private Gen2Swipe readBits(Gen2Swipe swipe) {
    final Gen2Swipe[] read = new Gen2Swipe[] {swipe};
    new Gen2BinaryFilter(new Gen2SwipeFilter() {
      @Override public Gen2DemodResult hear(Gen2Swipe withReadings) {
        read[0] = withReadings;
        return null;
      }
    }, clockingTolerance).hear(swipe);
    return read[0];
  }

  /** The readings' levels in the order read, or reversed: as {@link CardDataStart#find} reads them. */
  private static String bits(Reading[] readings, boolean forward) {
    StringBuilder bits = new StringBuilder(readings.length);
    for (Reading reading : readings) {
      bits.append(reading.level);
    }
    return forward ? bits.toString() : bits.reverse().toString();
  }

  private static CharacterReading[] characters(String track) {
    CharacterReading[] characters = new CharacterReading[track.length()];
    for (int i = 0; i < track.length(); i++) {
      characters[i] = new CharacterReading(track.charAt(i));
    }
    return characters;
  }

  /**
   * Track 2 is ";" PAN "=" YYMM, service code (3), discretionary data "?"; null when the track
   * doesn't hold that.
   */
  private static Card toCard(String track) {
    int separator = track.indexOf('=');
    int end = track.length() - 1;
    if (separator < 2 || end - separator - 1 < 7) {
      return null;
    }
    String pan = track.substring(1, separator);
    String expiration = track.substring(separator + 1, separator + 5);
    return new Card.Builder()
        .inputType(Card.InputType.GEN2_TRACK)
        .trackData(track)
        .pan(Pan.fromUnmaskedDigits(pan))
        .expirationYear(expiration.substring(0, 2))
        .expirationMonth(expiration.substring(2, 4))
        .serviceCode(track.substring(separator + 5, separator + 8))
        .discretionaryData(track.substring(separator + 8, end))
        .build();
  }
}
