package com.squareup.squarewave.gen2;

/** A turning point of the signal: its sample index and the sample's value there. */
public final class Peak {
  public final int sampleIndex;
  public final short value;

  public Peak(int sampleIndex, short value) {
    this.sampleIndex = sampleIndex;
    this.value = value;
  }

  @Override public String toString() {
    return "Peak(" + sampleIndex + ", " + value + ")";
  }
}
