package com.squareup.squarewave.gen2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the peaks alternating between maxima and minima (each flux reversal flips the sign): of
 * neighbouring peaks on the same side of zero, only the strongest stays.
 */
public class AlternatingPeakFilter implements Gen2SwipeFilter {
  private final Gen2SwipeFilter nextFilter;

  public AlternatingPeakFilter(Gen2SwipeFilter nextFilter) {
    this.nextFilter = nextFilter;
  }

  @Override public Gen2DemodResult hear(Gen2Swipe swipe) {
    List<Peak> alternating = new ArrayList<Peak>();
    for (Peak peak : swipe.peaks()) {
      int last = alternating.size() - 1;
      if (last >= 0 && (alternating.get(last).value >= 0) == (peak.value >= 0)) {
        if (Math.abs(peak.value) > Math.abs(alternating.get(last).value)) {
          alternating.set(last, peak);
        }
      } else {
        alternating.add(peak);
      }
    }
    return nextFilter.hear(swipe.withPeaks(alternating.toArray(new Peak[alternating.size()])));
  }
}
