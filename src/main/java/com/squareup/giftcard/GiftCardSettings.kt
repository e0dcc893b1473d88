package com.squareup.giftcard

/** The merchant's gift card settings, as the server sends them. */
interface GiftCardSettings {
  /** Whether the merchant may take gift cards at all. */
  val canUseGiftCards: Boolean

  /** Cardholder names that mark a swiped card as a gift card; empty when the server sends none. */
  val giftCardNames: List<String>

  /** The leading digits (BINs) of gift card numbers. */
  val giftCardBins: List<String>

  val isThirdPartyGiftCardMerchant: Boolean

  val canAcceptImportedThirdPartyGiftCards: Boolean
}
