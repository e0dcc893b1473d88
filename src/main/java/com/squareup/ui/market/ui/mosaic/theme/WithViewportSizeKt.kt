@file:JvmName("WithViewportSizeKt")

package com.squareup.ui.market.ui.mosaic.theme

import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Allows you use a ViewportSize in UiModelContext#generateLambda by wrapping your generate lambda
 * in a CompositionUiModel that provides the ViewportSize.
 */
@Deprecated(
  "Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation",
  level = DeprecationLevel.WARNING
)
@Suppress("DEPRECATION")
fun <P : Any> UiModelContext<P>.withViewportSize(
  block: UiModelContext<*>.(ViewportSize) -> Unit
) {
  // The caller's locals go onto the nested model, so lookups inside block see the same values as
  // this context.
  add(WithViewportSize.Model(createParams(), block).locals(locals))
}
