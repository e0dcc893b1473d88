package com.squareup.squarewave.o1;

import com.squareup.squarewave.Signal;

import java.util.Arrays;

/**
 * A filter that will attempt to find the segments of a signal which most likely represent an
 * O1Book swipe and discard all others.
 */
public class O1NoiseFilter implements O1SwipeFilter {

  private static final int BUFFER_SIZE = 200;

  /**
   * 0x0444 is 1092.
   */
  private static final short FLIP_THRESHOLD = 0x0444; // minimum change between samples 10 apart

  private final O1SwipeFilter next;

  public O1NoiseFilter(O1SwipeFilter next) {
    this.next = next;
  }

  @Override public O1DemodResult filter(O1Swipe swipe) {
    Signal signal = swipe.getSignal();

    short[] samples = signal.samples();

    // longest run of samples allowed without a flip: two cycles
    final int spc = swipe.samplesPerCycle();
    // For example, a 44100 Hz signal gives 18 samples per cycle, so the limit is 36.
    final int tenBits = spc << 1;

    // The forward scan counts flips that alternate in direction. A repeated direction does not
    // count. It stops at the sixth flip, and startIdx is the fifth.
    int lastFlip = 0;
    int flipDirection = 0;
    int flipCount = 0;
    // count flips at the beginning
    for (int i = 0; i < samples.length; i++) {
      int flipTest = flipNear(samples, i);
      if (flipTest == 0 || flipTest == flipDirection) {
        if (i - lastFlip > tenBits) {
          // we haven't seen a flip for too long, restart the count
          flipCount = 0;
          // lastFlip trails at most tenBits behind i, so the gap test restarts cleanly.
          lastFlip = Math.max(0, i - tenBits);
        }
        continue;
      }
      flipCount++;
      if (flipCount > 5) {
        // seems to be the beginning of the swipe, must be done
        break;
      }
      lastFlip = i;
      flipDirection = flipTest;
      // Advance at least one full cycle past the flip, since they're in groups
      i += 10;
    }
    int startIdx = lastFlip;

    lastFlip = samples.length - 1;
    flipDirection = 0;
    flipCount = 0;
    // count flips at the end now.
    for (int i = samples.length - 1; i > 0; i--) {
      int flipTest = flipNear(samples, i);
      if (flipTest == 0 || flipTest == flipDirection) {
        if (lastFlip - i > tenBits) {
          // we haven't seen a flip for too long, restart the count
          flipCount = 0;
          lastFlip = Math.min(samples.length - 1, i + tenBits);
        }
        continue;
      }
      flipCount++;
      if (flipCount > 5) {
        // seems to be the end of the swipe, must be done
        break;
      }
      lastFlip = i;
      flipDirection = flipTest;
      // Advance at least one full cycle past the flip, since they're in groups
      i -= 10;
    }
    int endIdx = lastFlip;

    // If the two scans meet or cross, the signal is passed on untrimmed.
    boolean hasSamplesBeforeAndAfter = startIdx < endIdx;

    short[] copy = null;

    if (startIdx > 0 || endIdx < samples.length - 1) {
      if (hasSamplesBeforeAndAfter) {
        // copy over only part of the samples
        startIdx = Math.max(0, startIdx - BUFFER_SIZE);
        // The end is clamped to length-1 and is exclusive, so the final sample is never copied.
        // For example, startIdx 500 and endIdx 3000 in 10000 samples copy indexes 300-3199.
        int end = Math.min(samples.length - 1, endIdx + BUFFER_SIZE);
        copy = new short[end - startIdx];
        System.arraycopy(samples, startIdx, copy, 0, copy.length);

        signal = signal.buildUpon().samples(copy).build();

        swipe = swipe.buildUpon()
            .setSignal(signal)
            .build();
      }
    }

    O1DemodResult result = next.filter(swipe);

    // The trimmed copy is wiped only after a successful demod.
    if (result != null && result.globalResult.isSuccessfulDemod()) {
      if (copy != null) {
        Arrays.fill(copy, (short) 0);
      }
    }

    return result;
  }

  // returns the direction of the flip, or 0 if there is no flip
  // includes an edge check
  private int flipNear(short[] samples, int i) {
      int distance = 10;
      boolean respect;
      short other;
      if (i >= distance) {
          other = samples[i - distance];
          respect = true;
      } else if (i < samples.length - distance - 1) {
          other = samples[i + distance];
          respect = false;
      } else {
          return 0;
      }
    if (Math.abs(samples[i] - other) > FLIP_THRESHOLD) {
        int d = other < samples[i] ? -1 : 1;
        if (respect) {
            d = -d;
        }
        return d;
    }
    return 0;
  }
}
