/*
 * Holds one swipe's signal and the results derived from it, namely peaks, readings, character
 * readings and streaks, which pipeline stages copy and extend through Builder. Builder setters
 * clear whatever depends on the value they replace: a new signal drops peaks, the peak index,
 * readings and characters, new peaks drop the index, readings and characters, and new readings
 * drop characters. Streaks survive every setter. Copies share array references, and the lookup by
 * sample index is built lazily, at most once per instance.
 */
package com.squareup.squarewave.gen2;

import com.squareup.squarewave.Signal;
import com.squareup.squarewave.Swipe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Gen2Swipe implements Swipe {

  private final Signal signal;
  private final Peak[] peaks;
  /**
   * Volatile so the double-checked lazy build in peaksBySampleIndex publishes a fully filled array
   * to other threads.
   */
  private volatile Peak[] peaksBySampleIndex;
  private final Reading[] readings;
  private final CharacterReading[] characterReadings;
  private final Streak[] streaks;

  public Builder buildUpon() {
    return new Builder(this);
  }

  public static Gen2Swipe fromSignal(Signal signal) {
    return new Builder(signal).build();
  }

  private Gen2Swipe(Signal signal, Peak[] peaks, Peak[] peaksBySampleIndex, Reading[] readings,
      CharacterReading[] characterReadings, Streak[] streaks) {
    this.signal = signal;
    // Null peaks, readings and characters become empty arrays, but streaks may stay null.
    this.peaks = peaks == null ? new Peak[0] : peaks;
    this.peaksBySampleIndex = peaksBySampleIndex;
    this.readings = readings == null ? new Reading[0] : readings;
    this.characterReadings = characterReadings == null ? new CharacterReading[0] : characterReadings;
    this.streaks = streaks;
  }

  @Override public Signal getSignal() {
    return signal;
  }

  public int getSampleRate() {
    return signal.sampleRate();
  }

  public short[] samples() {
    return signal.samples();
  }

  public Peak[] peaks() {
    return peaks;
  }

  public Streak[] streaks() {
    return streaks;
  }

  public Gen2Swipe reversedPeaks() {
    Peak[] reversed = new Peak[peaks.length];
    // Copied first because Arrays.asList writes through, so reversing in place would reorder this
    // swipe's own peaks.
    System.arraycopy(peaks, 0, reversed, 0, peaks.length);
    Collections.reverse(Arrays.asList(reversed));
    return buildUpon().peaks(reversed).build();
  }

  public Gen2Swipe withPeaks(Peak[] peaks) {
    return buildUpon().peaks(peaks).build();
  }

  public Reading[] readings() {
    return readings;
  }

  public CharacterReading[] characters() {
    return characterReadings;
  }

  /**
   * Gives an array as long as the sample count, where each slot holds the peak at that sample
   * index or null. A later peak with the same index replaces an earlier one. Every peak's
   * sampleIndex must lie inside the samples.
   */
  public Peak[] peaksBySampleIndex() {
    if (peaksBySampleIndex == null) {
      synchronized (this) {
        if (peaksBySampleIndex == null) {
          Peak[] peakIndex = new Peak[signal.samples().length];
          Peak[] peaks = this.peaks;
          for (int i = 0; i < peaks.length; i++) {
            Peak peak = peaks[i];
            peakIndex[peak.sampleIndex] = peak;
          }
          peaksBySampleIndex = peakIndex;
        }
      }
    }
    return peaksBySampleIndex;
  }

  public static class Builder {

    private Signal signal;
    private Peak[] peaks;
    private volatile Peak[] peaksBySampleIndex;
    private Reading[] readings;
    private CharacterReading[] characterReadings;
    private Streak[] streaks;

    public Builder(Signal signal) {
      this.signal = signal;
    }

    private Builder(Gen2Swipe swipe) {
      this.signal = swipe.signal;
      this.peaks = swipe.peaks;
      // Carrying the cached index lets a copy with unchanged peaks reuse it.
      this.peaksBySampleIndex = swipe.peaksBySampleIndex;
      this.readings = swipe.readings;
      this.characterReadings = swipe.characterReadings;
      this.streaks = swipe.streaks;
    }

    public Gen2Swipe build() {
      return new Gen2Swipe(signal, peaks, peaksBySampleIndex, readings, characterReadings, streaks);
    }

    public Builder signal(Signal signal) {
      this.signal = signal;
      this.peaks = null;
      this.peaksBySampleIndex = null;
      this.readings = null;
      this.characterReadings = null;
      return this;
    }

    public Builder triggersError(boolean triggersError) {
      // Builds a new signal only when the flag actually changes.
      if (triggersError != signal.triggersError()) {
        this.signal = signal.buildUpon().triggersError(triggersError).build();
      }
      return this;
    }

    public Builder peaks(Peak[] peaks) {
      this.peaks = peaks;
      this.peaksBySampleIndex = null;
      this.readings = null;
      this.characterReadings = null;
      return this;
    }

    public Builder peaks(List<Peak> peaks) {
      return peaks(peaks.toArray(new Peak[peaks.size()]));
    }

    public Builder streaks(Streak[] streaks) {
      this.streaks = streaks;
      return this;
    }

    public Builder streaks(List<Streak> streaks) {
      return streaks(streaks.toArray(new Streak[streaks.size()]));
    }

    public Builder readings(Reading[] readings) {
      this.readings = readings;
      // Character readings are derived from readings, so new readings discard them.
      this.characterReadings = null;
      return this;
    }

    public Builder characterReadings(CharacterReading[] readings) {
      this.characterReadings = readings;
      return this;
    }

  }

}
