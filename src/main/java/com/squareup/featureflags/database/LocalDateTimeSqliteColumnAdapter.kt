/*
 * Converts the update-time column between LocalDateTime and the text that SQLite's datetime()
 * writes.
 */
package com.squareup.featureflags.database

import app.cash.sqldelight.ColumnAdapter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/** Stores a UTC date-time as SQLite's datetime() text, "yyyy-MM-dd HH:mm:ss". */
object LocalDateTimeSqliteColumnAdapter : ColumnAdapter<LocalDateTime, String> {
  /**
   * The pattern stops at whole seconds, so encoding drops fractions and decoding throws on text in
   * any other shape.
   */
  private val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

  override fun decode(databaseValue: String): LocalDateTime = LocalDateTime.parse(databaseValue, format)

  override fun encode(value: LocalDateTime): String = value.format(format)
}
