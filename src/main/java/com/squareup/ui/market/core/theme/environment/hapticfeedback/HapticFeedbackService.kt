/*
 * Abstracts triggering a haptic effect of a given HapticFeedbackType.
 */
package com.squareup.ui.market.core.theme.environment.hapticfeedback

interface HapticFeedbackService {
  fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType): Boolean
}
