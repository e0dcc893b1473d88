package com.squareup.ui.market.core.stateful

import android.R.attr.state_enabled
import android.R.attr.state_focused
import android.R.attr.state_hovered
import android.R.attr.state_pressed
import android.R.attr.state_selected
import com.squareup.ui.model.resources.States

/*
 * The named states of a StateValueSelector.Builder. Entries match in the order they are added, so
 * combined states go before the single states they overlap. Normal is the default, the value for
 * any state that no entry matches, wherever it is set. The value is named color, as callers mostly
 * give colors.
 */

fun <T> StateValueSelector.Builder<T>.normal(color: T) {
  default = color
}

fun <T> StateValueSelector.Builder<T>.disabled(color: T) = add(color, -state_enabled)

fun <T> StateValueSelector.Builder<T>.pressed(color: T) = add(color, state_pressed)

fun <T> StateValueSelector.Builder<T>.focused(color: T) = add(color, state_focused)

fun <T> StateValueSelector.Builder<T>.hovered(color: T) = add(color, state_hovered)

fun <T> StateValueSelector.Builder<T>.selected(color: T) = add(color, state_selected)

fun <T> StateValueSelector.Builder<T>.selectedDisabled(color: T) =
  add(color, state_selected, -state_enabled)

fun <T> StateValueSelector.Builder<T>.error(color: T) = add(color, States.ERROR)

fun <T> StateValueSelector.Builder<T>.errorFocused(color: T) = add(color, States.ERROR, state_focused)

fun <T> StateValueSelector.Builder<T>.errorPressed(color: T) = add(color, States.ERROR, state_pressed)
