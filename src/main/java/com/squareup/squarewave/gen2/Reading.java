package com.squareup.squarewave.gen2;

/**
 * One bit read from the card's stripe (two-frequency coding): a bit cell between two flux
 * reversals reads 0, one with a reversal in its middle (three peaks) reads 1.
 */
public final class Reading {
  public final int level;
  public final Peak[] peaks;

  /** A 0: one bit cell from {@code start} to {@code end}. */
  public Reading(Peak start, Peak end) {
    this.level = 0;
    this.peaks = new Peak[] {start, end};
  }

  /** A 1: a bit cell with an extra reversal ({@code middle}). */
  public Reading(Peak start, Peak middle, Peak end) {
    this.level = 1;
    this.peaks = new Peak[] {start, middle, end};
  }

  @Override public String toString() {
    return Integer.toString(level);
  }
}
