package com.squareup.securetouch

/** An older listener of the secure touch feature: PIN pad shown, hidden, and keypad events. */
interface SecureTouchFeatureNativeListener {
  fun secureTouchEnabled()
  fun secureTouchDisabled()
  fun hardwarePinRequested(secureTouchPinRequestData: SecureTouchPinRequestData)
  fun secureTouchFeatureEvent(event: SecureTouchFeatureEvent)
}
