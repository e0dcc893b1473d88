package com.squareup.payment

import com.squareup.protos.client.bills.CardData
import shadow.com.squareup.Card

/** Turns a card into the [CardData] a payment request carries, keyed cards encrypted. */
interface CardConverter {
  /** Whether a keyed card would now be sealed with the built-in fallback key. */
  fun willUseFallbackKey(): Boolean

  fun getCardData(card: Card): CardData
}

/** The encoded [CardData] of this card. */
fun Card.extractBytes(cardConverter: CardConverter): ByteArray =
  cardConverter.getCardData(this).encode()
