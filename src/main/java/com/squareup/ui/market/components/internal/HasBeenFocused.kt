package com.squareup.ui.market.components.internal

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Whether this source has ever been focused: [initial] until its first focus, then true for good
 * (a field that has been visited shows its errors from then on).
 */
@Composable
internal fun InteractionSource.collectHasBeenFocusedAsState(initial: Boolean = false): State<Boolean> {
  val hasBeenFocused = remember(this) { mutableStateOf(initial) }
  LaunchedEffect(this) {
    interactions.collect { interaction ->
      if (interaction is FocusInteraction.Focus) hasBeenFocused.value = true
    }
  }
  return hasBeenFocused
}
