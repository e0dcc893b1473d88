/*
 * Bundles a captured Signal with values derived from it for O1 decoding: a per-sample derivative,
 * a Threshold and the demodulated readings. Copies made through buildUpon and Builder pass the
 * same array references, so zeroize on one swipe also clears the arrays of swipes built from it.
 * withDerivative computes the derivative, builds a VariableThreshold from a swipe carrying it, and
 * returns a swipe with both set.
 */
package com.squareup.squarewave.o1;

import com.squareup.squarewave.Signal;
import com.squareup.squarewave.Swipe;
import com.squareup.squarewave.gen2.Reading;

import java.util.Arrays;

public class O1Swipe implements Swipe {
  /**
   * Readings per decoded byte: one start bit then eight data bits.
   */
  public static final int WORD_SIZE = 9;
  public static final int DEVICE_BAUD = 2400;

  private final Signal signal;

  // A copy of the signal's samples, but with the absolute value
  // of the difference between sample i and i-1 as each of the samples value
  private final short[] derivative;

  private Threshold threshold;
  private final Reading[] readings;

  private O1Swipe(Signal signal, short[] derivative, Threshold threshold, Reading[] readings) {
    this.signal = signal;
    this.derivative = derivative;
    this.threshold = threshold;
    this.readings = readings;
  }

  @Override public Signal getSignal() {
    return signal;
  }

  public short[] getDerivative() {
    return derivative;
  }

  public Threshold getThreshold() {
    return threshold;
  }

  public Reading[] getReadings() {
    return readings;
  }

  /**
   * Arrays are cleared in place rather than replaced, so every swipe sharing them sees zeros and
   * nulls afterwards.
   */
  public void zeroize() {
    if (derivative != null) {
      Arrays.fill(derivative, (short) 0);
    }
    if (readings != null) {
      Arrays.fill(readings, null);
    }
  }

  /**
   * Integer division, so a sample rate of 48000 gives 20 samples per cycle.
   */
  public int samplesPerCycle() {
    return signal.sampleRate() / DEVICE_BAUD;
  }

  public O1Swipe withDerivative() {
    short[] samples = getSignal().samples();
    short[] derivative = new short[samples.length];
    for (int i = 1; i < samples.length; i++) {
      // The difference of two shorts can reach 65535, and every value above 32767 wraps negative
      // when cast; those cases are clamped to Short.MAX_VALUE. Index 0 stays 0.
      short distance = (short) Math.abs(samples[i] - samples[i-1]);
      if (distance < 0) {
        distance = Short.MAX_VALUE;
      }
      derivative[i] = distance;
    }
    O1Swipe swipe = buildUpon().setDerivative(derivative).build();
    // Stores the new threshold on this instance as well as on the returned swipe.
    threshold = new VariableThreshold(swipe);
    return swipe.buildUpon().setThreshold(threshold).build();
  }

  public Builder buildUpon() {
    return new Builder()
        .setSignal(signal)
        .setDerivative(derivative)
        .setThreshold(threshold)
        .setReadings(readings);
  }

  public static O1Swipe fromSignal(Signal signal) {
    return new Builder().setSignal(signal).build();
  }

  public void setThreshold(Threshold threshold) {
    this.threshold = threshold;
  }

  public static final class Builder {
    private Signal signal;
    private short[] derivative;
    private Threshold threshold;
    private Reading[] readings;

    public Builder setSignal(Signal signal) {
      this.signal = signal;
      return this;
    }

    public Builder setDerivative(short[] derivative) {
      this.derivative = derivative;
      return this;
    }

    public Builder setThreshold(Threshold threshold) {
      this.threshold = threshold;
      return this;
    }

    public Builder setReadings(Reading[] readings) {
      this.readings = readings;
      return this;
    }

    public O1Swipe build() {
      return new O1Swipe(signal, derivative, threshold, readings);
    }
  }
}
