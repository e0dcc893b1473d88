package com.squareup.settings.server

import kotlinx.coroutines.flow.StateFlow

/** The server-controlled features of the account, each on or off. */
interface Features {
  /** The feature's current state, following updates from the server. */
  fun latest(feature: Feature): StateFlow<Boolean>

  fun isEnabled(feature: Feature): Boolean = latest(feature).value

  /** The features that the code asks about (their names are the server's keys). */
  enum class Feature {
    DISABLE_ES1_LOGGING,
    ELIGIBLE_FOR_SQUARE_CARD_PROCESSING,
    EMV_STORE_AND_FORWARD,
    ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK,
    LOG_CDX_PRINTER_EVENTS_TO_DATADOG,
    SEND_DISCONNECT_NOTIFICATION_TO_LCR,
  }
}
