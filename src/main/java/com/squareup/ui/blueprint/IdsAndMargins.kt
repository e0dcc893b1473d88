package com.squareup.ui.blueprint

/**
 * One or more view ids, all on the same [side] (a ConstraintSet side: TOP, BOTTOM, START, END),
 * each with the margin that a view connected to it keeps.
 */
interface IdsAndMargins {
  val side: Int

  val isEmpty: Boolean

  fun isNotEmpty(): Boolean = !isEmpty

  /** A single id that stands for all of them (a barrier when there are several). */
  fun asIdAndMargin(context: UpdateContext): IdAndMargin

  /** The same ids with [delta] added to each margin. */
  fun withExtraMargin(delta: Int): IdsAndMargins

  fun forEach(block: (id: Int, margin: Int) -> Unit)

  /** Connects each id's [side] to [targetSide] of [targetId], with its margin plus [margin]. */
  fun connectTo(
    targetId: Int,
    targetSide: Int,
    margin: Int,
    context: UpdateContext
  ) {
    forEach { id, idMargin ->
      connectAndLog(context.constraintSet, id, side, targetId, targetSide, idMargin + margin)
    }
  }

  /** Connects each id's [side] to [hook], whose margin is added to each id's own. */
  fun connectTo(
    hook: IdAndMargin,
    context: UpdateContext
  ) {
    connectTo(hook.id, hook.side, hook.margin, context)
  }
}
