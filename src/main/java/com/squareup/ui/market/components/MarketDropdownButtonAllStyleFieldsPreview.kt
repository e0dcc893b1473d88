/*
 * Renders one closed dropdown button whose style overrides many fields of the stylesheet's default
 * button style at once, so a single preview shows them together. The style comes from copying
 * buttonStyle() inside run, so any field not named here keeps its default value, and the
 * dropdown's callbacks do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.preview.data.preview.previewBackgroundColors
import com.squareup.ui.preview.data.preview.previewBorderColors
import com.squareup.ui.preview.data.preview.previewTextColors

@Composable
fun MarketDropdownButtonAllStyleFieldsPreview() {
  MarketDropdownButton(
    text = "Button",
    dropdownState = MarketDropdownButton.DropdownState.Closed,
    onDismiss = {},
    onClick = {},
    dropdownContent = previewDropdownContent,
    style = MarketContext.marketStylesheet().buttonStyle().run {
      // copy is called on the receiver of run, so textStyle below is the default button's text
      // style; only font size, weight and line height change, and every other field is kept.
      copy(
        textStyle = textStyle.copy(
          fontSize = MarketFontSize(FixedDimen(24, FixedDimen.Unit.SP)),
          fontWeight = MarketContext.marketStylesheet().fontWeights.semiBold,
          lineHeight = MarketLineHeight(FixedDimen(32, FixedDimen.Unit.SP)),
        ),
        textColors = previewTextColors,
        highlightColorsOverride = previewTextColors,
        textTransform = MarketTextTransform.ALL_CAPS,
        decoration = RectangleStyle(
          shape = MarketRoundedCornerShape(FixedDimen(16, FixedDimen.Unit.DP)),
          color = previewBackgroundColors,
          borderColor = previewBorderColors,
          borderWidth = StateValueSelector<DimenModel>(FixedDimen(4, FixedDimen.Unit.DP)),
        ),
        layoutStyle = ButtonLayoutStyle(
          FixedDimen(84, FixedDimen.Unit.DP),
          identical,
          FixedDimen(24, FixedDimen.Unit.DP),
          FixedDimen(32, FixedDimen.Unit.DP),
          FixedDimen(12, FixedDimen.Unit.DP),
        )
      )
    }
  )
}
