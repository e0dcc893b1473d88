/*
 * Renders a closed dropdown button labeled Button with no-op callbacks, styled with the
 * tertiary-rank button style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal object MarketDropdownButtonTertiarySingleton {
  /**
   * The stylesheet is looked up through MarketContext inside the lambda body, so the style is
   * resolved each time it composes.
   */
  val lambda: @Composable () -> Unit = {
    MarketDropdownButton(
      "Button",
      MarketDropdownButton.DropdownState.Closed,
      {},
      {},
      style = MarketContext.marketStylesheet().buttonStyle(rank = Button.Rank.TERTIARY),
      dropdownContent = previewDropdownContent
    )
  }
}
