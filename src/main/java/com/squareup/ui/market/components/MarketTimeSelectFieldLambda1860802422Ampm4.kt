/*
 * Returns a callback for AM/PM changes that does nothing when called.
 */
package com.squareup.ui.market.components

internal fun MarketTimeSelectFieldLambda1860802422Ampm4(): (MarketNumpad.AMPM) -> Unit =
  {
  }
