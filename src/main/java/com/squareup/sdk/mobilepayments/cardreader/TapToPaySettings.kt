package com.squareup.sdk.mobilepayments.cardreader

/** Tap to Pay on this device: whether it can take contactless payments itself. */
interface TapToPaySettings {
  val isDeviceCapable: Boolean
}
