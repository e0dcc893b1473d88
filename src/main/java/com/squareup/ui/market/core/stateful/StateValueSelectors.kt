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
 * any state that no entry matches, wherever it is set.
 */

fun <T> StateValueSelector.Builder<T>.normal(value: T) {
  default = value
}

fun <T> StateValueSelector.Builder<T>.disabled(value: T) = add(value, -state_enabled)

fun <T> StateValueSelector.Builder<T>.pressed(value: T) = add(value, state_pressed)

fun <T> StateValueSelector.Builder<T>.focused(value: T) = add(value, state_focused)

fun <T> StateValueSelector.Builder<T>.hovered(value: T) = add(value, state_hovered)

fun <T> StateValueSelector.Builder<T>.selected(value: T) = add(value, state_selected)

fun <T> StateValueSelector.Builder<T>.selectedDisabled(value: T) =
  add(value, state_selected, -state_enabled)

fun <T> StateValueSelector.Builder<T>.error(value: T) = add(value, States.ERROR)

fun <T> StateValueSelector.Builder<T>.errorFocused(value: T) = add(value, States.ERROR, state_focused)

fun <T> StateValueSelector.Builder<T>.errorPressed(value: T) = add(value, States.ERROR, state_pressed)
