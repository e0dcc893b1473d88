/*
 * Forwards each haptic request to an Android View, passing the type's platform constant and
 * returning the View's success flag.
 */
package com.squareup.ui.market.core.theme.environment.hapticfeedback

import android.view.View

public class MarketHapticFeedbackServiceImpl(
  private val view: View
) : HapticFeedbackService {
  override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType): Boolean {
    return view.performHapticFeedback(hapticFeedbackType.value)
  }
}
