package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Row

/** The defaults of a row. */
object RowDefaults {
  val size: Row.Size = Row.Size.MEDIUM
  val variant: Row.Variant = Row.Variant.NORMAL
  val inlineStatusVariant: InlineStatus.Variant = InlineStatus.Variant.INFO

  /** No divider under the row. */
  val dividerThickness: Divider.Thickness? = null

  /** Every text of the row takes as many lines as it needs. */
  val maxLines: Row.MaxLinesSettings = Row.MaxLinesSettings()

  /** Text that doesn't fit its lines ends in an ellipsis. */
  val overflow: Row.OverflowSettings = Row.OverflowSettings()
}
