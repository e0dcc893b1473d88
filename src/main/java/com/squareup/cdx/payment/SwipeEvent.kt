package com.squareup.cdx.payment

import com.squareup.cardreader.CardDescription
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
