/*
 * Builds a MarketHeaderContainer.Model from the context's params, fills its header and scrollable
 * slots from the optional builders, runs block, and adds the model to the context.
 */
@file:JvmName("MarketHeaderContainerKt")

package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * @see [MarketHeaderContainer.Model.header]
 * @see [MarketHeaderContainer.Model.scrollable]
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public fun <P : Any> UiModelContext<P>.marketHeaderContainer(
  header: (OneUiModelContext<Unit>.() -> Unit)? = null,
  scrollable: (OneUiModelContext<Unit>.() -> Unit)? = null,
  block: MarketHeaderContainer.Model<P>.() -> Unit = {}
) {
  locals(
      MarketHeaderContainer.Model(createParams()),
      locals
  ).also {
    // A null builder is skipped, leaving that slot null.
    header?.let { hb ->
      it.header(hb)
    }
    scrollable?.let { sb ->
      it.scrollable(sb)
    }
    // block runs last, after both slots are filled.
    it.block()
  }.also { add(it) }
}
