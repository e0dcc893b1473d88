package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

/** ComposableSingletons for [MarketToggle] */
internal val MarketToggleSingleton9: @Composable () -> Unit = {
  MarketToggle(
      checked = true,
      onCheckedChange = MarketToggleSingleton9Callback,
      enabled = true
  )
}
