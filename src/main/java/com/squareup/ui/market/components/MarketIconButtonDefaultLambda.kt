/*
 * Holds a composable lambda that renders a MarketIconButton relying on its default parameters.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

/**
 * The click is a no-op, and the painter lambda returns the shared preview back icon.
 */
internal val MarketIconButtonDefaultLambda: @Composable () -> Unit = {
  MarketIconButton(
    onClick = { /* no-op */ },
    contentDescription = "Back",
    painter = { previewBackButtonIcon },
  )
}
