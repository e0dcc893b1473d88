package com.squareup.accessible.pinpad

import com.squareup.pinpad.accessibility.audio.AccessiblePinPadAudioOutput
import com.squareup.pinpad.dialog.PinPadProps
import com.squareup.util.Secret
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.compose.ComposeScreen

/**
 * The PIN pad for buyers who can't see the screen: a menu, instructions and a keypad driven by
 * slides, taps and double taps, each step announced by audio.
 */
interface AccessiblePinPadWorkflow :
  Workflow<AccessiblePinPadProps, AccessiblePinPadOutput, ComposeScreen>

/** [resumeAccessibilityMode]: go straight to PIN entry, the buyer chose the accessible pad before. */
data class AccessiblePinPadProps(
  val pinPadProps: PinPadProps,
  val resumeAccessibilityMode: Boolean = false,
)

sealed class AccessiblePinPadOutput {
  data class PinDigitEntered(val digit: Secret<Int>) : AccessiblePinPadOutput()
  object PinCleared : AccessiblePinPadOutput()
  object PinSubmitted : AccessiblePinPadOutput()
  object PinCanceled : AccessiblePinPadOutput()
  object PinFocusLost : AccessiblePinPadOutput()

  /** Back to the regular PIN pad. */
  object ExitAccessiblePin : AccessiblePinPadOutput()
  object EnableHighContrastMode : AccessiblePinPadOutput()
  data class AccessibilityModeToggled(val isAccessibilityModeEnabled: Boolean) : AccessiblePinPadOutput()
  data class AccessibleAudioPlayed(val audio: AccessiblePinPadAudioOutput) : AccessiblePinPadOutput()
}

/** Where a finger is on the accessible keypad (see AccessiblePinPadRendering's grid). */
sealed class AccessiblePinPadZone {
  data class Digit(val digit: Secret<Int>) : AccessiblePinPadZone()
  data object Clear : AccessiblePinPadZone()
  data object Enter : AccessiblePinPadZone()
  data object Exit : AccessiblePinPadZone()
  data object Instructions : AccessiblePinPadZone()

  /** The header row above the keys: tells the buyer the keypad is further down. */
  data object KeypadBelow : AccessiblePinPadZone()
}
