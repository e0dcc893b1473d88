/*
 * Assembles the decoding chain from DecoderOptions. A swipe passes through mean reduction,
 * denoising, delay peak finding, window peak filtering and alternating peak filtering, then
 * reaches the bidirectional filter. The stages are built back to front because each constructor
 * takes its successor.
 */
package com.squareup.squarewave.gen2;

import com.squareup.squarewave.Signal;

public class Gen2Pipeline {

  private final DecoderOptions options;
  private final Gen2SwipeFilter swipeFilter;

  public Gen2Pipeline(DecoderOptions options) {
    this.options = options;

    BidirectionalFilter bidirectionalFilter = new BidirectionalFilter(options.clockingTolerance);
    AlternatingPeakFilter alternatingFilter = new AlternatingPeakFilter(bidirectionalFilter);
    WindowPeakFilter percentagePeakFilter =
        new WindowPeakFilter(alternatingFilter,
            options.windowSize, options.cutoff);
    DelayPeakFinder peakFinder =
        new DelayPeakFinder(percentagePeakFilter, options.peakFinderDelay);
    Denoiser denoiser = new Denoiser(peakFinder, options.denoiserOrder);
    SignalMeanReductionFilter signalMeanReductionFilter = new SignalMeanReductionFilter(denoiser);

    swipeFilter = signalMeanReductionFilter;
  }

  public DecoderOptions getOptions() {
    return options;
  }

  public Gen2DemodResult decode(Signal signal) {
    // The starting swipe carries only the signal, with empty peaks and readings.
    Gen2Swipe swipe = Gen2Swipe.fromSignal(signal);
    return swipeFilter.hear(swipe);
  }

}
