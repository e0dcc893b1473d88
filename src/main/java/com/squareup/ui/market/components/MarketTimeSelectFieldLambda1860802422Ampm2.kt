/*
 * Returns a meridiem-change callback whose body ignores the chosen value.
 */
package com.squareup.ui.market.components

internal fun MarketTimeSelectFieldLambda1860802422Ampm2(): (MarketNumpad.AMPM) -> Unit =
  {
  }
