/*
 * Renders a MarketIconButton with the back icon and an empty click handler, styled from the
 * theme's icon button style but drawn at twice its normal scale.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

@Suppress("unused")
internal val MarketIconButtonDoubleScaleLambda: @Composable () -> Unit =
      @Composable {
          val iconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle()
          val size = MarketScale.fromScalingPercentage(200)
          // copy replaces only the scale, so every other setting stays as the current
          // MarketContext stylesheet defines it.
          val newStyle =
            iconButtonStyle.copy(
              scale = size
            )

          MarketIconButton(
              onClick = {},
              contentDescription = "Back",
              style = newStyle,
          ) {
              previewBackButtonIcon
          }
      }
