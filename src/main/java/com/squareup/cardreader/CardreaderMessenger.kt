package com.squareup.cardreader

import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import io.reactivex.Observable

/**
 * Carries messages between the POS and the LCR features of every connected reader. Each message
 * is addressed to one reader by its [CardreaderConnectionId].
 */
interface CardreaderMessenger {
  /** The outputs of all readers, each tagged with the reader it came from. */
  val responses: Observable<ReaderPayload<ReaderMessage.ReaderOutput>>

  /** Sends [message] without waiting; its result arrives on [responses] if the feature sends one. */
  fun send(message: ReaderPayload<ReaderMessage.ReaderInput>)

  /** Handles [message] and returns the feature's direct result. */
  suspend fun submit(message: ReaderPayload<ReaderMessage.ReaderInput>): ReaderMessage.ReaderOutput

  /** A messenger bound to the one reader [cardreaderConnectionId]. */
  fun asSingleCardreaderMessenger(cardreaderConnectionId: CardreaderConnectionId): SingleCardreaderMessenger
}

/** The outputs of the reader [identifier], whatever its current connection. */
fun CardreaderMessenger.responses(
  identifier: CardreaderIdentifier
): Observable<ReaderMessage.ReaderOutput> =
  responses
    .filter { it.readerId.cardreaderIdentifier == identifier }
    .map { it.message }

/** A [CardreaderMessenger] bound to one reader connection. */
interface SingleCardreaderMessenger {
  fun connectionId(): CardreaderConnectionId

  /** The outputs of this reader only. */
  val responses: Observable<ReaderMessage.ReaderOutput>

  fun send(message: ReaderMessage.ReaderInput)

  suspend fun submit(message: ReaderMessage.ReaderInput): ReaderMessage.ReaderOutput
}

internal class RealSingleCardreaderMessenger(
  private val connectionId: CardreaderConnectionId,
  private val messenger: CardreaderMessenger
) : SingleCardreaderMessenger {
  override fun connectionId(): CardreaderConnectionId = connectionId

  override val responses: Observable<ReaderMessage.ReaderOutput> =
    messenger.responses
      .filter { it.readerId == connectionId }
      .map { it.message }

  override fun send(message: ReaderMessage.ReaderInput) {
    messenger.send(ReaderPayload(connectionId, message))
  }

  override suspend fun submit(message: ReaderMessage.ReaderInput): ReaderMessage.ReaderOutput =
    messenger.submit(ReaderPayload(connectionId, message))
}
