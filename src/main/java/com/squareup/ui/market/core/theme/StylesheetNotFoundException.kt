package com.squareup.ui.market.core.theme

import kotlin.reflect.KClass

/** No theme of the market context chain provides a stylesheet of the requested class. */
class StylesheetNotFoundException(stylesheetClass: KClass<*>) :
  IllegalStateException("No MarketTheme provides a ${stylesheetClass.simpleName}")
