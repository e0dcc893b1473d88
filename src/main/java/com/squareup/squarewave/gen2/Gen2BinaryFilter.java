/*
 * Turns peaks into bit readings by recovering a clock from peak spacing. It first finds a run of
 * near-equal peak intervals, then walks forward from there and predicts where the next interval
 * should end. If the prediction is nearer the next peak, a zero spanning two peaks is recorded; if
 * it is nearer the peak after, a one spanning three peaks is recorded. Running averages of the
 * interval length and of its change follow speed changes during the swipe. The readings reach the
 * next filter in a rebuilt swipe.
 */
package com.squareup.squarewave.gen2;

import com.squareup.squarewave.Averager;
import com.squareup.squarewave.MathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes a series of peaks and gives binary readings
 */
public class Gen2BinaryFilter implements Gen2SwipeFilter {

  private static final int NUM_CLOCKING_BITS = 4;

  private final Gen2SwipeFilter nextFilter;
  private final int clockingTolerance;

  public Gen2BinaryFilter(Gen2SwipeFilter nextFilter, int clockingTolerance) {
    this.nextFilter = nextFilter;
    this.clockingTolerance = clockingTolerance;
  }

  @Override public Gen2DemodResult hear(Gen2Swipe swipe) {
    List<Reading> readings = new ArrayList<Reading>();
    Peak[] peaks = swipe.peaks();
    // Peaks count as reversed when the last one's sample index is at or before the first one's, as
    // with reversedPeaks; fewer than two peaks count as forward.
    boolean forward = !(peaks.length >= 2 && peaks[peaks.length - 1].sampleIndex <= peaks[0].sampleIndex);

    int clockingStart = findClockingStart(peaks);
    if (clockingStart > -1) {
      //initial zero length and accel are based on clocking bits
      int zeroLength = Math.abs(peaks[clockingStart + 1].sampleIndex - peaks[clockingStart].sampleIndex);

      // initialize support for averaging zero lengths & accel in future
      Averager accelerationAverager = new Averager(NUM_CLOCKING_BITS);
      Averager zeroLengthAverager = new Averager(NUM_CLOCKING_BITS, zeroLength);

      int averageZeroLength = zeroLength;
      int numPeaks = peaks.length;

      // Stops at numPeaks - 2 so that peakIndex + 2 always exists; a one reading consumes an extra
      // peak.
      for (int peakIndex = clockingStart; peakIndex < numPeaks - 2; peakIndex++) {
        final int curPeak = peaks[peakIndex].sampleIndex;
        final int nextPeak = peaks[peakIndex + 1].sampleIndex;
        final int peakAfterNext = peaks[peakIndex + 2].sampleIndex;

        int averageAcceleration = accelerationAverager.average();

        // calculate the range we're expecting, given the current average vel and accel
        int predictedNextPosition;
        if (forward) {
          predictedNextPosition = curPeak + averageZeroLength + averageAcceleration;
        } else {
          predictedNextPosition = curPeak - averageZeroLength - averageAcceleration;
        }

        boolean zeroReading;
        // Example: curPeak 100, average zero length 20, acceleration 0 gives a prediction of 120.
        // A next peak at 118 (off by 2) beats a peak after next at 140 (off by 20), so the reading
        // is a zero; ties also count as zero.
        int zeroDiff = Math.abs(predictedNextPosition - nextPeak);
        int oneDiff = Math.abs(predictedNextPosition - peakAfterNext);

        if (zeroDiff <= oneDiff) {
          zeroReading = true;
        } else {
          zeroReading = false;
        }

        if (zeroReading) {
          readings.add(new Reading(peaks[peakIndex], peaks[peakIndex + 1]));
          zeroLength = Math.abs(nextPeak - curPeak);
        } else {
          readings.add(new Reading(peaks[peakIndex], peaks[peakIndex + 1], peaks[peakIndex + 2]));
          // jump an extra step, it was a double peak
          peakIndex++;
          zeroLength = Math.abs(peakAfterNext - curPeak);
        }

        // update averages
        zeroLengthAverager.add(zeroLength);
        final int prevAverageZeroLength = averageZeroLength;
        averageZeroLength = zeroLengthAverager.average();
        // Acceleration is the change in the averaged zero length from one reading to the next.
        accelerationAverager.add(averageZeroLength - prevAverageZeroLength);
      }

    }
    return nextFilter.hear(
        swipe.buildUpon()
            .readings(readings.toArray(new Reading[readings.size()]))
            .build()
    );
  }

  /**
   * Returns the first peak index of a run in which NUM_CLOCKING_BITS consecutive pairs of adjacent
   * intervals differ by less than clockingTolerance, as measured by MathUtil.percentageChange; any
   * larger change resets the run. It returns -1 if no run is found. Four passing comparisons span
   * five intervals, which is six peaks.
   */
  private int findClockingStart(Peak[] peaks) {
    if (peaks.length < 2) {
      return -1;
    }
    int clockingStart = -1;
    int numClockingFound = 0;
    int numPeaksToCheck = peaks.length - 2;
    Peak curPeak = peaks[0], nextPeak = peaks[1];
    for (int i = 0; i < numPeaksToCheck; i++) {
      Peak peakAfterNext = peaks[i+2];

      int curDistance = Math.abs(nextPeak.sampleIndex - curPeak.sampleIndex);
      int nextDistance = Math.abs(peakAfterNext.sampleIndex - nextPeak.sampleIndex);

      int percentageChange = MathUtil.percentageChange(curDistance, nextDistance);
      if (percentageChange < clockingTolerance) {
        numClockingFound++;
        if (numClockingFound == 1) {
          clockingStart = i;
        }
        if (numClockingFound == NUM_CLOCKING_BITS) {
          return clockingStart;
        }
      } else {
        numClockingFound = 0;
        clockingStart = -1;
      }

      curPeak = nextPeak;
      nextPeak = peakAfterNext;
    }
    return -1;
  }

}
