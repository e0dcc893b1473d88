/*
 * Holds one drawable provider per component state, each falling back to the normal one (error
 * focused falls back to error normal), plus the Android state sets that pair each state with a
 * StateListDrawable entry.
 */
package com.squareup.ui.market.core.graphics.drawable

import com.squareup.ui.model.resources.DrawableProvider
import com.squareup.ui.model.resources.States

/** A component's drawables for each of its states. */
data class MarketStateDrawables(
  val normal: DrawableProvider,
  val pressed: DrawableProvider = normal,
  val focused: DrawableProvider = normal,
  val disabled: DrawableProvider = normal,
  val checked: DrawableProvider = normal,
  val errorNormal: DrawableProvider = normal,
  val errorFocused: DrawableProvider = errorNormal
)

/* The state sets of a StateListDrawable entry for each state. */

val STATE_NORMAL: IntArray = intArrayOf()
val STATE_PRESSED: IntArray = intArrayOf(android.R.attr.state_pressed)
val STATE_FOCUSED: IntArray = intArrayOf(android.R.attr.state_focused)
/**
 * The negated attribute matches only views that are not enabled.
 */
val STATE_DISABLED: IntArray = intArrayOf(-android.R.attr.state_enabled)
val STATES_CHECKED: IntArray = intArrayOf(android.R.attr.state_checked)
val STATE_ERROR_NORMAL: IntArray = intArrayOf(States.ERROR)
/**
 * A state list uses the first entry that matches, so this set must come before STATE_ERROR_NORMAL
 * and STATE_FOCUSED, and STATE_NORMAL must come last.
 */
val STATE_ERROR_FOCUSED: IntArray = intArrayOf(States.ERROR, android.R.attr.state_focused)
