package com.squareup.securetouch

/** Something that happened on the secure touch PIN pad, as the reader reports it. */
sealed interface SecureTouchFeatureEvent

/** A pad event that the POS takes no action on; only its name is kept, for logs. */
data class IgnoredEvent(val eventName: String) : SecureTouchFeatureEvent

/** A key press or touch on the PIN pad. */
sealed interface SecureTouchKeyPressEvent : SecureTouchFeatureEvent

object SecureTouchUserDone : SecureTouchKeyPressEvent
object KeypadDeletePressed : SecureTouchKeyPressEvent
/** The buyer cancelled PIN entry. */
object SecureTouchUserCancelled : SecureTouchKeyPressEvent
object KeypadAccessibilityPressed : SecureTouchKeyPressEvent
object KeypadAccessibilityStaged : SecureTouchKeyPressEvent
object KeypadAccessibilityTouched : SecureTouchKeyPressEvent
object KeypadCancelTouched : SecureTouchKeyPressEvent
object KeypadClearTouched : SecureTouchKeyPressEvent
object KeypadNoKeyAreaTouched : SecureTouchKeyPressEvent
object KeypadCancelStaged : SecureTouchKeyPressEvent
object KeypadClearStaged : SecureTouchKeyPressEvent
object KeypadDoneTouched : SecureTouchKeyPressEvent
object KeypadDigitTouched : SecureTouchKeyPressEvent
object KeypadDoneStaged : SecureTouchKeyPressEvent
object KeypadDigitStaged : SecureTouchKeyPressEvent
object TouchUpFromNoKeyArea : SecureTouchKeyPressEvent
/** A digit was entered; the digit itself stays in the reader. */
object KeypadDigitEntered : SecureTouchKeyPressEvent
object KeypadCleared : SecureTouchKeyPressEvent
/** A touch the pad could not act on, with the reader's reason. */
data class KeypadInvalidAction(val reason: String) : SecureTouchKeyPressEvent

/** A point on the screen, in pixels. */
data class SecureTouchPoint(val x: Int, val y: Int)

enum class AccessibilityKeypadType {
  KeypadOneThroughNine,
  KeypadZero,
}

/** Where the reader put the center of an accessibility keypad. */
data class AccessibilityKeypadCenter(
  val center: SecureTouchPoint,
  val keypadType: AccessibilityKeypadType
) : SecureTouchKeyPressEvent
