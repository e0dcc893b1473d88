/*
 * Declares the composition local that hands a HapticFeedbackService down the composition tree.
 */
package com.squareup.ui.market.core.theme.environment.hapticfeedback

import android.os.Vibrator
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

public val LocalHapticFeedbackService: ProvidableCompositionLocal<HapticFeedbackService> =
  staticCompositionLocalOf {
    // Has no default, so reading it with no provider above throws IllegalStateException.
    error(
      message = "CompositionLocal LocalHapticFeedbackService not present"
    )
  }

private fun Vibrator.hasAmplitudeControlCompat(): Boolean? = hasAmplitudeControl()
