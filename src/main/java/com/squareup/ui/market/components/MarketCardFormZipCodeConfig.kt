package com.squareup.ui.market.components

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.text.TextValue

/**
 * How a card form asks for the zip code: whether the field is shown (and then must not be left
 * empty), the hint shown while it is empty, whether it opens on the alphanumeric keyboard, and its
 * label.
 */
data class MarketCardFormZipCodeConfig(
  val showZipCode: Boolean,
  val zipCodeHint: String,
  val startsWithAlphaZipCode: Boolean = false,
  val zipCodeLabel: TextValue = TextValue(R.string.market_card_zipcode)
)
