/*
 * Click handler for the Edit button; its body is empty, so a click has no effect.
 */
package com.squareup.ui.market.components

internal val `MarketHeaderEditOnClick` = {
  }
