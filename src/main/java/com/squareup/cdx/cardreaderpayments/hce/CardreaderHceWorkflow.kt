/*
 * Declares the per-reader HCE child workflow: its factory binds one reader identifier to a
 * RealHceInteraction, and the workflow outputs each HceInteractionResult wrapped in
 * CardreaderHceOutput.
 */
package com.squareup.cdx.cardreaderpayments.hce

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cdx.cardreaderpayments.RealHceInteraction
import com.squareup.cdx.payment.HceInteractionResult
import com.squareup.workflow1.Workflow

/** Runs a host card emulation session on the reader [identifier]. */
interface CardreaderHceWorkflow : Workflow<Unit, CardreaderHceOutput, Unit> {
  val identifier: CardreaderIdentifier

  interface Factory {
    fun create(
      identifier: CardreaderIdentifier,
      interaction: RealHceInteraction,
    ): CardreaderHceWorkflow
  }
}

data class CardreaderHceOutput(val event: HceInteractionResult)
