package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType

/** Whether [SwipeReaderTypeWorkflow] has seen the first identifiable swipe. */
sealed class SwipeReaderTypeState {
  data object WaitingForSwipe : SwipeReaderTypeState()

  data object Swiped : SwipeReaderTypeState()
}

/** The magstripe reader's type and id, as its first swipe told them. */
data class SwipeReaderOutput(
  val readerType: CardreaderType,
  val readerId: String
)

/** Whether the card in the reader was there before the payment started. */
data class StaleDipState(
  val staleDip: Boolean,
  val cardDipped: Boolean
)

/** What [SecureSessionRevocationWorkflow] is rendered with. */
data class SecureSessionRevocationInput(val cardreaderType: CardreaderType)
