package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketButtonDisabled() {
  // The only non-default option here is the loading state; the click handler does nothing.
  MarketButton(text = "Button", onClick = {}, loadingState = ButtonLoadingState.Loading())
}
