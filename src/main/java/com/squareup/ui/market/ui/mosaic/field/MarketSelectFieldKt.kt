/*
 * Adds a select field model to a UiModelContext, filling in defaults from the stylesheet and
 * letting the caller adjust the model before it is added.
 */
@file:JvmName("MarketSelectFieldKt")

package com.squareup.ui.market.ui.mosaic.field

import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Adds a [MarketSelectField.Model] that displays a dropdown plugin and listens to
 * click events (instead of focus). See [MarketSelectField] for more information.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/deprecation")
public fun <P : Any> UiModelContext<P>.marketSelectField(
  title: TextModel<String>,
  text: TextModel<CharSequence> = TextModel.empty,
  isExpanded: Boolean = false,
  isError: Boolean = false,
  isEnabled: Boolean = true,
  style: MarketSelectFieldStyle = marketStylesheet().fieldStyles.selectFieldStyle,
  onClick: () -> Unit = {},
  block: MarketSelectField.Model<P>.() -> Unit = {},
) {
  // The block runs through apply after the constructor, so it can override any argument or call
  // addons, and the model is added only once the block has finished.
  add(
    MarketSelectField.Model(
      params = createParams(),
      text = text,
      isExpanded = isExpanded,
      title = title,
      isError = isError,
      isEnabled = isEnabled,
      style = style,
      onClick = onClick
    ).apply(block)
  )
}
