/*
 * Converts a server payment's card into the readers' CardDescription, keeping only the brand and
 * last four digits; every other field is null, and a missing last4 becomes an empty string.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.protos.connect.v2.resources.Card

/** The card of a server payment, in the form the readers' workflows use. */
internal fun Card.toCardDescription(): CardDescription = CardDescription(
  cardBrand = card_brand.toCardBrand(),
  last4 = last_4.orEmpty(),
  name = null,
  issuerBank = null,
  issuerIdNumber = null,
  expirationMonth = null,
  expirationYear = null,
  emvApplicationId = null,
  emvApplicationName = null,
)

/**
 * Maps by enum name, except three brands whose names differ; a null brand becomes BRAND_UNKNOWN
 * and a name with no match becomes OTHER_BRAND.
 */
private fun Card.Brand?.toCardBrand(): CardBrand = when (this) {
  null -> CardBrand.BRAND_UNKNOWN
  Card.Brand.MASTERCARD -> CardBrand.MASTER_CARD
  Card.Brand.CHINA_UNIONPAY -> CardBrand.UNION_PAY
  Card.Brand.SQUARE_GIFT_CARD -> CardBrand.SQUARE_GIFT_CARD_V2
  else -> CardBrand.entries.firstOrNull { it.name == name } ?: CardBrand.OTHER_BRAND
}
