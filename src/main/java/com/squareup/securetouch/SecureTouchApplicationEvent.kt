package com.squareup.securetouch

import android.graphics.Rect
import com.squareup.rotation.DisplayRotator

/** What the app's secure touch screen tells the reader's secure touch feature. */
sealed class SecureTouchApplicationEvent {
  /** The secure touch PIN pad is about to show: the reader starts secure touch mode. */
  data object InitiateSecureTouch : SecureTouchApplicationEvent()

  /**
   * The PIN pad is on screen; the reader is told where its keys are ([keyCoordinates], in screen
   * pixels) on a screen of [screenWidth] by [screenHeight] pixels held in [orientation].
   */
  sealed class SecureTouchKeypadActive : SecureTouchApplicationEvent() {
    abstract val keyCoordinates: Map<SecureKey, Rect>
    abstract val orientation: DisplayRotator.Orientation
    abstract val screenWidth: Int
    abstract val screenHeight: Int

    class SecureTouchRegularKeypadActive(
      override val keyCoordinates: Map<SecureKey, Rect>,
      override val orientation: DisplayRotator.Orientation,
      override val screenWidth: Int,
      override val screenHeight: Int
    ) : SecureTouchKeypadActive()

    class SecureTouchAccessibilityKeypadActive(
      override val keyCoordinates: Map<SecureKey, Rect>,
      override val orientation: DisplayRotator.Orientation,
      override val screenWidth: Int,
      override val screenHeight: Int
    ) : SecureTouchKeypadActive()
  }
}

/** A key of the secure touch PIN pad. */
enum class SecureKey {
  Zero, One, Two, Three, Four, Five, Six, Seven, Eight, Nine, Delete, Clear, Cancel, Done, Accessibility
}
