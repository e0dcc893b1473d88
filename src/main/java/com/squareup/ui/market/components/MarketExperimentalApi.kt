package com.squareup.ui.market.components

/**
 * Marks Market component API that may still change: using it asks the caller to opt in.
 */
@RequiresOptIn(
  message = "This Market API is experimental and may change.",
  level = RequiresOptIn.Level.WARNING,
)
@Retention(AnnotationRetention.BINARY)
annotation class MarketExperimentalApi
