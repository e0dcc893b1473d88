/*
 * Renders a MarketButton labelled "Button" whose style is derived from
 * previewNoMinWidthToHeightScaling, with only its layout adjusted.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.model.resources.FixedDimen

internal object NoMinWidthToHeightScalingPreview : @Composable () -> Unit {
  @Composable override fun invoke() {
    val style = previewNoMinWidthToHeightScaling
        .let {
          // The outer copy swaps in a new layoutStyle, and the inner copy replaces only height (48
          // dp) and minWidth (8 dp).
          it.copy(
              layoutStyle = it.layoutStyle.copy(
                  height = FixedDimen(48, FixedDimen.Unit.DP),
                  minWidth = FixedDimen(8, FixedDimen.Unit.DP),
              )
          )
        }

    MarketButton(
        text = "Button",
        onClick = {},
        style = style
    )
  }
}
