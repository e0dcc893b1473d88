package com.squareup.sdk.mobilepayments.shared

import com.squareup.util.Clock
import dev.zacsweers.metro.Inject
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * The time stamps the SDK sends and reads: RFC 3339 (ISO 8601, UTC) times and durations, and the
 * current time for offline payments, read from [clock].
 */
@Inject
class DateTimeFormat(private val clock: Clock) {
  val currentTimeRFC3339: String
    get() = millisAsIso8601(clock.currentTimeMillis)

  /** Now in UTC, as offline payments record it. */
  val currentLocalDateTime: LocalDateTime
    get() = LocalDateTime.ofInstant(Instant.ofEpochMilli(clock.currentTimeMillis), ZoneOffset.UTC)

  /** A duration in milliseconds as RFC 3339 ("PT1H30M"), or null for none. */
  fun toRfc3339Duration(durationMillis: Long?): String? =
    durationMillis?.let { org.threeten.bp.Duration.ofMillis(it).toString() }

  companion object {
    fun millisAsIso8601(millis: Long): String =
      DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(millis))

    /** Parses an RFC 3339 time such as "2024-05-01T12:30:00.000Z" or "2024-05-01T14:30:00+02:00". */
    fun toRFC3339Date(text: String): Date =
      Date(org.threeten.bp.OffsetDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli())
  }
}
