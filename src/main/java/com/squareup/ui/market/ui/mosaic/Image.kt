/*
 * Builds an ImageModel with fresh params, configures it through the block, and adds it to this
 * context.
 */
package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.mosaic.core.UiModelContext

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P> UiModelContext<P>.image(block: ImageModel<P>.() -> Unit) {
  add(ImageModel(createParams()).apply(block))
}
