package com.squareup.settings.server

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The server-controlled features of the account, each on or off. */
abstract class Features {
  /** The feature's current state, following updates from the server. */
  abstract fun latest(feature: Feature): StateFlow<Boolean>

  /** Tells when features change. */
  abstract fun onUpdated(): Flow<FeatureUpdate>

  fun isEnabled(feature: Feature): Boolean = latest(feature).value

  /** A change of the features. */
  sealed class FeatureUpdate {
    /** Any feature may have changed. */
    data object UpdateAll : FeatureUpdate()
  }

  /** The kinds of device that a feature applies to. */
  enum class DeviceType {
    ALL;

    fun applies(isTablet: Boolean): Boolean = when (this) {
      ALL -> true
    }
  }

  /** The features that the code asks about (their names are the server's keys). */
  enum class Feature {
    ACCEPT_THIRD_PARTY_GIFT_CARDS,
    CAN_DISCOVER_AND_CONNECT_TO_USB_R12,
    CAN_PLAY_MASTERCARD_EMV_TONES,
    CHECK_EVENTSTREAM_QUEUE_INTEGRITY,
    DISABLE_ES1_LOGGING,
    DISABLE_MAGSTRIPE_PROCESSING,
    ECR_ENABLE_INTERAC,
    ELIGIBLE_FOR_SQUARE_CARD_PROCESSING,
    EMV_STORE_AND_FORWARD,
    ENABLE_ECR,
    ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK,
    LOG_CDX_PRINTER_EVENTS_TO_DATADOG,
    READER_ORDER_HISTORY,
    READER_SDK,
    READER_SDK2_LOAD_LD_FLAGS,
    SEND_DISCONNECT_NOTIFICATION_TO_LCR,
    USE_GIFT_CARDS_V2;

    /** The devices that this feature applies to. */
    fun deviceType(): DeviceType = DeviceType.ALL
  }
}
