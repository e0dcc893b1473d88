/*
 * Previews the empty state under a custom MarketEmptyStateStyle. The function reads the theme's
 * empty-state style and derives new primary and secondary text styles from it. It fills the
 * remaining constructor slots with fixed preview colors, sizes and dimensions. It then passes the
 * result to PreviewMarketEmptyState along with the StyledEmptyStateButtons group.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp
import com.squareup.ui.preview.data.preview.previewBackgroundColors
import com.squareup.ui.preview.data.preview.previewBorderColors
import com.squareup.ui.preview.data.preview.previewGreenText
import com.squareup.ui.preview.data.preview.previewRed10

@MarketPreview
@Composable fun StyledEmptyStatePreview() {
  // currentStyle is read only for its two text styles, and copy keeps each style's other
  // properties while changing just the named ones. The primary text becomes size 32 with line
  // height 48, which is 1.5 times the size. The secondary text drops to size 8 with line height
  // 10, which is 1.25 times the size. The constructor arguments are positional, so their order
  // must follow MarketEmptyStateStyle's parameter list.
  val currentStyle =
    MarketContext.marketStylesheet()
      .emptyStateStyle()
  // Builds a whole new style; only the text styles start from the current theme.
  val styleOverride = MarketEmptyStateStyle(
    currentStyle.primaryTextStyle.copy(
      fontSize = MarketFontSize(32.msp),
      fontWeight = MarketContext.marketStylesheet().fontWeights.semiBold,
      fontStyle = MarketFontStyle.ITALIC,
      lineHeight = MarketLineHeight(48.msp)
    ),
    previewGreenText,
    currentStyle.secondaryTextStyle.copy(
      fontSize = MarketFontSize(8.msp),
      fontWeight = MarketContext.marketStylesheet().fontWeights.normal,
      lineHeight = MarketLineHeight(10.msp)
    ),
    previewRed10,
    previewGreenText,
    MarketSize(70.msp, 70.msp),
    MarketSize(70.msp, 70.msp),
    100.msp,
    RectangleStyle(
      MarketRoundedCornerShape(12.mdp),
      previewBackgroundColors,
      previewBorderColors,
      StateValueSelector<DimenModel>(12.mdp)
    ),
    FourDimenModel.of(64.mdp),
    8.mdp,
    12.mdp
  )

  // The text matches EmptyStateButtonsPreview, so the style argument and the
  // StyledEmptyStateButtons group are the only differences.
  PreviewMarketEmptyState(
    primaryText = "Empty state",
    secondaryText = "This is the secondary text.",
    buttons = remember { StyledEmptyStateButtons },
    style = styleOverride
  )
}
