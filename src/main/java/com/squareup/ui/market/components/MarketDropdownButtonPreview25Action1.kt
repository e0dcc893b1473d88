/*
 * Holds a no-op callback that does nothing when it is invoked.
 */
package com.squareup.ui.market.components

private val MarketDropdownButtonPreview25Action1: () -> Unit = {}
