package com.squareup.squarewave.gen2;

/** One stage of the gen2 pipeline: works on the swipe and hands it to the next stage. */
public interface Gen2SwipeFilter {
  Gen2DemodResult hear(Gen2Swipe swipe);
}
