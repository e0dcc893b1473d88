package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType

/** What the card reading saw: a card read, an attempt that failed, or a card put in or taken out. */
sealed class ReadCardOutput {
  class CardSwiped(
    val card: CardDescription,
    val cardData: ByteArray,
    val readerType: CardreaderType,
  ) : ReadCardOutput()

  class CardDipped(
    val cardDescription: CardDescription,
    val requestData: ByteArray,
    val readerType: CardreaderType,
  ) : ReadCardOutput()

  class CardTapped(
    val cardDescription: CardDescription,
    val requestData: ByteArray,
    val readerType: CardreaderType,
  ) : ReadCardOutput()

  data class FailedAttemptToSwipe(val reason: Reason) : ReadCardOutput() {
    enum class Reason { BadSwipe, SwipedChipCard }
  }

  data object FailedAttemptToDip : ReadCardOutput()
  data object FailedAttemptToTap : ReadCardOutput()
  data object MultipleInsertedCards : ReadCardOutput()
  data object CardInserted : ReadCardOutput()
  data object CardRemoved : ReadCardOutput()
}
