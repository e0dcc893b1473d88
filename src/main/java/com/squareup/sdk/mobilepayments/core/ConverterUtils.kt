/*
 * Converts card reader descriptions and brands to and from the SDK's Card types, and SDK Money to
 * and from the proto Money types. Currencies map by enum constant name through valueOf, which
 * throws IllegalArgumentException for a name with no match on the target side. The brand mappings
 * do not round-trip: CASH_APP, ALIPAY and UNKNOWN all become OTHER_BRAND, which maps back only to
 * UNKNOWN.
 */
package com.squareup.sdk.mobilepayments.core

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.brand
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.Card
import shadow.com.squareup.Card.Brand

/**
 * A missing cardholder name becomes an empty string, while missing month or year become -1.
 */
internal fun CardDescription.toV2Card() = Card.Builder(brand.toMpsdkBrand(), last4)
  .expirationMonth(expirationMonth.toV2ExpirationMonth())
  .expirationYear(expirationYear.toV2ExpirationYear())
  .cardholderName(name ?: "")
  .build()

/**
 * Reads a two-digit year, so "27" gives 2027; null gives -1, and a non-numeric string makes
 * parseInt throw NumberFormatException.
 */
private fun String?.toV2ExpirationYear() = this?.let { Integer.parseInt(it) + 2000 } ?: -1

/**
 * "07" gives 7 and "12" gives 12. The "00" check is needed because removePrefix would turn it into
 * "0" and yield 0 rather than -1; null or non-numeric input also gives -1.
 */
private fun String?.toV2ExpirationMonth() =
  if (this == "00") -1 else this?.removePrefix("0")?.toIntOrNull() ?: -1

/**
 * Used as an expression, the when must cover every Brand constant, so adding a reader brand fails
 * to compile until it is mapped here.
 */
private fun Brand.toMpsdkBrand(): Card.Brand = when (this) {
  Brand.VISA -> Card.Brand.VISA
  Brand.MASTER_CARD -> Card.Brand.MASTERCARD
  Brand.AMERICAN_EXPRESS -> Card.Brand.AMERICAN_EXPRESS
  Brand.DISCOVER -> Card.Brand.DISCOVER
  Brand.DISCOVER_DINERS -> Card.Brand.DISCOVER_DINERS
  Brand.JCB -> Card.Brand.JCB
  Brand.UNION_PAY -> Card.Brand.CHINA_UNIONPAY
  Brand.SQUARE_GIFT_CARD_V2 -> Card.Brand.SQUARE_GIFT_CARD
  Brand.EBT -> Card.Brand.EBT
  Brand.EFTPOS -> Card.Brand.EFTPOS
  Brand.FELICA -> Card.Brand.FELICA
  Brand.INTERAC -> Card.Brand.INTERAC
  Brand.SQUARE_CAPITAL_CARD -> Card.Brand.SQUARE_CAPITAL_CARD
  // Cash App, Alipay and unknown brands all collapse into OTHER_BRAND, so these three can't be
  // told apart afterwards.
  Brand.CASH_APP -> Card.Brand.OTHER_BRAND
  Brand.ALIPAY -> Card.Brand.OTHER_BRAND
  Brand.UNKNOWN -> Card.Brand.OTHER_BRAND
}

internal fun Card.Brand.toSquareBrand(): Brand = when (this) {
  Card.Brand.VISA -> Brand.VISA
  Card.Brand.MASTERCARD -> Brand.MASTER_CARD
  Card.Brand.AMERICAN_EXPRESS -> Brand.AMERICAN_EXPRESS
  Card.Brand.DISCOVER -> Brand.DISCOVER
  Card.Brand.DISCOVER_DINERS -> Brand.DISCOVER_DINERS
  Card.Brand.JCB -> Brand.JCB
  Card.Brand.CHINA_UNIONPAY -> Brand.UNION_PAY
  Card.Brand.SQUARE_GIFT_CARD -> Brand.SQUARE_GIFT_CARD_V2
  Card.Brand.EFTPOS -> Brand.EFTPOS
  Card.Brand.FELICA -> Brand.FELICA
  Card.Brand.INTERAC -> Brand.INTERAC
  Card.Brand.SQUARE_CAPITAL_CARD-> Brand.SQUARE_CAPITAL_CARD
  // OTHER_BRAND comes back only as UNKNOWN, so a Cash App card converted both ways ends up
  // UNKNOWN.
  Card.Brand.OTHER_BRAND -> Brand.UNKNOWN
  Card.Brand.EBT -> Brand.EBT
}

/**
 * Map MPSDK Money to Connect v2 [Money].
 */
public fun com.squareup.sdk.mobilepayments.payment.Money.toConnectMoney(): Money =
  Money(amount, Currency.valueOf(currencyCode.name))

/**
 * Map MPSDK Money to common [com.squareup.protos.common.Money].
 */
public fun com.squareup.sdk.mobilepayments.payment.Money.toCommonMoney(): com.squareup.protos.common.Money =
  com.squareup.protos.common.Money(amount, CurrencyCode.valueOf(currencyCode.name))

/**
 * Map Connect v2 [Money] to MPSDK Money.
 */
public fun Money.toMpsdkMoney(): com.squareup.sdk.mobilepayments.payment.Money =
  com.squareup.sdk.mobilepayments.payment.Money(
    amount,
    com.squareup.sdk.mobilepayments.payment.CurrencyCode.valueOf(currency.name)
  )
