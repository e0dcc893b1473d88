package com.squareup.cardreaders.logging

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.InteractionEventApi

/** Logs what passes between the POS and its readers: reader messages, payment events, actions. */
interface ReaderActivityLogger {
  fun logReaderMessage(readerId: CardreaderConnectionId, message: ReaderMessage)

  fun logPaymentInteractionEvent(event: InteractionEventApi, caller: String)

  fun logPaymentInteractionAction(event: InteractionActionApi, caller: String)
}
