package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import kotlinx.collections.immutable.PersistentList
import com.squareup.ui.market.core.animation.MarketAnimation

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketModalStyle(
  /** The color behind the modal. */
  val overlayColor: MarketColor,
  /** The layout used where no responsive layout applies. */
  val defaultLayout: MarketModalLayoutStyle,
  /** The layouts by the least width from which each applies. */
  val breakpoints: PersistentList<Pair<DimenModel, MarketModalLayoutStyle>>,
  val enterAnimation: MarketAnimation,
  val exitAnimation: MarketAnimation
)
