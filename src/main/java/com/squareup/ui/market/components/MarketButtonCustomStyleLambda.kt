/*
 * Renders a MarketButton with a no-op click callback and a style built from the current
 * stylesheet's button style. The text, colors, shape, shadow and layout are overridden with fixed
 * sizes and preview color sets.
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
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.preview.data.preview.previewBackgroundColors
import com.squareup.ui.preview.data.preview.previewBorderColors
import com.squareup.ui.preview.data.preview.previewTextColors

@JvmField
internal val MarketButtonCustomStyleLambda: @Composable () -> Unit = {
    MarketButton(
        text = "Button",
        onClick = MarketButtonCustomStyleLambdaClick,
        style = MarketContext.marketStylesheet().buttonStyle().run {
          // Inside run, textStyle and copy refer to the stylesheet's button style, so any field
          // not named here keeps its stylesheet value. The text is 24 sp semi-bold with a 32 sp
          // line height, in all caps. The rectangle has 16 mdp corners and a 4 dp drop shadow
          // passed through a StateValueSelector. The layout sets an 84 dp minimum height, 24 dp
          // vertical and 32 dp horizontal margins, and 12 dp horizontal padding.
          copy(textStyle = textStyle.copy(fontSize = MarketFontSize(FixedDimen(24, FixedDimen.Unit.SP)),
              fontWeight = MarketContext.marketStylesheet().fontWeights.semiBold,
              lineHeight = MarketLineHeight(FixedDimen(32, FixedDimen.Unit.SP))),
              textColor = previewTextColors,
              textTransform = MarketTextTransform.ALL_CAPS,
              rectangleStyle = RectangleStyle(shape = MarketRoundedCornerShape(16.mdp),
                  color = previewBackgroundColors,
                  borderColor = previewBorderColors,
                  dropShadow = StateValueSelector<DimenModel>(FixedDimen(4, FixedDimen.Unit.DP))),
              layoutStyle = ButtonLayoutStyle(minHeight = FixedDimen(84, FixedDimen.Unit.DP),
                  position = identical,
                  verticalMargins = FixedDimen(24, FixedDimen.Unit.DP),
                  horizontalMargins = FixedDimen(32, FixedDimen.Unit.DP),
                  horizontalPadding = FixedDimen(12, FixedDimen.Unit.DP)))
        }
    )
  }
