/*
 * Renders a sticky section header styled from the current stylesheet, with its label aligned to
 * the end.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal object MarketStickySectionHeaderStyledLambda : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val contextStyle = MarketContext.marketStylesheet().stickySectionHeaderStyle()
    // copy keeps the other label settings, and the changed label is then placed into a copy of the
    // whole header style.
    val modifiedLabelStyle = contextStyle.labelStyle.copy(textAlignment = MarketTextAlignment.End)

    MarketStickySectionHeader(
      text = "Sticky section header",
      style = contextStyle.copy(labelStyle = modifiedLabelStyle)
    )
  }
}
