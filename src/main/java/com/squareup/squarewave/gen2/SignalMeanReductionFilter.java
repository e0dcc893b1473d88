/*
 * A gen2 pipeline stage that subtracts the samples' integer mean, clamps each result to the short
 * range, and passes a rebuilt swipe to the next filter; an empty swipe passes on unchanged.
 */
package com.squareup.squarewave.gen2;

import com.squareup.squarewave.Signal;

/** Centres the samples on zero: the signal's mean is taken off every sample. */
public class SignalMeanReductionFilter implements Gen2SwipeFilter {
  private final Gen2SwipeFilter nextFilter;

  public SignalMeanReductionFilter(Gen2SwipeFilter nextFilter) {
    this.nextFilter = nextFilter;
  }

  @Override public Gen2DemodResult hear(Gen2Swipe swipe) {
    short[] samples = swipe.samples();
    if (samples.length == 0) {
      return nextFilter.hear(swipe);
    }
    long sum = 0;
    for (short sample : samples) {
      sum += sample;
    }
    // Integer division truncates toward zero: samples 1 and 2 give mean 1.
    int mean = (int) (sum / samples.length);
    short[] centred = new short[samples.length];
    for (int i = 0; i < samples.length; i++) {
      int value = samples[i] - mean;
      // Without the clamp the cast would wrap: -32768 minus a mean of 100 would become positive.
      centred[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, value));
    }
    Signal signal = swipe.getSignal().buildUpon().samples(centred).build();
    return nextFilter.hear(swipe.buildUpon().signal(signal).build());
  }
}
