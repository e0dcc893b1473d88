/*
 * Declares the per-reader NFC payload child workflow. Its factory binds a reader identifier to a
 * RealNfcPayloadInteraction.
 */
package com.squareup.cdx.cardreaderpayments.nfc

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cdx.cardreaderpayments.RealNfcPayloadInteraction
import com.squareup.cdx.payment.NfcPayloadInteractionResult
import com.squareup.workflow1.Workflow

/** Reads or sends an NFC payload on the reader [identifier]. */
interface CardreaderNfcPayloadWorkflow : Workflow<Unit, CardreaderNfcPayloadOutput, Unit> {
  val identifier: CardreaderIdentifier

  /**
   * As a fun interface, Factory can be supplied as a lambda.
   */
  fun interface Factory {
    fun create(
      identifier: CardreaderIdentifier,
      interaction: RealNfcPayloadInteraction,
    ): CardreaderNfcPayloadWorkflow
  }
}

/**
 * Wraps one read or send result.
 */
data class CardreaderNfcPayloadOutput(val event: NfcPayloadInteractionResult)
