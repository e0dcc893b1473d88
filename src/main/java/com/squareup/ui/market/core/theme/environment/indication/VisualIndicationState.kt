/*
 * Models the interactive and static visual states of a component and turns them into an Android
 * state attribute array for resolving indicator properties. The remember functions build one
 * object whose properties delegate to Compose State, so reads track later changes without new
 * objects. Pressed, focused, dragged and hovered come from an InteractionSource, while checked,
 * selected, enabled and error come from parameters through rememberUpdatedState. The ripple
 * variant pins every interaction flag to false and gets its press feedback from a theme ripple.
 * Press tracking holds the pressed flag for a delay after release.
 */
package com.squareup.ui.market.core.theme.environment.indication

import android.view.ViewConfiguration
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.model.resources.States
import kotlinx.coroutines.delay

/**
 * Encapsulates the logic of determining visual appearance of the components that has both interactive and static
 * states.
 */
interface VisualIndicationState {
  val isPressed: Boolean
  val isFocused: Boolean
  val isDragged: Boolean
  val isChecked: Boolean
  val isSelected: Boolean
  val isEnabled: Boolean
  val isError: Boolean
  val isHovered: Boolean
}

/**
 * @see VisualIndicationState
 */
interface RippleVisualIndicationState : VisualIndicationState {

  /** Returns [MarketRipple] for current states of [VisualIndicationState] */
  @Composable
  fun ripple(rippleColor: MarketColor): Indication {
    // The ripple is always bounded, and only its color comes from the caller.
    return MarketTheme.ripple.ripple(
      bounded = true,
      rippleColor = rippleColor,
    )
  }

  /**
   * These defaults mean an implementation that overrides nothing reports no interaction at all.
   */
  override val isPressed get() = false

  override val isFocused get() = false

  override val isDragged get() = false

  override val isHovered get() = false
}

/**
 * Merges [isPressed] and [isDragged] into a single value
 */
internal fun VisualIndicationState.isPressed() = isPressed || isDragged

/**
 * Converts [VisualIndicationState] to [IntArray] of States that can be used to resolve *Indicator properties
 */
internal fun VisualIndicationState.toIntStates() = IntArray(7).apply {
  // Slot 0 uses the merged isPressed(), so a drag alone also yields state_pressed.
  this[0] = if (isPressed()) android.R.attr.state_pressed else 0
  this[1] = if (isFocused) android.R.attr.state_focused else 0
  this[2] = if (isChecked) android.R.attr.state_checked else 0
  // Only enabled has a negative form: a disabled state writes the negated attribute instead of 0.
  // Every other unset flag leaves 0 in its slot, so the array always has seven entries.
  this[3] = if (isEnabled) android.R.attr.state_enabled else -android.R.attr.state_enabled
  this[4] = if (isError) States.ERROR else 0
  this[5] = if (isSelected) android.R.attr.state_selected else 0
  this[6] = if (isHovered) android.R.attr.state_hovered else 0
}

/**
 * Provides [VisualIndicationState] with [isPressed] always set to false,
 * all other states are delegated to the receiver.
 */
internal fun VisualIndicationState.withRipple() = object : VisualIndicationState by this {
  // Only isPressed is replaced. isDragged still comes from the receiver, so isPressed() on the
  // result stays true during a drag.
  override val isPressed: Boolean = false
}

/**
 * Allows to provide custom set of interaction states such as [isChecked] and [isSelected]
 */
@Composable
fun rememberVisualIndicationState(
  interactionSource: InteractionSource = remember { MutableInteractionSource() },
  isEnabled: Boolean = true,
  isChecked: Boolean = false,
  isSelected: Boolean = false,
  isError: Boolean = false,
): VisualIndicationState {
  // This uses the private delayed press collector below, not the foundation one, so release is
  // shown late.
  val isPressedState = interactionSource.collectIsPressedAsState()
  val isFocusedState = interactionSource.collectIsFocusedAsState()
  val isDraggedState = interactionSource.collectIsDraggedAsState()
  val isCheckedState = rememberUpdatedState(isChecked)
  val isSelectedState = rememberUpdatedState(isSelected)
  val isEnabledState = rememberUpdatedState(isEnabled)
  val isErrorState = rememberUpdatedState(isError)
  val isHoveredState = interactionSource.collectIsHoveredAsState()
  // Remembered without keys, so the object is built once. Its properties read the State objects
  // above, so new parameter values still show through.
  return remember {
    object : VisualIndicationState {
      override val isPressed by isPressedState
      override val isFocused by isFocusedState
      override val isDragged by isDraggedState
      override val isChecked by isCheckedState
      override val isSelected by isSelectedState
      override val isEnabled by isEnabledState
      override val isError by isErrorState
      override val isHovered by isHoveredState
    }
  }
}

/**
 * Builds a state with no InteractionSource, so only checked, selected, enabled and error can
 * change.
 */
@Composable
fun rememberRippleVisualIndicationState(
  isEnabled: Boolean = true,
  isChecked: Boolean = false,
  isSelected: Boolean = false,
  isError: Boolean = false,
): RippleVisualIndicationState {
  val isCheckedState = rememberUpdatedState(isChecked)
  val isSelectedState = rememberUpdatedState(isSelected)
  val isEnabledState = rememberUpdatedState(isEnabled)
  val isErrorState = rememberUpdatedState(isError)
  return remember {
    object : RippleVisualIndicationState {
      /**
       * These stored false values match the interface defaults.
       */
      override val isDragged: Boolean = false
      override val isFocused: Boolean = false
      override val isHovered: Boolean = false
      override val isPressed: Boolean = false
      override val isChecked by isCheckedState
      override val isSelected by isSelectedState
      override val isEnabled by isEnabledState
      override val isError by isErrorState
    }
  }
}

/** Tracks [PressInteraction.Press]es and keeps the pressed state for a delay after their release */
@Composable
private fun InteractionSource.collectIsPressedAsState(
  releaseIndicationDelayTimeMillis: Long = ViewConfiguration.getPressedStateDuration().toLong(),
): State<Boolean> {
  val isPressed = remember { mutableStateOf(false) }
  // The running coroutine reads this holder, so a new delay takes effect without restarting
  // collection.
  val updatedReleaseIndicationDelayTimeMillis = rememberUpdatedState(releaseIndicationDelayTimeMillis)
  // Keyed on the source. A new source restarts collection with an empty list, but isPressed keeps
  // its last value until the next interaction.
  LaunchedEffect(this) {
    // Each press is tracked separately, so overlapping presses keep the state pressed until every
    // one is released or cancelled.
    val pressInteractions = mutableListOf<PressInteraction.Press>()
    interactions.collect { interaction ->
      when (interaction) {
        is PressInteraction.Press -> pressInteractions.add(interaction)

        is PressInteraction.Release -> {
          // keep the pressed state for the release delay
          delay(updatedReleaseIndicationDelayTimeMillis.value)
          // The delay runs inside collect, so the next interaction is handled only after it ends.
          // For example, with a 100 ms delay, a press released at 50 ms stays pressed until about
          // 150 ms.
          pressInteractions.remove(interaction.press)
        }
        is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
      }
      // This runs after every interaction, including non-press ones, which leave the list and the
      // result unchanged.
      isPressed.value = pressInteractions.isNotEmpty()
    }
  }
  // The State itself is returned, so readers recompose when the flag changes.
  return isPressed
}
