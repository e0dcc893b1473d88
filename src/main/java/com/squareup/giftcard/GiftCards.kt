/*
 * Decides whether a card could be a gift card by checking the gift card settings: a feature flag,
 * the card brand, third-party gift card acceptance, BIN prefixes and cardholder names. The public
 * overloads reduce a Card, a last-four string or a Pan to an empty-pan flag plus an optional full
 * Pan. They all pass these to one private check, which applies the tests in a fixed order and
 * returns at the first decisive one. getCardTypeWarningPair uses that check to choose warning
 * strings when the card type contradicts what the caller expects.
 */
package com.squareup.giftcard

import com.squareup.Pan
import dev.zacsweers.metro.Inject
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.Card

/**
 * Helper class for identifying gift card transactions.
 */
@Inject
open class GiftCards(private val giftCardSettings: GiftCardSettings) {

  /**
   * @return true if this card is a possible gift card.
   */
  open fun isPossiblyGiftCard(card: Card): Boolean {
    return isPossiblyGiftCard(
        card.brand, card.pan.isNullOrEmpty(), card.pan, card.name
    )
  }

  /**
   * @return true if this card is a possible gift card.
   */
  fun isPossiblyGiftCard(
    brand: Card.Brand?,
    last4: String?,
    cardholderName: String?
  ): Boolean {
    // The last-four string only says whether digits exist; with no full Pan, the BIN test below is
    // skipped.
    return isPossiblyGiftCard(brand, last4.isNullOrEmpty(), null, cardholderName)
  }

  /**
   * @return true if this card is a possible gift card.
   */
  open fun isPossiblyGiftCard(
    brand: Card.Brand?,
    pan: Pan?,
    cardholderName: String?
  ): Boolean {
    return isPossiblyGiftCard(brand, pan.isNullOrEmpty(), pan, cardholderName)
  }

  @Suppress("COMPLEXITY_METHOD")
  private fun isPossiblyGiftCard(
    brand: Card.Brand?,
    emptyPan: Boolean,
    fullPan: Pan?,
    cardholderName: String?
  ): Boolean {
    logcat("GiftCards", LogPriority.DEBUG) {
      "isPossiblyGiftCard called with brand $brand emptyPan $emptyPan " +
          "and cardholderName.isNullOrEmpty(): ${cardholderName.isNullOrEmpty()}"
    }

    if (!giftCardSettings.canUseGiftCards) {
      logcat("GiftCards", LogPriority.DEBUG) { "isPossiblyGiftCard() returning false because feature flag is disabled" }
      return false
    }

    // A null brand matches neither constant, so it returns false here.
    if (brand !== Card.Brand.UNKNOWN) {
      if (brand !== Card.Brand.SQUARE_GIFT_CARD_V2) {
        logcat("GiftCards", LogPriority.DEBUG) { "isPossiblyGiftCard() returning false because brand is $brand" }
        return false
      }
    }

    // This runs before the BIN and name tests, so any non-empty pan passes when third-party gift
    // cards are allowed.
    if (isValidThirdPartyGiftCardPan(emptyPan)) {
      logcat("GiftCards", LogPriority.DEBUG) { "isPossiblyGiftCard() returning true because isValidImportedThirdPartyGiftCardPan" }
      return true
    }

    // Pans of four digits or fewer, such as a masked last four, skip the BIN test and fall through
    // to the name check.
    if (fullPan != null && fullPan.length > 4 && !matchesBin(fullPan)) {
      logcat("GiftCards", LogPriority.DEBUG) {
        "isPossiblyGiftCard() returning false because " +
            "fullPan != null && fullPan.length > 4 && !matchesBin(fullPan)"
      }

      return false
    }

    val serverGiftCardNames = giftCardSettings.giftCardNames
    // Names are compared only when both the cardholder name and the server list are present,
    // ignoring case.
    if (!cardholderName.isNullOrBlank() && serverGiftCardNames.isNotEmpty()) {
      if (serverGiftCardNames
              .none { cardholderName.equals(other = it, ignoreCase = true) }
      ) {
        logcat("GiftCards", LogPriority.DEBUG) { "isPossiblyGiftCard() returning false because card holder name is invalid" }
        return false
      }
    }

    logcat("GiftCards", LogPriority.DEBUG) { "isPossiblyGiftCard() returning true" }
    // Reaching here means the brand is unknown or a gift card and no test ruled it out.
    return true
  }

  open fun isPanStringSquareGiftCard(panString: String): Boolean {
    return isSquareGiftCard(Pan.fromUnmaskedDigits(panString))
  }

  open fun isSquareGiftCard(pan: Pan?): Boolean {
    // All four conditions must hold, and a null pan is rejected at once.
    return pan != null &&
        Card.Brand.SQUARE_GIFT_CARD_V2.isValidNumberLength(pan.length) &&
        Card.Brand.SQUARE_GIFT_CARD_V2.validateLuhnIfRequired(pan) &&
        matchesBin(pan)
  }

  open fun isValidThirdPartyGiftCardPan(pan: Pan?): Boolean {
    return isValidThirdPartyGiftCardPan(pan.isNullOrEmpty())
  }

  fun isValidThirdPartyGiftCardPan(emptyPan: Boolean): Boolean {
    // Either setting is enough, but a pan must also be present.
    return (giftCardSettings.isThirdPartyGiftCardMerchant ||
        giftCardSettings.canAcceptImportedThirdPartyGiftCards) && !emptyPan
  }

  open fun getCardTypeWarningPair(
    card: Card,
    expectGiftCard: Boolean
  ): Pair<Int, Int>? {
    val isPossiblyGiftCard = isPossiblyGiftCard(card)
    // Returns title and message resource ids when the expectation and the check disagree, and null
    // when they agree.
    return if (expectGiftCard && !isPossiblyGiftCard) {
      com.squareup.sdk.mobilepayments.builder.R.string.cnp_invalid_gift_card_title to com.squareup.sdk.mobilepayments.builder.R.string.cnp_invalid_gift_card_message
    } else if (!expectGiftCard && isPossiblyGiftCard) {
      com.squareup.sdk.mobilepayments.builder.R.string.cnp_invalid_credit_card_title to com.squareup.sdk.mobilepayments.builder.R.string.cnp_invalid_credit_card_message
    } else {
      null
    }
  }

  open fun isImportedThirdPartyGiftCardFeatureEnabled(): Boolean {
    return giftCardSettings.canAcceptImportedThirdPartyGiftCards
  }

  private fun matchesBin(pan: Pan): Boolean {
    // With an empty BIN list this is always false, so every pan longer than four digits is
    // rejected above.
    return giftCardSettings.giftCardBins.any { pan.startsWith(it) }
  }
}
