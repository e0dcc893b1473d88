package com.squareup.ui.market.components

/**
 * Marks a Market API whose form may still change: using it outside this package gives a warning
 * until the caller opts in.
 */
@RequiresOptIn(
  message = "This Market API is experimental and may change.",
  level = RequiresOptIn.Level.WARNING,
)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class ExperimentalMarketApi
