package com.squareup.ui.market.core.dimension

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp

/**
 * A rectangle's corners, start and end following the layout direction. The design tokens give a
 * fully rounded (pill or circle) corner as a radius of [CIRCLE_RADIUS_DP] dp or more.
 */
data class MarketRoundedCornerShape(
  val topStart: DimenModel = 0.mdp,
  val topEnd: DimenModel = 0.mdp,
  val bottomEnd: DimenModel = 0.mdp,
  val bottomStart: DimenModel = 0.mdp
) {
  /** The same [radius] on every corner. */
  constructor(radius: DimenModel) : this(radius, radius, radius, radius)

  companion object {
    /** The radius from which the tokens mean a fully rounded corner. */
    const val CIRCLE_RADIUS_DP: Float = 1000f
  }
}

/** Whether every corner is fully rounded, so that the shape is a circle or a pill. */
val MarketRoundedCornerShape.isCircleShape: Boolean
  get() = listOf(topStart, topEnd, bottomEnd, bottomStart).all {
    it is FixedDimen && it.unit != FixedDimen.Unit.PX && it.value >= MarketRoundedCornerShape.CIRCLE_RADIUS_DP
  }

/** The corner radius of a shape with one radius for all corners (the top start one). */
val MarketRoundedCornerShape.size: DimenModel
  get() = topStart

