/*
 * Style of one tab: its label, horizontal padding, background colors per state, corner radius when
 * highlighted, icon-to-text spacing and badge.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketTabStyle(
  val labelStyle: MarketLabelStyle,
  val horizontalPadding: DimenModel,
  val backgroundStyle: MarketStateColors,
  val highlightedCornerRadius: DimenModel,
  val iconAndTextSpacing: DimenModel,
  val badgeStyle: TabBadgeStyle
)
