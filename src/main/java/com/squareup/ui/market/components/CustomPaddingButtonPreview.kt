/*
 * Renders a MarketButton labelled "Button" with an empty click handler, styled from
 * previewNoMinWidthToHeightScaling but with its layout padding replaced.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.model.resources.FixedDimen

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal val customPaddingButtonPreview: @Composable () -> Unit = {
  MarketButton(
    "Button",
    onClick = {},
    style =
      previewNoMinWidthToHeightScaling.let {
        // Copies both the style and its layoutStyle, so only the padding changes: 8 dp vertical
        // and 48 dp horizontal, with other fields taken from the base style.
        it.copy(
          layoutStyle =
            it.layoutStyle.copy(
              verticalPadding =
                FixedDimen(
                  value = 8,
                  unit = FixedDimen.Unit.DP,
                ),
              horizontalPadding =
                FixedDimen(
                  value = 48,
                  unit = FixedDimen.Unit.DP,
                ),
            ),
        )
      },
  )
}
