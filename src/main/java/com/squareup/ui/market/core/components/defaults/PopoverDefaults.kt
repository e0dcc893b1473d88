package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Popover
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass

/** The defaults of a popover. */
object PopoverDefaults {
  /** How long a popover takes to appear or go, in ms: the moderate speed of the motion tokens. */
  const val moderateTransitionDuration: Int = 240

  /** On a compact (phone-width) screen content shows as a sheet, elsewhere as a popover. */
  fun type(stylesheet: MarketStylesheet): Popover.Type =
    when (stylesheet.sizeClass.horizontal) {
      MarketHorizontalSizeClass.COMPACT -> Popover.Type.Sheet
      MarketHorizontalSizeClass.REGULAR, MarketHorizontalSizeClass.WIDE -> Popover.Type.Popover
    }
}
