package com.squareup.squarewave.gen2;

import java.util.ArrayList;
import java.util.List;

/**
 * Drops weak peaks: a peak stays only when its magnitude is at least {@code cutoff} percent of
 * the strongest peak within {@code windowSize} samples either side of it.
 */
public class WindowPeakFilter implements Gen2SwipeFilter {
  private final Gen2SwipeFilter nextFilter;
  private final int windowSize;
  private final int cutoff;

  public WindowPeakFilter(Gen2SwipeFilter nextFilter, int windowSize, int cutoff) {
    this.nextFilter = nextFilter;
    this.windowSize = windowSize;
    this.cutoff = cutoff;
  }

  @Override public Gen2DemodResult hear(Gen2Swipe swipe) {
    Peak[] peaks = swipe.peaks();
    List<Peak> kept = new ArrayList<Peak>(peaks.length);
    int windowStart = 0;
    int windowEnd = 0;
    for (Peak peak : peaks) {
      // Peaks come in sample order, so the window's bounds only move forward.
      while (peaks[windowStart].sampleIndex < peak.sampleIndex - windowSize) {
        windowStart++;
      }
      while (windowEnd < peaks.length
          && peaks[windowEnd].sampleIndex <= peak.sampleIndex + windowSize) {
        windowEnd++;
      }
      int strongest = 0;
      for (int i = windowStart; i < windowEnd; i++) {
        strongest = Math.max(strongest, Math.abs(peaks[i].value));
      }
      if (Math.abs(peak.value) * 100L >= (long) strongest * cutoff) {
        kept.add(peak);
      }
    }
    return nextFilter.hear(swipe.withPeaks(kept.toArray(new Peak[kept.size()])));
  }
}
