package com.squareup.pinpad.dialog

import androidx.annotation.StringRes
import java.util.Locale

/**
 * Where the buyer's PIN entry stands. Every state carries the buyer locale its texts are shown in
 * and whether high contrast is on; [starCount] is how many digits the pad shows as stars (0 where
 * no stars are shown). The PIN itself is held by the parent.
 */
sealed class PinPadState {
  abstract val buyerLocale: Locale
  abstract val highContrastModeEnabled: Boolean
  open val starCount: Int get() = 0

  data class AwaitingInput(
    override val buyerLocale: Locale,
    override val starCount: Int,
    override val highContrastModeEnabled: Boolean,
  ) : PinPadState()

  /** The reader refused the last PIN; the buyer may try again. */
  data class IncorrectAttempt(
    override val buyerLocale: Locale,
    override val highContrastModeEnabled: Boolean,
  ) : PinPadState()

  /** The reader refused the last PIN and this is the final try. */
  data class FinalIncorrectAttempt(
    override val buyerLocale: Locale,
    override val highContrastModeEnabled: Boolean,
  ) : PinPadState()

  /** The PIN was submitted (or skipped); the keypad is locked. */
  data class SubmittingInput(
    override val buyerLocale: Locale,
    override val starCount: Int,
    override val highContrastModeEnabled: Boolean,
  ) : PinPadState()

  /** A realtime security check failed; [errorMessageResId] says which. */
  data class FailedRealtimeCheckWarning(
    override val buyerLocale: Locale,
    @param:StringRes val errorMessageResId: Int,
    override val highContrastModeEnabled: Boolean,
  ) : PinPadState()

  /** Submitted with fewer digits than a PIN has. */
  data class NotEnoughDigits(
    override val buyerLocale: Locale,
    override val starCount: Int,
    override val highContrastModeEnabled: Boolean,
  ) : PinPadState()

  /** The accessible PIN pad is shown instead of the regular one. */
  data class AccessiblePinPad(
    override val buyerLocale: Locale,
    override val highContrastModeEnabled: Boolean,
    val resumeAccessibilityMode: Boolean = false,
  ) : PinPadState()

  /** TalkBack is on and PIN entry waits until it is turned off. */
  data class WaitingForTalkBackDisabled(
    override val buyerLocale: Locale,
    override val highContrastModeEnabled: Boolean,
  ) : PinPadState()

  /** The same state in [locale]. */
  fun withBuyerLocale(locale: Locale): PinPadState = when (this) {
    is AwaitingInput -> copy(buyerLocale = locale)
    is IncorrectAttempt -> copy(buyerLocale = locale)
    is FinalIncorrectAttempt -> copy(buyerLocale = locale)
    is SubmittingInput -> copy(buyerLocale = locale)
    is FailedRealtimeCheckWarning -> copy(buyerLocale = locale)
    is NotEnoughDigits -> copy(buyerLocale = locale)
    is AccessiblePinPad -> copy(buyerLocale = locale)
    is WaitingForTalkBackDisabled -> copy(buyerLocale = locale)
  }

  /** The same state with high contrast [enabled] or not. */
  fun withHighContrastModeEnabled(enabled: Boolean): PinPadState = when (this) {
    is AwaitingInput -> copy(highContrastModeEnabled = enabled)
    is IncorrectAttempt -> copy(highContrastModeEnabled = enabled)
    is FinalIncorrectAttempt -> copy(highContrastModeEnabled = enabled)
    is SubmittingInput -> copy(highContrastModeEnabled = enabled)
    is FailedRealtimeCheckWarning -> copy(highContrastModeEnabled = enabled)
    is NotEnoughDigits -> copy(highContrastModeEnabled = enabled)
    is AccessiblePinPad -> copy(highContrastModeEnabled = enabled)
    is WaitingForTalkBackDisabled -> copy(highContrastModeEnabled = enabled)
  }
}

/** What the PIN pad shows above its keys: [starCount] stars, or the error look (no stars). */
sealed class PinStarsState {
  abstract val starCount: Int

  data class ShowingStars(override val starCount: Int) : PinStarsState()

  data object ShowingError : PinStarsState() {
    override val starCount: Int get() = 0
  }
}
