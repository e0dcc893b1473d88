package com.squareup.ui.market.components

import java.util.Date

/**
 * Represents a day on the calendar.
 *
 * @param date a [Date] corresponding to this day. The date represents midnight on the day.
 *
 * @param dayOfMonth a number from 1 -> 31 representing the day of the month.
 *
 * @param dayOfWeek a number from Calendar.SUNDAY to Calendar.SATURDAY representing the day of
 * the week.
 */
internal data class Day(
  val date: Date,
  val dayOfMonth: Int,
  val dayOfWeek: Int,
) {}
