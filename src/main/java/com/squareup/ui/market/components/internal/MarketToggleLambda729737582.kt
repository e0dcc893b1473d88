package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

/** ComposableSingletons for [MarketToggle] */
@Suppress("ktlint:standard:property-naming")
internal val MarketToggleLambda729737582: @Composable () -> Unit = {
  MarketToggle(
      checked = true,
      onCheckedChange = MarketToggleLambda729737582Callback,
      enabled = true
  )
}
