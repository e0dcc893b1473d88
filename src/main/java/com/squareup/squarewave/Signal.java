package com.squareup.squarewave;

import com.squareup.protos.logging.events.swipe_experience.ReaderCarrierDetectEvent;
import com.squareup.protos.logging.events.swipe_experience.SignalFound;
import java.util.Arrays;

/**
 * One burst of audio that a headset reader sent (a carrier was detected): its samples, their
 * sample rate, and the statistics that decoding it fills in ({@link #signalFoundBuilder}) for the
 * carrier-detect event ({@link #eventBuilder}). A rebuilt signal shares both builders.
 */
public final class Signal {
  public final SignalFound.Builder signalFoundBuilder;
  public final ReaderCarrierDetectEvent.Builder eventBuilder;
  private final short[] samples;
  private final int sampleRate;
  private final boolean triggersError;

  private Signal(Builder builder) {
    this.samples = builder.samples;
    this.sampleRate = builder.sampleRate;
    this.triggersError = builder.triggersError;
    this.signalFoundBuilder = builder.signalFoundBuilder;
    this.eventBuilder = builder.eventBuilder;
  }

  public short[] samples() {
    return samples;
  }

  public int sampleRate() {
    return sampleRate;
  }

  /** Whether decoding this signal is to report a failed swipe. */
  public boolean triggersError() {
    return triggersError;
  }

  public Builder buildUpon() {
    return new Builder()
        .samples(samples)
        .sampleRate(sampleRate)
        .triggersError(triggersError)
        .signalFoundBuilder(signalFoundBuilder)
        .eventBuilder(eventBuilder);
  }

  /** Overwrites the samples: they may hold card data. */
  public void zeroize() {
    Arrays.fill(samples, (short) 0);
  }

  public static final class Builder {
    private short[] samples = new short[0];
    private int sampleRate;
    private boolean triggersError;
    private SignalFound.Builder signalFoundBuilder = new SignalFound.Builder();
    private ReaderCarrierDetectEvent.Builder eventBuilder = new ReaderCarrierDetectEvent.Builder();

    public Builder samples(short[] samples) {
      this.samples = samples;
      return this;
    }

    public Builder sampleRate(int sampleRate) {
      this.sampleRate = sampleRate;
      return this;
    }

    public Builder triggersError(boolean triggersError) {
      this.triggersError = triggersError;
      return this;
    }

    public Builder signalFoundBuilder(SignalFound.Builder signalFoundBuilder) {
      this.signalFoundBuilder = signalFoundBuilder;
      return this;
    }

    public Builder eventBuilder(ReaderCarrierDetectEvent.Builder eventBuilder) {
      this.eventBuilder = eventBuilder;
      return this;
    }

    public Signal build() {
      return new Signal(this);
    }
  }
}
