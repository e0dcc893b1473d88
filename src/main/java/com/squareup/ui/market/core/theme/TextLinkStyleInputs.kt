package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.TextLink

/**
 * Data class containing any values that may affect the styling of a [TextLink]
 * Useful for passing to dynamic style generation methods
 */
data class TextLinkStyleInputs(
  val size: TextLink.Size,
  val variant: TextLink.Variant
)
