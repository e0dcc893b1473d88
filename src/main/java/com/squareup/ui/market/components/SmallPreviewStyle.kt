/*
 * Returns the choice button style for ChoiceButton.Size.SMALL from the current MarketContext
 * stylesheet. Because it is composable, it can only be called during composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle

@Composable
internal fun SmallPreviewStyle(): MarketChoiceButtonStyle {
  return MarketContext.marketStylesheet().choiceButtonStyle(ChoiceButton.Size.SMALL)
}
