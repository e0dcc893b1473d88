package com.squareup.securetouch

/** What the app's secure touch screen tells the reader's secure touch feature. */
sealed class SecureTouchApplicationEvent {
  /** The secure touch PIN pad is about to show: the reader starts secure touch mode. */
  data object InitiateSecureTouch : SecureTouchApplicationEvent()

  /** The PIN pad is on screen; the reader is told where its keys are. */
  sealed class SecureTouchKeypadActive : SecureTouchApplicationEvent() {
    class SecureTouchRegularKeypadActive : SecureTouchKeypadActive()

    class SecureTouchAccessibilityKeypadActive : SecureTouchKeypadActive()
  }
}
