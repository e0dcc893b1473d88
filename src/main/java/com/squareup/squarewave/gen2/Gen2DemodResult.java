package com.squareup.squarewave.gen2;

import com.squareup.squarewave.decode.DemodResult;

/** What the gen2 pipeline made of a swipe ({@link #globalResult}), and the swipe at its end. */
public final class Gen2DemodResult {
  public final DemodResult globalResult;
  public final Gen2Swipe swipe;

  public Gen2DemodResult(DemodResult globalResult, Gen2Swipe swipe) {
    this.globalResult = globalResult;
    this.swipe = swipe;
  }
}
