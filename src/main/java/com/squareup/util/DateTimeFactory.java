package com.squareup.util;

import com.squareup.protos.common.time.DateTime;

import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Utility for creating DateTime protos.
 */
public class DateTimeFactory {
  private long previousNowMillis;
  private long previousNowOrdinal;
  /**
   * One builder is shared and mutated by every call. Together with the two unsynchronized
   * counters, this means calls must not overlap.
   */
  private final DateTime.Builder DATE_TIME_BUILDER = new DateTime.Builder();

  private static int timezoneOffsetMin(TimeZone timezone, long millis) {
    // The offset is taken at the given instant, so daylight saving is reflected. For example,
    // -25200000 ms gives -420.
    return (int) TimeUnit.MILLISECONDS.toMinutes(timezone.getOffset(millis));
  }

  private static String tzName(TimeZone timezone) {
    // Locale.US keeps the name independent of the device locale.
    return timezone.getDisplayName(Locale.US);
  }

  /**
   * Create {@link com.squareup.protos.common.time.DateTime} with instant set to current time.
   * Ordinal numbers used to disambiguate date times with identical instants are
   * retrieved staring from zero and incremented on each subsequent call.
   */
  public DateTime now() {
    return forMillis(System.currentTimeMillis());
  }

  /**
   * Create {@link com.squareup.protos.common.time.DateTime} with instant set to the given time.
   * Ordinal is set to zero.
   */
  public DateTime build(long millis) {
    // This does not touch the ordinal counter, so forMillis() sequences are unaffected.
    return builder(millis)
        .ordinal(0L)
        .build();
  }

  /**
   * Create {@link com.squareup.protos.common.time.DateTime} with instant set to the given time.
   * Ordinal numbers used to disambiguate date times with identical instants are
   * retrieved staring from zero and incremented on each subsequent call for the given time.
   */
  public DateTime forMillis(long millis) {
    long ordinal;
    // Only consecutive equal values share a counter. Calls at 1000, 1000, 1000 and 1001 get 0, 1,
    // 2 and 0, and a later 1000 gets 0 again. Because the field starts at 0, a first call with 0
    // gets 1.
    if (millis == previousNowMillis) {
      // Date time created with the same value - increment ordinal to avoid duplicates.
      ordinal = ++previousNowOrdinal;
    } else {
      // Date time with a different value - reset counter.
      previousNowMillis = millis;
      ordinal = previousNowOrdinal = 0;
    }
    return builder(millis)
        .ordinal(ordinal)
        .build();
  }

  private DateTime.Builder builder(long millis) {
    long micros = TimeUnit.MILLISECONDS.toMicros(millis);
    TimeZone timezone = TimeZone.getDefault();
    return DATE_TIME_BUILDER
        .instant_usec(micros)
        .timezone_offset_min(timezoneOffsetMin(timezone, millis))
        .tz_name(Collections.singletonList(tzName(timezone)));
  }
}
