package com.squareup.squarewave;

/** The running average of the last {@code size} values added (integer division). */
public final class Averager {
  private final int[] window;
  private int count;
  private int next;
  private long sum;

  /** Averages nothing yet: {@link #average()} is 0 until a value is added. */
  public Averager(int size) {
    window = new int[size];
  }

  /** Starts as if {@code size} values of {@code initial} had been added. */
  public Averager(int size, int initial) {
    this(size);
    for (int i = 0; i < size; i++) {
      add(initial);
    }
  }

  public void add(int value) {
    if (count == window.length) {
      sum -= window[next];
    } else {
      count++;
    }
    window[next] = value;
    sum += value;
    next = (next + 1) % window.length;
  }

  public int average() {
    return count == 0 ? 0 : (int) (sum / count);
  }
}
