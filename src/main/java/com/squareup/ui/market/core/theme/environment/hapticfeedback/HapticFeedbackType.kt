package com.squareup.ui.market.core.theme.environment.hapticfeedback

import android.view.HapticFeedbackConstants

/**
 * The private constructor limits the types to the objects below. Each value is passed straight to
 * View.performHapticFeedback.
 */
public sealed class HapticFeedbackType private constructor(
  internal val value: Int,
) {
  /**
   * Corresponds to the [android.view.HapticFeedbackConstants.CONTEXT_CLICK] feedback type.
   */
  public data object Click : HapticFeedbackType(value = HapticFeedbackConstants.CONTEXT_CLICK)

  /**
   * A haptic feedback for heavy click interactions. This corresponds to the
   * [android.view.HapticFeedbackConstants.LONG_PRESS] feedback type.
   */
  public data object HeavyClick : HapticFeedbackType(value = HapticFeedbackConstants.LONG_PRESS)

  /**
   * A haptic feedback for tick interactions. This corresponds to the
   * [android.view.HapticFeedbackConstants.CLOCK_TICK] feedback type.
   */
  public data object Tick : HapticFeedbackType(value = HapticFeedbackConstants.CLOCK_TICK)

  internal companion object {
    /**
     * Lists every type, in the order Tick, Click, HeavyClick.
     */
    internal val AllTypes = listOf(Tick, Click, HeavyClick)
  }
}
