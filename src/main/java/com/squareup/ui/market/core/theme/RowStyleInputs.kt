package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Row

/**
 * Data class containing any values that may affect the styling of a [Row]
 * Useful for passing to dynamic style generation methods
 */
data class RowStyleInputs(
  val size: Row.Size,
  val variant: Row.Variant = RowDefaults.variant,
  val inlineStatusVariant: InlineStatus.Variant = RowDefaults.inlineStatusVariant,
  val divider: Divider.Thickness? = RowDefaults.dividerThickness
)
