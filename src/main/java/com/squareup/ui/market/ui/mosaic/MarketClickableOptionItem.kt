/*
 * Pairs display text with the action to run when that option is clicked.
 */
package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.model.resources.TextModel

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
data class MarketClickableOptionItem(
  val text: TextModel<CharSequence>,
  val onClick: () -> Unit
)
