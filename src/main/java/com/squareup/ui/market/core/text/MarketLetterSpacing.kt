package com.squareup.ui.market.core.text

/**
 * Amount of letter-spacing to use when drawing text.
 */
public data class MarketLetterSpacing(public val spValue: Float)
