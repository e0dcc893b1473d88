package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.safeAction
import dev.zacsweers.metro.Inject
import logcat.LogPriority
import logcat.logcat

@Inject
class InteractionWorkflow(
  private val cardreaders: Cardreaders,
) : StatefulWorkflow<Unit, InteractionState, Unit, InteractionReadiness>() {

  companion object

  private fun InteractionReadiness.readinessForInteraction(
    interaction: RealCardreaderInteraction,
  ): Readiness {
    // The when has no else branch, so each new interaction subtype needs its own readiness branch
    // here.
    return when (interaction) {
      is RealEmvPaymentInteraction -> emvDipReady
      is RealRecordInteraction -> recordReady
      is RealTmnPaymentInteraction -> tmnTapReady
      is RealAppleVasInteraction -> emvTapReady
      is RealNfcPayloadInteraction -> readNfcPayloadReady
      is RealHceInteraction -> hceReadiness
    }
  }

  // Returns the first reader readiness for the interaction that is of type T.
  private inline fun <reified T : Readiness.NotReady> Cardreaders.CardreadersState.extractReadinessReason(
    interaction: RealCardreaderInteraction,
  ): T? =
    allCardreaders.asSequence()
      .mapNotNull { cardreader ->
        when (cardreader) {
          is Cardreader.Connected.ConnectedSmart -> {
            // Only connected smart readers with known readiness count; everything else is skipped.
            cardreader.interactionReadiness?.readinessForInteraction(interaction)
          }
          else -> null
        }
      }
      .mapNotNull { it as? T }
      .firstOrNull()

  private fun onEmvPaymentOutput(
    childWorkflow: CardreaderEmvPaymentWorkflow,
    childOutput: EmvCardreaderPaymentOutput,
  ) = safeAction("on-emv-payment-output") { currentState: InteractionState.Busy.InEmvPayment ->
      logcat(LogPriority.INFO) { "child output: $childOutput" }

      // Determine if this reader is currently interacting with the buyer.
      val event = childOutput.event
      val isCurrentlyInteracting: Boolean = when (event) {
        is PaymentInteractionEvent.CardPresenceChanged -> event.present
        is PaymentInteractionEvent.Request.EmvAuthRequest -> true
        is PaymentInteractionEvent.Request.PinRequest -> true
        else -> false
      }
      // A lone reader is made active even before a card is present.
      val shouldSetReader = isCurrentlyInteracting ||
          currentState.readerWorkflows.size == 1

      if (shouldSetReader) {
        val interaction = currentState.interaction
        val currentReaders = cardreaders.currentCardreadersState
        val matchedReader = currentReaders.allCardreaders
          .find { it.identifier == childWorkflow.identifier }
        // If the identifier matches no reader, this falls back to the only connected reader. It is
        // null when there are none or several.
        interaction.activeReader = matchedReader ?: currentReaders.allCardreaders.singleOrNull()
      }

      // Determine if this event indicates payment completion.
      val isPaymentCompleted = when (event) {
        is InteractionEvent.FatalError -> true
        is PaymentInteractionEvent.Result -> true
        else -> false
      }

      // Compute the reader set for completion logic.
      val completionReaders = when {
        // Once a reader is interacting, it is the only one kept, and every other reader is sent
        // CancelPayment below.
        isCurrentlyInteracting -> listOf(childWorkflow)
        // A result or fatal error from one reader drops only that reader, so the others can still
        // finish. With a single reader the set becomes empty and the interaction ends.
        isPaymentCompleted -> currentState.readerWorkflows - childWorkflow
        else -> currentState.readerWorkflows
      }

      val isLastReader = currentState.readerWorkflows.size == 1
      // A result or fatal error is published only when no other reader remains. With three
      // readers, one failure is swallowed and two keep waiting.
      if (!isPaymentCompleted || isLastReader) {
        currentState.interaction.publishEvent(event)
      }

      if (completionReaders.isEmpty()) {
        logcat(LogPriority.INFO) { "payment completed" }
        transitionToIdle()
      } else {
        val orphanedReaders = currentState.readerWorkflows - completionReaders
        for (orphan in orphanedReaders) {
          val cardreader = cardreaders.currentCardreadersState.findReader(orphan.identifier)
          if (cardreader != null) {
            cardreader.sendMessage(
              PaymentFeatureMessage.CancelPayment("InteractionWorkflow.emv-cancel-other-readers"),
            )
          }
        }

        state = currentState.copy(readerWorkflows = completionReaders)
      }
    }

  private fun onRecordOutput(
    childWorkflow: CardreaderRecordWorkflow,
    childOutput: CardreaderRecordOutput,
  ) = safeAction("on-record-output") { currentState: InteractionState.Busy.InRecord ->
      logcat(LogPriority.INFO) { "child output: $childOutput" }

      // Any record output ends the interaction, so every other reader is cancelled.
      val remainingReaders = currentState.readerWorkflows - childWorkflow

      // Cancel payment on all other readers.
      for (otherReader in remainingReaders) {
          val cardreader = cardreaders.currentCardreadersState.findReader(otherReader.identifier)
          if (cardreader != null) {
              cardreader.sendMessage(
                  PaymentFeatureMessage.CancelPayment("InteractionWorkflow.record-cancel-other-readers")
              )
          }
      }

      // Forward the output event on the interaction.
      currentState.interaction.publishEvent(childOutput.event)

      transitionToIdle()
  }
}
