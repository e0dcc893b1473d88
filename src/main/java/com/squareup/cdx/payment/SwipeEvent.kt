package com.squareup.cdx.payment

import com.squareup.Pan
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.brand
import com.squareup.cardreader.CardreaderType
import shadow.com.squareup.Card

/** A card swiped on any reader. */
sealed interface SwipeEvent {
  /** A readable swipe: the [card], its description, and the raw track data in [cardData]. */
  class SuccessfulSwipe(
    val card: Card,
    val cardDescription: CardDescription,
    val cardreaderType: CardreaderType,
    val cardData: ByteArray
  ) : SwipeEvent

  /** The swipe couldn't be read. */
  data object FailedSwipe : SwipeEvent

  /** A chip card was swiped; it must be inserted. */
  data object ChipCardSwiped : SwipeEvent
}

/**
 * The swipe that a smart reader reports after a magstripe payment or a swipe passthrough: the
 * reader's encrypted track data as [SwipeEvent.SuccessfulSwipe.cardData], and a card made of what
 * the reader shows in the clear (brand, last four digits, name, issuer, expiry).
 */
fun createSuccessfulSwipe(
  encryptedTrackData: List<Byte>,
  cardDescription: CardDescription,
  cardreaderType: CardreaderType,
): SwipeEvent.SuccessfulSwipe {
  val card = Card.Builder()
    .inputType(cardreaderType.encryptedTrackInputType())
    .brand(cardDescription.brand)
    .pan(Pan.fromUnmaskedDigits(cardDescription.last4))
    .name(cardDescription.name)
    .issuerBank(cardDescription.issuerBank?.name)
    .issuerIdNumber(cardDescription.issuerIdNumber)
    .expirationMonth(cardDescription.expirationMonth)
    .expirationYear(cardDescription.expirationYear)
    .build()
  return SwipeEvent.SuccessfulSwipe(
    card,
    cardDescription,
    cardreaderType,
    encryptedTrackData.toByteArray(),
  )
}

/** The kind of encrypted track that a reader of this type sends. */
private fun CardreaderType.encryptedTrackInputType(): Card.InputType = when (this) {
  CardreaderType.R4, CardreaderType.R41, CardreaderType.R42 -> Card.InputType.R4_ENCRYPTED_TRACK
  CardreaderType.X2, CardreaderType.X2B, CardreaderType.X2C -> Card.InputType.X2_ENCRYPTED_TRACK
  CardreaderType.T2, CardreaderType.T2B, CardreaderType.T2C -> Card.InputType.T2_ENCRYPTED_TRACK
  CardreaderType.T3A -> Card.InputType.T3_ENCRYPTED_TRACK
  else -> Card.InputType.R6_ENCRYPTED_TRACK
}
