/*
 * Wraps an integer font weight in a data class, so two weights are equal when their integers
 * match.
 */
package com.squareup.ui.market.core.text.font

public data class MarketFontWeight(val weight: Int)
