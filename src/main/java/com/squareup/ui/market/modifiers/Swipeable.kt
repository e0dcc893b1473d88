package com.squareup.ui.market.modifiers

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.compose.material.rememberSwipeableState as materialRememberSwipeableState
import androidx.compose.material.swipeable as materialSwipeable

/*
 * The swipe gesture of Market's sheets, toggles and swipe actions is Compose Material's swipeable
 * (androidx.compose.material): its state, thresholds and defaults are Material's, named here as
 * the Market files import them. Resistance past the end anchors is this package's
 * [ResistanceConfig].
 */

typealias SwipeableState<T> = androidx.compose.material.SwipeableState<T>

typealias ThresholdConfig = androidx.compose.material.ThresholdConfig

typealias FractionalThreshold = androidx.compose.material.FractionalThreshold

/** The swipe's default settle animation. */
object SwipeableDefaults {
  val animationSpec: AnimationSpec<Float> = androidx.compose.material.SwipeableDefaults.AnimationSpec
}

@Composable
fun <T : Any> rememberSwipeableState(
  initialValue: T,
  animationSpec: AnimationSpec<Float> = SwipeableDefaults.animationSpec,
  confirmStateChange: (newValue: T) -> Boolean = { true }
): SwipeableState<T> = materialRememberSwipeableState(initialValue, animationSpec, confirmStateChange)

/**
 * A swipeable state that follows [value] (animating to it when it changes) and reports each swipe
 * that settles on another value to [onValueChange].
 */
@Composable
fun <T : Any> rememberSwipeableStateFor(
  value: T,
  onValueChange: (T) -> Unit,
  animationSpec: AnimationSpec<Float> = SwipeableDefaults.animationSpec
): SwipeableState<T> {
  val state = remember { SwipeableState(initialValue = value, animationSpec = animationSpec) }
  // Flipped after a settled swipe was reported, so that the state goes back to [value] if the
  // owner keeps it.
  var recheck by remember { mutableStateOf(false) }
  LaunchedEffect(value, recheck) {
    if (value != state.currentValue) state.animateTo(value)
  }
  DisposableEffect(state.currentValue) {
    if (value != state.currentValue) {
      onValueChange(state.currentValue)
      recheck = !recheck
    }
    onDispose {}
  }
  return state
}

/**
 * Lets a sheet take the upward scroll before its content and the downward scroll after it; an
 * upward fling goes to the sheet only while the sheet itself moved during the scroll.
 */
val <T> SwipeableState<T>.PreUpPostDownNestedScrollConnection: NestedScrollConnection
  get() = object : NestedScrollConnection {
    private var sheetMoved = false

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
      if (available.y >= 0f || source != NestedScrollSource.UserInput) return Offset.Zero
      return drag(available.y)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
      if (source == NestedScrollSource.UserInput) drag(available.y) else Offset.Zero

    override suspend fun onPreFling(available: Velocity): Velocity {
      if (available.y >= 0f || !sheetMoved) return Velocity.Zero
      sheetMoved = false
      performFling(available.y)
      return available
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
      sheetMoved = false
      performFling(available.y)
      return available
    }

    private fun drag(delta: Float): Offset {
      val dragged = performDrag(delta)
      if (dragged != 0f) sheetMoved = true
      return Offset(0f, dragged)
    }
  }

/**
 * Drags between [anchors] (offset to state); a release settles on the anchor that [thresholds]
 * and the fling velocity pick. Without an explicit [resistance], dragging past the end anchors
 * meets the standard resistance over the distance between them.
 */
fun <T> Modifier.swipeable(
  state: SwipeableState<T>,
  anchors: Map<Float, T>,
  orientation: Orientation,
  enabled: Boolean = true,
  reverseDirection: Boolean = false,
  interactionSource: MutableInteractionSource? = null,
  thresholds: (from: T, to: T) -> ThresholdConfig,
  resistance: ResistanceConfig? = anchors.keys.takeIf { it.size > 1 }
    ?.let { ResistanceConfig(basis = it.max() - it.min()) }
): Modifier = materialSwipeable(
  state = state,
  anchors = anchors,
  orientation = orientation,
  enabled = enabled,
  reverseDirection = reverseDirection,
  interactionSource = interactionSource,
  thresholds = thresholds,
  resistance = resistance?.let {
    androidx.compose.material.ResistanceConfig(it.basis, it.factorAtMin, it.factorAtMax)
  }
)
