/*
 * Renders a MarketIconButton with the back icon, the default style and an empty click handler; the
 * disabled and double-scale lambdas vary this base case.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

@Suppress("unused")
internal val MarketIconButtonEnabledLambda: @Composable () -> Unit =
      @Composable {
          MarketIconButton(
              onClick = {},
              contentDescription = "Back"
          ) {
              previewBackButtonIcon
          }
      }
