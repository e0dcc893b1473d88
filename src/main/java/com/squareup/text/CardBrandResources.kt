/*
 * Picks the string resource of a card brand's short name and wraps it in a CardBrandResources,
 * which callers can get only through forBrand because the constructor is private. Square gift
 * cards use the plain gift card string, and any brand that is not listed falls back to
 * R.string.market_card_brand.
 */
package com.squareup.text

import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.builder.R
import shadow.com.squareup.Card.Brand

/** The string resources that name a card [Brand] in text such as "Visa 1234". */
class CardBrandResources private constructor(
  @JvmField @StringRes val shortBrandNameId: Int
) {
  companion object {
    /**
     * JvmStatic lets Java callers write CardBrandResources.forBrand(brand) without going through
     * Companion.
     */
    @JvmStatic
    fun forBrand(brand: Brand): CardBrandResources = CardBrandResources(
      when (brand) {
        Brand.VISA -> R.string.card_brand_visa
        Brand.MASTER_CARD -> R.string.card_brand_mastercard
        Brand.AMERICAN_EXPRESS -> R.string.card_brand_amex
        Brand.DISCOVER -> R.string.card_brand_discover
        Brand.DISCOVER_DINERS -> R.string.card_brand_diners_club
        Brand.JCB -> R.string.card_brand_jcb
        Brand.UNION_PAY -> R.string.card_brand_upi
        Brand.INTERAC -> R.string.card_brand_interac
        Brand.EFTPOS -> R.string.card_brand_eftpos
        Brand.FELICA -> R.string.card_brand_felica
        Brand.ALIPAY -> R.string.card_brand_alipay
        Brand.CASH_APP -> R.string.card_brand_cash_app
        Brand.EBT -> R.string.card_brand_ebt
        Brand.SQUARE_GIFT_CARD_V2 -> R.string.gift_card
        Brand.SQUARE_CAPITAL_CARD -> R.string.card_brand_square_capital_card
        else -> R.string.market_card_brand
      }
    )
  }
}
