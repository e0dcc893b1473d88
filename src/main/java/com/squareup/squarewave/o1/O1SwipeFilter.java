package com.squareup.squarewave.o1;

/** One stage of the O1 pipeline: works on the swipe and hands it on. */
public interface O1SwipeFilter {
  O1DemodResult filter(O1Swipe swipe);
}
