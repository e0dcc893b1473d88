package com.squareup.ui.market.components.swipeable

/**
 * Where the content of a [MarketSwipeActions] rests: closed, or moved aside to show part or all
 * of its leading or trailing actions. [state] tells how far it is open.
 */
public sealed class SwipeActionsPosition(public val state: State) {
  public enum class State {
    CLOSED,
    PARTIALLY_OPEN,
    FULLY_OPEN,

    /** Between the resting positions, while the content is dragged or settles. */
    UNKNOWN,
  }

  public data object Closed : SwipeActionsPosition(State.CLOSED)

  public data object Unknown : SwipeActionsPosition(State.UNKNOWN)

  /** The leading (start side) actions are shown. */
  public sealed class LeadingActions(state: State) : SwipeActionsPosition(state) {
    public data object OpenPartial : LeadingActions(State.PARTIALLY_OPEN)

    public data object OpenFull : LeadingActions(State.FULLY_OPEN)
  }

  /** The trailing (end side) actions are shown. */
  public sealed class TrailingActions(state: State) : SwipeActionsPosition(state) {
    public data object OpenPartial : TrailingActions(State.PARTIALLY_OPEN)

    public data object OpenFull : TrailingActions(State.FULLY_OPEN)
  }
}
