/*
 * Adds an Animated.Model to a drawable model context and reports whether the system animator
 * duration scale turns animations off.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.provider.Settings

fun DrawableModelContext.animated(
  id: Int,
  running: Boolean = true,
  infiniteRepeat: Boolean = false
) {
  add(Animated.Model(id, running, infiniteRepeat))
}

private fun getTheValue(context: Context): Boolean {
  // A zero animator duration scale means animations have been turned off.
  val durationScale =
    Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
  return durationScale <= 0.0f
}

private var animationsAreDisabledCache: Boolean? = null
internal fun animationsAreDisabled(context: Context): Boolean {
  // The setting is read on the first call and cached for the process, so later changes to it are
  // not seen.
  return animationsAreDisabledCache ?: getTheValue(context).also { animationsAreDisabledCache = it }
}
