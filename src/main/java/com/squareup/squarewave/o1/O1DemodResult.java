package com.squareup.squarewave.o1;

import com.squareup.protos.logging.events.swipe_experience.O1DemodInfo;
import com.squareup.squarewave.decode.DemodResult;

/** What the O1 pipeline made of a swipe, and how its demodulation ended for the swipe's stats. */
public final class O1DemodResult {
  public final DemodResult globalResult;
  public final O1DemodInfo.DemodResult demodInfoResult;

  public O1DemodResult(DemodResult globalResult, O1DemodInfo.DemodResult demodInfoResult) {
    this.globalResult = globalResult;
    this.demodInfoResult = demodInfoResult;
  }
}
