package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Pill

/** The defaults of a pill. */
object PillDefaults {
  val size: Pill.Size = Pill.Size.MEDIUM
  val variant: Pill.Variant = Pill.Variant.NORMAL
}
