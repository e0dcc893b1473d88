/*
 * Draws a hint decoration box around the single character "I", using the default quantity field
 * style's hint and text styles.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.styles.toComposeTextStyle

internal object HintFieldLambda : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Both the hint styling and the text color below come from this one style.
    val style = MarketContext.marketStylesheet().quantityTextFieldStyle()
    // The hint is forced to start alignment and drawn in the style's hint color.
    HintDecorationBox(
      hint = "Hint",
      hintStyle = style.hintStyle.copy(
        textAlign = MarketTextAlignment.Start
      ).toComposeTextStyle(style.hintColor.toComposeColor()),
    ) {
      // The text color follows the remembered visual indication state through the style's state
      // colors.
      BasicText(
        "I",
        style = style.textStyle.toComposeTextStyle(
          style.textStateColors.currentComposeColor(rememberVisualIndicationState())
        )
      )
    }
  }
}
