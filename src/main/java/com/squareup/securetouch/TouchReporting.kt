package com.squareup.securetouch

import io.reactivex.Single

/**
 * Turns the device's reporting of touches to the app on and off, so that a PIN entered on the
 * reader's secure touch screen can't be seen by the app while it is entered.
 */
interface TouchReporting {
  fun enableTouchReporting(): Single<TouchReportingEvent>

  fun disableTouchReporting(): Single<TouchReportingEvent>
}

/** The answer to one [TouchReporting] request. */
data class TouchReportingEvent(val result: TouchReportingResult)

enum class TouchReportingResult {
  SUCCESS,
  FAILURE,
}
