/*
 * Immutable snapshot of card reading: only cardInserted must be given, and the other three fields
 * default to null when unknown.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cdx.payment.EmvPaymentInteraction

internal data class ReadCardState(
  val cardInserted: Boolean,
  val emvPaymentInteraction: EmvPaymentInteraction? = null,
  val activeCardReaderType: CardreaderType? = null,
  val amexDippedCardDescription: CardDescription? = null
)
