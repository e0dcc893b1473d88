/*
 * Converts between card-input types and turns typed card characters into the display data the
 * Market card field uses. cardInputToMarketBrand guesses a brand from the characters, then derives
 * an icon, a content-description string through toCardBrandStringRes, a masking index, the CVV
 * length, the valid lengths and the digit grouping. It packs these into a MarketBrand. toPan is a
 * separate conversion from the Market PAN type to Pan.
 */
package com.squareup.market.card.utils

import androidx.annotation.StringRes
import com.squareup.Pan
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.icons.MarketIcons
import shadow.com.squareup.Card
import shadow.com.squareup.CardBrandGuesser

/**
 * Copies the MarketPan's characters into a char array and builds a Pan from it.
 */
internal fun MarketPan.toPan(): Pan = Pan(this.toList().toCharArray())

@StringRes
internal fun Card.Brand.toCardBrandStringRes(): Int = when (this) {
  Card.Brand.VISA -> R.string.card_brand_visa
  Card.Brand.MASTER_CARD -> R.string.card_brand_mastercard
  Card.Brand.ALIPAY -> R.string.card_brand_alipay
  Card.Brand.AMERICAN_EXPRESS -> R.string.card_brand_amex
  Card.Brand.CASH_APP -> R.string.card_brand_cash_app
  Card.Brand.DISCOVER -> R.string.card_brand_discover
  Card.Brand.DISCOVER_DINERS -> R.string.card_brand_diners_club
  Card.Brand.EBT -> R.string.card_brand_ebt
  Card.Brand.EFTPOS -> R.string.card_brand_eftpos
  Card.Brand.FELICA -> R.string.card_brand_felica
  Card.Brand.INTERAC -> R.string.card_brand_interac
  Card.Brand.JCB -> R.string.card_brand_jcb
  Card.Brand.UNION_PAY -> R.string.card_brand_upi
  Card.Brand.SQUARE_GIFT_CARD_V2 -> R.string.gift_card
  Card.Brand.SQUARE_CAPITAL_CARD -> R.string.card_brand_square_capital_card
  else -> R.string.market_card_brand
}

internal fun CharSequence.cardInputToMarketBrand(): MarketBrand
{
  val brand = CardBrandGuesser.guessBrand(this)
  // Brands without their own icon, including no guess at all, show the card-off icon.
  val cardBrandIcon = when (brand) {
    Card.Brand.VISA -> MarketIcons.visaMulticolor
    Card.Brand.MASTER_CARD -> MarketIcons.mastercardMulticolor
    Card.Brand.ALIPAY -> MarketIcons.alipayMulticolor
    Card.Brand.AMERICAN_EXPRESS -> MarketIcons.americanExpressMulticolor
    Card.Brand.CASH_APP -> MarketIcons.cashApp
    Card.Brand.DISCOVER -> MarketIcons.discoverMulticolor
    Card.Brand.DISCOVER_DINERS -> MarketIcons.dinersMulticolor
    Card.Brand.EBT -> MarketIcons.ebtMulticolor
    Card.Brand.EFTPOS -> MarketIcons.eftposMulticolor
    Card.Brand.FELICA -> MarketIcons.felicaMulticolor
    Card.Brand.INTERAC -> MarketIcons.interacMulticolor
    Card.Brand.JCB -> MarketIcons.jcbMulticolor
    Card.Brand.UNION_PAY -> MarketIcons.unionPayMulticolor
    Card.Brand.SQUARE_GIFT_CARD_V2 -> MarketIcons.squareGiftCard
    Card.Brand.SQUARE_CAPITAL_CARD -> MarketIcons.squareCard
    else -> MarketIcons.cardOff
  }

  // The non-null assertion makes a null guess throw here, after the icon lookup has already run.
  val cardBrandContentDescription = brand!!.toCardBrandStringRes()

  val cardLengths = brand.validNumberLengths()

  // Uses the typed length when it is one of the brand's valid lengths, and otherwise the brand's
  // maximum length, so a partly typed number is laid out at full size.
  val cardLength: Int = cardLengths
    .find { cardLength -> cardLength == this.length }
    ?: brand.maxNumberLengths()

  // Masking stops this many digits in, which leaves the last unmaskedDigits visible; a length of
  // 16 with 4 unmasked gives 12, and the floor at 0 keeps a short length from going negative.
  val cardNumberEndMaskingIndex =
    (cardLength.minus(brand.unmaskedDigits())).coerceAtLeast(0)

  // American Express 4-6-5 covers 15 digits and Diners 4-6-4 covers 14; every other brand uses
  // five groups of four, which is room for 20 digits.
  val groupSize = when (brand) {
    Card.Brand.VISA -> intArrayOf(4, 4, 4, 4, 4)
    Card.Brand.MASTER_CARD -> intArrayOf(4, 4, 4, 4, 4)
    Card.Brand.DISCOVER -> intArrayOf(4, 4, 4, 4, 4)
    Card.Brand.JCB -> intArrayOf(4, 4, 4, 4, 4)
    Card.Brand.SQUARE_GIFT_CARD_V2 -> intArrayOf(4, 4, 4, 4, 4)
    Card.Brand.AMERICAN_EXPRESS -> intArrayOf(4, 6, 5)
    Card.Brand.DISCOVER_DINERS -> intArrayOf(4, 6, 4)
    else -> intArrayOf(4, 4, 4, 4, 4)
  }

  // Arguments are positional, so their order must match MarketBrand's constructor.
  return MarketBrand(
    cardBrandIcon,
    null,
    cardNumberEndMaskingIndex,
    brand.cvvLength(),
    brand.validNumberLengths(),
    groupSize,
    cardBrandContentDescription,
  )
}
