package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.InlineSectionHeader

/** The defaults of an inline section header. */
object InlineSectionHeaderDefaults {
  val variant: InlineSectionHeader.Variant = InlineSectionHeader.Variant.HEADING_20
}
