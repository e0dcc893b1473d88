package com.squareup.cardreader

import com.squareup.cardreaders.CardreaderConnectionId

/**
 * A message exchanged with a card reader's LCR features: [ReaderInput]s go to the reader,
 * [ReaderOutput]s come back from it.
 */
sealed interface ReaderMessage {
  /** A message sent to one feature of a reader. */
  interface ReaderInput : ReaderMessage

  /** A response or callback from one feature of a reader. */
  interface ReaderOutput : ReaderMessage {
    /** The feature accepted [message] and has nothing more to report for it. */
    data class Success(val message: ReaderInput) : ReaderOutput

    /** The feature could not handle [message]. */
    data class Failure(val message: ReaderInput) : ReaderOutput
  }
}

/** A [message] to or from the reader with the connection id [readerId]. */
data class ReaderPayload<out T : ReaderMessage>(
  val readerId: CardreaderConnectionId,
  val message: T
)
