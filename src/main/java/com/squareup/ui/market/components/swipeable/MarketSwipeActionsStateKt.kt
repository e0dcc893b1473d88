/*
 * Remembers a MarketSwipeActionsState across recompositions and adds checks for how far a position
 * is open.
 */
@file:JvmName("MarketSwipeActionsStateKt")

package com.squareup.ui.market.components.swipeable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.squareup.ui.market.components.swipeable.SwipeActionsPosition.Closed
import com.squareup.ui.market.components.swipeable.SwipeActionsPosition.State.FULLY_OPEN
import com.squareup.ui.market.components.swipeable.SwipeActionsPosition.State.PARTIALLY_OPEN

@Composable
public fun rememberMarketSwipeActionsState(
  initialPosition: SwipeActionsPosition = Closed,
  animationSpec: AnimationSpec<Float> = MarketSwipeActionsState.DefaultAnimationSpec,
  confirmStateChange: (stateValue: SwipeActionsPosition) -> Boolean = { true },
): MarketSwipeActionsState {
  // Slightly hacky way to always pass the up-to-date lambda to the state constructor.
  val lastConfirmStateChange by rememberUpdatedState(confirmStateChange)
  // This lambda is created once but always calls the latest confirmStateChange, so a new caller
  // lambda doesn't rebuild the state.
  val confirmChange = remember<(stateValue: SwipeActionsPosition) -> Boolean> {
    { lastConfirmStateChange(it) }
  }

  // Recreate the state whenever animationSpec changes.
  return remember(animationSpec) {
    // initialPosition is read only here, so later changes to it take effect only when
    // animationSpec changes and a new state is created.
    MarketSwipeActionsState(initialPosition, animationSpec, confirmChange)
  }
}

public val SwipeActionsPosition.isPartiallyOpen: Boolean
  get() = state == PARTIALLY_OPEN

public val SwipeActionsPosition.isFullyOpen: Boolean
  get() = state == FULLY_OPEN
