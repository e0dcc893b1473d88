package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

@Suppress("unused")
internal val MarketIconButtonDisabledLambda: @Composable () -> Unit =
  @Composable {
      // Same button and icon as MarketIconButtonEnabledLambda; only enabled = false differs.
      MarketIconButton(
          onClick = {},
          contentDescription = "Back",
          enabled = false,
      ) {
          previewBackButtonIcon
      }
  }
