package com.squareup.squarewave.o1;

/** The level above which the signal's derivative counts as an edge, at each sample. */
public interface Threshold {
  short getValue(int sampleIndex);
}
