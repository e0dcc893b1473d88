package com.squareup.squarewave;

/** A signal on its way through a decoder, with what the decoder has found in it so far. */
public interface Swipe {
  Signal getSignal();
}
