package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Accessory

/** The defaults of an accessory. */
object AccessoryDefaults {
  val size: Accessory.Size = Accessory.Size.MEDIUM
}
