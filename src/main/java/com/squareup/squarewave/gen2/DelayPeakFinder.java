/*
 * Finds alternating troughs and crests in the swipe samples by comparing each sample with the one
 * delay positions earlier, then hands the next filter a copy of the swipe carrying those peaks. A
 * change in slope direction ends a run, and that run's lowest or highest sample becomes a Peak.
 */
package com.squareup.squarewave.gen2;

import java.util.ArrayList;
import java.util.List;

public class DelayPeakFinder implements Gen2SwipeFilter {

  private final Gen2SwipeFilter nextFilter;
  private final int delay; // distance in samples between the compared samples

  public DelayPeakFinder(Gen2SwipeFilter nextFilter, int delay) {
    this.nextFilter = nextFilter;
    this.delay = delay;
  }

  public int getDelay() {
    return this.delay;
  }

  @Override public Gen2DemodResult hear(Gen2Swipe swipe) {

    short[] samples = swipe.samples();

    List<Peak> peaks = new ArrayList<Peak>();

    boolean foundFirst = false;
    boolean prevRising = false;
    boolean rising = false;
    int i = delay;
    short min = Short.MAX_VALUE;
    int minIndex = 0;
    short max = Short.MIN_VALUE;
    int maxIndex = 0;
    // j trails i by delay, so samples[j] is the delayed sample; if delay is at least the sample
    // count the loop never runs and an empty peak list is passed on.
    for (int j = 0; i < samples.length; i++) {

      short input = samples[i];
      short delayed = samples[j++];

      if (input < min) {
        min = input;
        minIndex = i;
      }
      if (input > max) {
        max = input;
        maxIndex = i;
      }

      // Equal samples keep the previous direction, so flat stretches do not end a run.
      if (input != delayed) {
        rising = input > delayed;
      }

      if (rising != prevRising) {
        // The first flip is skipped because the run before it has no known start. A flip to rising
        // means the run just ended was falling, so its minimum is taken as a trough.
        if (foundFirst) {
          Peak peak = rising ? new Peak(minIndex, min) : new Peak(maxIndex, max);
          peaks.add(peak);
        }
        foundFirst = true;
        min = Short.MAX_VALUE;
        max = Short.MIN_VALUE;
      }

      prevRising = rising;
    }

    return nextFilter.hear(
        swipe.withPeaks(peaks.toArray(new Peak[peaks.size()]))
    );
  }
}
