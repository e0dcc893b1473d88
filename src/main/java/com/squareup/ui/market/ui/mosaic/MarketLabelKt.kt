package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.components.defaults.LabelDefaults
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Creates a [MarketLabel.Model] and adds it to this context.
 *
 * By default the style is taken from the stylesheet's text styles for the default label type.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
inline fun <P> UiModelContext<P>.marketLabel(
  text: TextModel<out CharSequence> = TextModel.empty,
  truncating: MarketLabel.TruncatingMode = MarketLabel.TruncatingMode.NONE,
  maxLines: Int = Int.MAX_VALUE,
  style: MarketLabelStyle = labelStyle(LabelDefaults.type),
  block: MarketLabel.Model<P>.() -> Unit = {}
) {
  // block runs after the constructor, so it can override any field passed here; the model is added
  // only once block has finished.
  val model = MarketLabel.Model(
      params = createParams(),
      text = text,
      truncating = truncating,
      maxLines = maxLines,
      style = style
  ).apply(block)
  add(model)
}

/**
 * This is PublishedApi because the public inline default argument calls it.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
@PublishedApi
@Suppress("NOTHING_TO_INLINE")
internal fun UiModelContext<*>.labelStyle(type: MarketLabelType): MarketLabelStyle =
  marketStylesheet().textStyles[type]
