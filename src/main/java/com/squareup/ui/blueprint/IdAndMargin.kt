package com.squareup.ui.blueprint

data class IdAndMargin(
  val id: Int,
  override val side: Int,
  val margin: Int
) : IdsAndMargins {
  init {
    // Throws IllegalArgumentException for an invalid side, so every instance holds a valid side.
    require(isAValidSide(side)) { "Side: $side is not valid." }
  }

  override val isEmpty = false
  override fun asIdAndMargin(context: UpdateContext) = this
  override fun withExtraMargin(delta: Int) = copy(margin = margin + delta)
  override fun forEach(block: (id: Int, margin: Int) -> Unit) {
    block.invoke(id, margin)
  }

  /**
   * Returns a hook on the same [side] that all [dependentIds] can share. It will create an helper
   * view if necessary (e.g. one of the dependents has a smaller margin than `this`).
   *
   * @returns The new hook that will be shared by all [dependentIds].
   *
   * @throws IllegalArgumentException if [dependentIds] are not of the same [side] as `this`.
   */
  fun hookForTheSameSide(
    context: UpdateContext,
    dependentIds: IdsAndMargins
  ): IdAndMargin {
    // Throws IllegalArgumentException on a side mismatch.
    require(side == dependentIds.side) {
      "Cannot `hookForTheSameSide` if dependents are not the same side."
    }

    // With zero margin, the dependents can hook to this directly.
    if (margin == 0) return this

    var canSubtractMargin = true
    dependentIds.forEach { _, dependentMargin ->
      if (dependentMargin < margin) {
        canSubtractMargin = false
      }
    }

    // Every dependent margin is at least this margin, so no helper view is needed; the returned
    // hook carries the negated margin (16 becomes -16).
    if (canSubtractMargin) {
      val inverted = copy(margin = -margin)
      return inverted
    }

    // A dependent has a smaller margin than `this`, so a helper view sized by [margin] becomes the hook.

    val helperId = context.generateViewId()
    context.createView(helperId)
    constrainHelperViewSize(context.constraintSet, helperId, side, margin)
    // The helper's opposite side is pinned to this id's side, so its far edge sits `margin` away,
    // and the returned hook has margin 0.
    connectAndLog(context.constraintSet, helperId, getOppositeSide(side), id, side, 0)

    return copy(id = helperId, margin = 0)
  }

  override fun toString(): String {
    return "IdAndMargin(${getSideName(side)}-$id($margin))"
  }
}
