package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cdx.payment.AppleVasInteractionResult
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.workflow1.Workflow

/** Runs [InteractionWorkflow]'s EMV payment on the reader [identifier]. */
interface CardreaderEmvPaymentWorkflow : Workflow<Unit, EmvCardreaderPaymentOutput, Unit> {
  val identifier: CardreaderIdentifier

  interface Factory {
    fun create(
      identifier: CardreaderIdentifier,
      interaction: RealEmvPaymentInteraction,
    ): CardreaderEmvPaymentWorkflow
  }
}

/** An event of the EMV payment on one reader, for [InteractionWorkflow] to publish. */
data class EmvCardreaderPaymentOutput(val event: PaymentInteractionEvent)

/** Runs a record read or write on the reader [identifier]. */
interface CardreaderRecordWorkflow : Workflow<Unit, CardreaderRecordOutput, Unit> {
  val identifier: CardreaderIdentifier

  fun interface Factory {
    fun create(
      identifier: CardreaderIdentifier,
      interaction: RealRecordInteraction,
    ): CardreaderRecordWorkflow
  }
}

data class CardreaderRecordOutput(val event: RecordInteractionEvent)

/** Runs an Apple VAS exchange on the reader [identifier]. */
interface CardreaderAppleVasWorkflow : Workflow<Unit, CardreaderAppleVasOutput, Unit> {
  val identifier: CardreaderIdentifier

  fun interface Factory {
    fun create(
      identifier: CardreaderIdentifier,
      interaction: RealAppleVasInteraction,
    ): CardreaderAppleVasWorkflow
  }
}

data class CardreaderAppleVasOutput(val event: AppleVasInteractionResult)
