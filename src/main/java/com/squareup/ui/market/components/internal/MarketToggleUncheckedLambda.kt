package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

/** ComposableSingletons for [MarketToggle] */
@Suppress("ktlint:standard:property-naming")
internal val MarketToggleUncheckedLambda: @Composable () -> Unit = {
  MarketToggle(
      checked = false,
      onCheckedChange = MarketToggleUncheckedLambdaCallback,
      enabled = true
  )
}
