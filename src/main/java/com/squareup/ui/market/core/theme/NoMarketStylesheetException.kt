package com.squareup.ui.market.core.theme

/**
 * Exception representing when a stylesheet can't be loaded from the market theme.
 */
internal class NoMarketStylesheetException(
  stylesheetName: String
) : RuntimeException("Can't load $stylesheetName, please check your market theme setting")
