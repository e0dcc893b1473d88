/*
 * Click handler for the Save button; its body is empty, so a click does nothing.
 */
package com.squareup.ui.market.components

internal val `MarketHeaderSaveOnClick` = {
  }
