/*
 * Renders a MarketButton labelled "Ok" using the stylesheet's default button style with one layout
 * change; clicks go to OkButtonClick, which does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.dimension.MarketScale

internal object OkButtonPreview : @Composable () -> Unit {
  @Composable override fun invoke() {
    val defaultStyle = MarketContext.marketStylesheet()
        .buttonStyle()
    // The copy needs two levels: the layoutStyle is copied to set minWidthToHeight from a scaling
    // percentage of 200, then placed into a copy of the default style.
    val buttonStyle = defaultStyle.copy(
        layoutStyle = defaultStyle.layoutStyle.copy(minWidthToHeight = MarketScale.fromScalingPercentage(200))
    )
    MarketButton(
        text = "Ok",
        onClick = OkButtonClick,
        style = buttonStyle
    )
  }
}
