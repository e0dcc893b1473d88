/*
 * Detects whether motion is switched off, either from a Context by reading the system animation
 * scale settings or, inside a composition, from the MotionDurationScale in the remembered
 * coroutine scope's context.
 */
package com.squareup.ui.internal.utils.animations

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.MotionDurationScale

fun Context.isAnimationOff(): Boolean = try {
  // Counts as off only when all three scales are exactly 0; a missing setting falls back to 0 and
  // so counts as off.
  Settings.Global.getFloat(
    contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 0.0f
  ) == 0.0f &&
    Settings.Global.getFloat(
      contentResolver, Settings.Global.WINDOW_ANIMATION_SCALE, 0f
    ) == 0.0f &&
    Settings.Global.getFloat(
      contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f
    ) == 0.0f
} catch (e: Settings.SettingNotFoundException) {
  false
}

@Suppress("ComposeContentEmitterReturningValues")
@Composable
fun isReducedMotionEnabled(): Boolean {
  // This is null when the context has no MotionDurationScale, which makes the result false.
  val sizeFactor = rememberCoroutineScope().coroutineContext[MotionDurationScale]?.scaleFactor
  return sizeFactor == 0f // reduce motion enabled when factor = 0
}
