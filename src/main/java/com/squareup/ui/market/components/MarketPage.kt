package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Generated equality and hashing compare both the tab and content lambda.
 */
public data class MarketPage(
  /** The tab associated with this [MarketPage]. */
  val tab: MarketTab,

  /** The content of the [MarketPage]. */
  val content: @Composable () -> Unit
)
