package com.squareup.squarewave.gen2;

/**
 * The tuning of the gen2 pipeline: the {@link Denoiser} order, the {@link DelayPeakFinder} delay
 * (samples), the {@link WindowPeakFilter} window (samples) and cutoff (percent of the window's
 * strongest peak), and how much a bit cell may differ from the last (percent) to count as clocking.
 */
public final class DecoderOptions {
  public final Denoiser.Order denoiserOrder;
  public final int peakFinderDelay;
  public final int windowSize;
  public final int cutoff;
  public final int clockingTolerance;

  public DecoderOptions(Denoiser.Order denoiserOrder, int peakFinderDelay, int windowSize,
      int cutoff, int clockingTolerance) {
    this.denoiserOrder = denoiserOrder;
    this.peakFinderDelay = peakFinderDelay;
    this.windowSize = windowSize;
    this.cutoff = cutoff;
    this.clockingTolerance = clockingTolerance;
  }
}
