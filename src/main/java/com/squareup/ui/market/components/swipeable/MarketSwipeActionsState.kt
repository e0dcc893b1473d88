/*
 * Wraps a SwipeableState for a row whose actions slide in from either side, mapping drag offsets
 * to SwipeActionsPosition values. Once the action widths are measured and set, they determine the
 * anchors map, which is recomputed whenever either width changes. swipeTo moves the wrapped state
 * to a position.
 */
package com.squareup.ui.market.components.swipeable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.squareup.ui.market.components.swipeable.SwipeActionsPosition.Closed
import com.squareup.ui.market.components.swipeable.SwipeActionsPosition.LeadingActions
import com.squareup.ui.market.components.swipeable.SwipeActionsPosition.TrailingActions

import com.squareup.ui.market.modifiers.SwipeableDefaults
import com.squareup.ui.market.modifiers.SwipeableState

public class MarketSwipeActionsState(
  initialPosition: SwipeActionsPosition,
  internal val animationSpec: AnimationSpec<Float>,
  confirmStateChange: (stateValue: SwipeActionsPosition) -> Boolean,
) {

  internal val state = SwipeableState(
      initialValue = initialPosition,
      animationSpec = animationSpec,
      confirmStateChange = confirmStateChange
  )

  /**
   * Reads the wrapped state's offset, so composables that read it are updated when the drag offset
   * changes.
   */
  internal val offset: Float by derivedStateOf { state.offset.value }

  /**
   * Stays null until the width is measured; while null, that side adds no anchors.
   */
  internal var trailingActionsSize: SwipeActionsSize? by mutableStateOf(null)
  internal var leadingActionsSize: SwipeActionsSize? by mutableStateOf(null)

  /**
   * Trailing anchors are negative (swipe toward the start) and leading ones are positive. For
   * example, trailing maxWidth 400 and group width 120 give {0: Closed, -120: OpenPartial, -400:
   * OpenFull}. With both sizes null, the map is empty.
   */
  internal val anchors: Map<Float, SwipeActionsPosition> by derivedStateOf {
    buildMap {
      trailingActionsSize?.run {
        put(0f, Closed)
        // reveal half the actions: use groupWidth as offset
        put(-actionButtonGroupWidth.toFloat(), TrailingActions.OpenPartial)
        // reveal all the actions: use maxWidth (entire composable) as offset
        put(-maxWidth.toFloat(), TrailingActions.OpenFull)
      }

      leadingActionsSize?.run {
        put(0f, Closed)
        // reveal half the actions: use groupWidth as offset
        put(actionButtonGroupWidth.toFloat(), LeadingActions.OpenPartial)
        // reveal all the actions: use maxWidth (entire composable) as offset
        put(maxWidth.toFloat(), LeadingActions.OpenFull)
      }
    }
  }

  public suspend fun swipeTo(
    targetValue: SwipeActionsPosition,
    animationSpec: AnimationSpec<Float>? = this.animationSpec
  ) {
    // The stored spec is the default, so an explicit null picks the one-argument animateTo.
    if (animationSpec != null) {
      state.animateTo(targetValue, animationSpec)
    } else {
      state.animateTo(targetValue)
    }
  }

  public companion object {
    public val DefaultAnimationSpec: AnimationSpec<Float> = SwipeableDefaults.animationSpec
  }
}
