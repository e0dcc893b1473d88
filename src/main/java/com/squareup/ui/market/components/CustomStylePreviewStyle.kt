/*
 * Builds the custom preview choice button style. It copies the stylesheet's default choice button
 * style and replaces the typography, the text colors and the background rectangle. The text and
 * background colors come from the two state color tables in this package.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

@Composable
internal fun CustomStylePreviewStyle(): MarketChoiceButtonStyle {
  val marketStylesheet = MarketContext.marketStylesheet()
  // remember keeps the builder lambda across recompositions, but a new MarketStateColors is still
  // made on each call.
  val textColors = MarketStateColors(remember { CustomStylePreviewTextColors })
  val backgroundColors = MarketStateColors(remember { CustomStylePreviewBackgroundColors })

  return marketStylesheet.choiceButtonStyle()
      .copy(
          typography = marketStylesheet.typographies.display10,
          iconTypography = marketStylesheet.typographies.medium20,
          textColor = textColors,
          style = RectangleStyle(
              MarketRoundedCornerShape(0.mdp), backgroundColors,
              MarketStateColors(MarketColor.BLACK),
              StateValueSelector<DimenModel>(3.mdp)
          )
      )
}
