/*
 * Builds a MarketButton labelled "Ok" from the themed stylesheet's default button style. The style
 * is copied so that only layoutStyle.minWidthToHeight changes, to a scale made from 50 percent.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@Composable
internal fun MarketButtonOk() {
  val defaultStyle = MarketContext.marketStylesheet().buttonStyle()
  MarketButton(
    text = "Ok",
    onClick = {},
    style = defaultStyle.copy(
      layoutStyle = defaultStyle.layoutStyle.copy(
        minWidthToHeight = MarketScale.fromScalingPercentage(50)
      )
    )
  )
}
