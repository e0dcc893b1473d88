/*
 * Visual style of an accordion. The title and sideSec text each pair a text style with state
 * colors, the chevron has separate expanded and collapsed sizes, and the divider has its own
 * height and state colors.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.model.resources.DimenModel

import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketAccordionStyle(
  val titleTextStyle: MarketTextStyle,
  val titleTextColor: MarketStateColors,
  val sideSecTextStyle: MarketTextStyle,
  val sideSecTextStyleColor: MarketStateColors,
  val pillStyle: MarketPillStyle,
  val chevronStateColor: MarketStateColors,
  val chevronSizeExpanded: MarketSize,
  val chevronSizeCollapsed: MarketSize,
  val dividerHeight: DimenModel,
  val dividerColor: MarketStateColors,
  val verticalPadding: DimenModel,
  val horizontalSpacing: DimenModel
)
