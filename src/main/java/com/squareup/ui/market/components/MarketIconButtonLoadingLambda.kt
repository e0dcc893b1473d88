/*
 * Holds a composable lambda that renders a MarketIconButton in its loading state.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.preview.data.preview.previewBackButtonIcon

/**
 * ButtonLoadingState.Loading() is built with its default arguments, and onClick does nothing.
 */
internal val MarketIconButtonLoadingLambda: @Composable () -> Unit = {
  MarketIconButton(
    onClick = { /* no-op */ },
    contentDescription = "Back",
    loadingState = ButtonLoadingState.Loading(),
    painter = { previewBackButtonIcon },
  )
}
