/*
 * Renders a closed MarketDropdownButton preview labelled Ok, styled with the theme's button style
 * from MarketContext.marketStylesheet() and with minWidthToHeight replaced by
 * MarketScale.fromScalingPercentage(50).
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal object OkDropdownButtonPreview : @Composable () -> Unit {
  @Composable override fun invoke() =
    @Suppress("MagicNumber")
    MarketDropdownButton(
      text = "Ok",
      dropdownState = DropdownState.Closed,
      onClick = {},
      onDismiss = {},
      style = MarketContext.marketStylesheet().buttonStyle().let { style ->
        style.copy(
          layoutStyle = style.layoutStyle.copy(
            minWidthToHeight = MarketScale.fromScalingPercentage(50)
          )
        )
      },
      dropdownContent = previewDropdownContent,
    )
}
