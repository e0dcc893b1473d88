package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

/** ComposableSingletons for [MarketToggle] */
@Suppress("ktlint:standard:property-naming")
internal val MarketToggleLambda1039083336: @Composable () -> Unit = {
  MarketToggle(
      checked = false,
      onCheckedChange = MarketToggleLambda1039083336Callback,
      enabled = true
  )
}
