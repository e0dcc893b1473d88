package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

@Suppress("unused")
internal val MarketIconButtonLambda17: @Composable () -> Unit =
  @Composable {
      // Same button and icon as MarketIconButtonLambda2; only enabled = false differs.
      MarketIconButton(
          onClick = {},
          contentDescription = "Back",
          enabled = false,
      ) {
          previewBackButtonIcon
      }
  }
