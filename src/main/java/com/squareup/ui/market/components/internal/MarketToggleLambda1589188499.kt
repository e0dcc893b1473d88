package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

/** ComposableSingletons for [MarketToggle] */
@Suppress("ktlint:standard:property-naming")
internal val MarketToggleLambda1589188499: @Composable () -> Unit = {
  MarketToggle(
      checked = true,
      onCheckedChange = MarketToggleLambda1589188499Callback,
      enabled = true
  )
}
