/*
 * Holds a changeable date and formatter; formattedDate formats on every read, giving an empty
 * string when date is null.
 */
package com.squareup.ui.market.components

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

public class MarketDateSelectFieldData(
  public var formatter: DateFormat = SimpleDateFormat.getDateInstance(DateFormat.SHORT),
  public var date: Date? = null,
) {
  public val formattedDate: String
    get() {
      return if(date != null) {
        formatter.format(date)
      } else {
        ""
      }
    }
}
