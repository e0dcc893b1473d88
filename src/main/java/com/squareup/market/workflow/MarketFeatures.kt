package com.squareup.market.workflow

/** The Market design system's features that the app turns on for the screens it decorates. */
interface MarketFeatures {
  val isMonochromeEnabled: Boolean
}
