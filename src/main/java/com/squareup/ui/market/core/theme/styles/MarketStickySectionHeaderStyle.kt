package com.squareup.ui.market.core.theme.styles

import androidx.compose.foundation.layout.PaddingValues
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of a sticky section header: its label and optional text link, the background and the
 * divider under it, its least height, padding, the space between label and link and how far the
 * background reaches beyond the content on each side.
 */
data class MarketStickySectionHeaderStyle(
  val labelStyle: MarketLabelStyle,
  val textLinkStyle: MarketTextLinkStyle,
  val backgroundColor: MarketColor,
  val dividerColor: MarketColor,
  val dividerHeight: DimenModel,
  val minHeight: DimenModel,
  val padding: PaddingValues,
  val horizontalSpacing: DimenModel,
  val horizontalOutsetPadding: DimenModel,
)
