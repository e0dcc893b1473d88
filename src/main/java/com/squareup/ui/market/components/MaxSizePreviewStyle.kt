/*
 * Returns the stylesheet's choice button style without a size argument. MinSizePreviewStyle makes
 * exactly the same call.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle

@Composable
internal fun MaxSizePreviewStyle(): MarketChoiceButtonStyle {
  return MarketContext.marketStylesheet().choiceButtonStyle()
}
