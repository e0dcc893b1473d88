package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

/** ComposableSingletons for [MarketToggle] */
internal val MarketToggleSingleton9: @Composable () -> Unit = {
  MarketToggle(
      selected = true,
      onSelectedChange = MarketToggleSingleton9Callback,
      enabled = true
  )
}
