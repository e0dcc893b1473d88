/*
 * Turns epoch milliseconds into UTC timestamp strings and back for kotlinx.serialization. Each
 * thread gets its own SimpleDateFormat from a ThreadLocal, since that class keeps mutable parse
 * state, and serialize, deserialize and formatTimestamp all share it.
 */
package com.squareup.logdriver.converters.cdp.json

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for formatting [Long] milliseconds into ISO 8601 format.
 *
 * Format: yyyy-MM-dd'T'HH:mm:ss.SSSX, in UTC.
 */
object CdpTimestampSerializer : KSerializer<Long> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("CdpTimestamp", PrimitiveKind.STRING)

  private val simpleDateFormatLocal = object : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat {
      return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US).apply {
        // With UTC the X pattern prints Z, so 0 becomes 1970-01-01T00:00:00.000Z, and Locale.US
        // keeps the digits ASCII whatever the device locale.
        timeZone = TimeZone.getTimeZone("UTC")
      }
    }
  }

  private val dateFormatter: SimpleDateFormat
    get() = simpleDateFormatLocal.get()!!

  override fun serialize(encoder: Encoder, value: Long) {
    val formattedDateString = dateFormatter.format(Date(value))
    encoder.encodeString(formattedDateString)
  }

  override fun deserialize(decoder: Decoder): Long {
    val timestamp = decoder.decodeString()
    // The parsed Date's time is milliseconds since the epoch, so a string written by serialize
    // reads back as the same Long.
    return (dateFormatter.parse(timestamp) ?: error("Could not parse timestamp: $timestamp")).time
  }

  /**
   * Formats [timestamp] the same way this serializer does.
   *
   * @param timestamp The timestamp to format.
   * @return The formatted timestamp.
   */
  fun formatTimestamp(timestamp: Duration): String {
    // inWholeMilliseconds drops any sub-millisecond part, so 1.5 ms is formatted as 1 ms after the
    // epoch.
    return CdpTimestampSerializer.dateFormatter.format(
        Date(timestamp.inWholeMilliseconds)
    )
  }
}
