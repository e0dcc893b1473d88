@file:JvmName("MarketHueSliderKt")

package com.squareup.ui.market.ui.mosaic.colorpicker

import com.squareup.ui.mosaic.core.UiModelContext

/**
 * A horizontal slider that allows users to select a hue value. Constrained to the width of its
 * container. Displays the full range of possible hues as background.
 */
fun <P> UiModelContext<P>.marketHueSlider(
  hue: Int,
  onHueChanged: ((Int) -> Unit)? = null,
) {
  // Hue is in degrees. The SeekBar clamps values outside 0..360.
  add(MarketHueSlider.Model(createParams(), hue, onHueChanged))
}
