/*
 * Holds a lambda that takes no arguments, does nothing and returns Unit.
 */
package com.squareup.ui.market.components

internal val MarketTextLinkNoOpClick = {}
