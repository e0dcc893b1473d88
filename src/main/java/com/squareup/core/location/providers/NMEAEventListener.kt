package com.squareup.core.location.providers

import com.squareup.thread.enforcer.ThreadEnforcer
import java.util.Calendar
import java.util.TimeZone

/**
 * Reads the GPS receiver's NMEA sentences (registered with [addNmeaListener]) and hands each UTC
 * date and time that an RMC sentence carries to [listener].
 */
class NMEAEventListener(
  private val listener: Listener,
  private val mainThreadEnforcer: ThreadEnforcer,
) {
  interface Listener {
    fun gotNMEADate(cal: Calendar)
  }

  /** Called on the NMEA thread, never on the main thread. */
  fun onNmeaMessage(message: String) {
    mainThreadEnforcer.forbid()
    parseRmcDate(message)?.let(listener::gotNMEADate)
  }

  private fun parseRmcDate(message: String): Calendar? {
    // $GPRMC,hhmmss.ss,A,lat,N,lon,W,speed,course,ddmmyy,...*checksum
    val fields = message.trim().substringBefore('*').split(',')
    if (fields.size < 10 || !fields[0].endsWith("RMC")) return null
    val time = fields[1]
    val date = fields[9]
    if (time.length < 6 || date.length != 6) return null
    return try {
      Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        clear()
        set(
          2000 + date.substring(4, 6).toInt(),
          date.substring(2, 4).toInt() - 1,
          date.substring(0, 2).toInt(),
          time.substring(0, 2).toInt(),
          time.substring(2, 4).toInt(),
          time.substring(4, 6).toInt(),
        )
      }
    } catch (e: NumberFormatException) {
      null
    }
  }
}
