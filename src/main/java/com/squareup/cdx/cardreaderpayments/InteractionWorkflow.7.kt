package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.SimpleCardReadFeatureMessage
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadOutput
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.cardreaderpayments.tmn.toTmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

import dev.zacsweers.metro.Inject

import logcat.LogPriority
import logcat.logcat

@Inject
class InteractionWorkflow(
  private val cardreaders: Cardreaders,
  private val featureFlagsClient: FeatureFlagsClient
) : StatefulWorkflow<Unit, InteractionState, Unit, InteractionReadiness>() {

  companion object

  // =========================================================================
  //  Private action handlers
  // =========================================================================

  private fun onTmnPaymentOutput(
    output: CardreaderTmnPaymentOutput
  ): WorkflowAction<Unit, InteractionState, Unit> =
    safeAction<InteractionState.Busy.InTmnPayment>("on-tmn-payment-output") { currentState ->
      logcat(LogPriority.INFO) { "child output: $output" }
      val interaction = currentState.interaction
      // Use the reader matching the reader workflow, or else the only reader present.
      val cardreadersState = cardreaders.currentCardreadersState
      // Matches by identifier first, then falls back to the sole connected reader. This is null
      // when nothing matches and zero or several readers are connected.
      interaction.activeReader =
        cardreadersState.allCardreaders
          .find { it.identifier == currentState.readerWorkflow.identifier }
          ?: cardreadersState.allCardreaders.singleOrNull()

      when (output) {
        is CardreaderTmnPaymentOutput.TmnEvent -> {
          interaction.publishEvent(output.toTmnPaymentInteractionEvent())
          state = currentState.copy()
        }
        is CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed -> {
          // Miryo data on the output takes precedence, and the data stored when miryo began is the
          // fallback.
          val miryoData = output.miryoData ?: currentState.miryoData
          // The early-disconnect path needs the feature flag on, and the flag is checked first.
          // When it is off, the failure follows the regular miryo or idle decision.
          val isEarly =
            featureFlagsClient.isEnabled(TmnSuicaReaderDisconnectRecheckBalance) &&
            isEarlyDisconnect(interaction.request.brandId, miryoData, output)

          val failureEvent = if (isEarly) {
            // Both nulls stand for balance and amount, which are not known for an early
            // disconnect. The flag reports whether any smart reader is still present.
            TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameUnavailableInMiryo(
              null,
              null,
              currentState.readers.smartReaders().isNotEmpty()
            )
          } else {
            output.toTmnPaymentInteractionEvent(miryoData)
          }
          interaction.publishEvent(failureEvent)

          state = when {
            isEarly -> {
              // isEarly can only be true for a ReaderDisconnected failure, since this cast throws
              // for any other Failed subtype. isEarlyDisconnect must keep that guarantee.
              val disconnectedId =
                (output as CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected).transactionId
              InteractionState.Busy.WaitingToStartTmnMiryo(
                currentState.readers,
                currentState.interaction,
                currentState.readerWorkflow,
                buildSyntheticMiryoData(interaction.request.brandId, disconnectedId),
                currentState.readers.smartReaders().isNotEmpty(),
                currentState.requestWorkerKey
              )
            }
            // miryoData is force-unwrapped below, so shouldEnterMiryoState must return false
            // whenever miryoData is null.
            shouldEnterMiryoState(interaction.request.brandId, miryoData) -> {
              InteractionState.Busy.WaitingToStartTmnMiryo(
                currentState.readers,
                currentState.interaction,
                currentState.readerWorkflow,
                miryoData!!,
                interaction.activeReader != null,
                currentState.requestWorkerKey
              )
            }
            else -> InteractionState.Idle(currentState.readers, currentState.requestWorkerKey)
          }
        }
        is CardreaderTmnPaymentOutput.TmnPaymentFinished.TmnPaymentCompletion -> {
          val tmnData = output.miryoData ?: currentState.miryoData

          // If card read error is received when the miryo transaction has been started by client,
          // ignore it from being forwarded to miryo.
          val isSyntheticCardReadError = tmnData?.isSynthetic == true && output.transactionResult ==
            TmnTransactionResult.TMN_RESULT_CARD_READ_ERROR
          if (isSyntheticCardReadError) {
            logcat(LogPriority.INFO) { "Got TMN_RESULT_CARD_READ_ERROR when in miryo started by client" }
          }
          // Miryo is entered only when there is data to recover with, the result may be a miryo,
          // and it is not the synthetic card read error. Any other result ends the payment as
          // complete.
          if (tmnData != null && output.transactionResult.maybeMiryo() && !isSyntheticCardReadError) {
            interaction.publishEvent(
              TmnPaymentInteractionEvent.Result.MiryoResult.TmnErrorInMiryo(
                tmnData.afterWriteNotifyData.balanceBefore,
                tmnData.afterWriteNotifyData.amount
              )
            )
            state = InteractionState.Busy.WaitingToStartTmnMiryo(
              currentState.readers,
              currentState.interaction,
              currentState.readerWorkflow,
              tmnData,
              interaction.activeReader != null,
              currentState.requestWorkerKey
            )
          } else {
            interaction.publishEvent(
              TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentComplete(
                output.transactionResult,
                output.paymentTimings,
                output.amount,
                output.balance,
                output.serverId
              )
            )
            // Reset state while preserving readers and key.
            val busyState = state as InteractionState.Busy.InTmnPayment
            state = InteractionState.Idle(
              busyState.readers,
              currentState.requestWorkerKey
            )
          }
        }
        CardreaderTmnPaymentOutput.PaymentCanceled -> {
          interaction.publishEvent(TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentCanceled)
          transitionToIdle()
        }
      }
    }

  private fun onAppleVasOutput(
    workflow: CardreaderAppleVasWorkflow,
    appleVasOutput: CardreaderAppleVasOutput
  ): WorkflowAction<Unit, InteractionState, Unit> =
    safeAction<InteractionState.Busy.InAppleVas>("on-apple-vas-output") { currentState ->
      logcat(LogPriority.INFO) { "child output: $appleVasOutput" }

      // Only the workflow that produced the output is excluded. Every other reader is told to
      // cancel before the result is published.
      val stateReaders = currentState.readerWorkflows.minus(workflow)
      stateReaders.forEach { stateReader ->
        cardreaders.currentCardreadersState.findReader(stateReader.identifier)
          ?.sendMessage(
            PaymentFeatureMessage.CancelPayment(
              "InteractionWorkflow.vas-cancel-other-readers"
            )
          )
      }
      currentState.interaction.publishResult(appleVasOutput.event)
      transitionToIdle()
    }

  private fun onNfcPayloadOutput(
    workflow: CardreaderNfcPayloadWorkflow,
    nfcPayloadOutput: CardreaderNfcPayloadOutput
  ): WorkflowAction<Unit, InteractionState, Unit> =
    safeAction<InteractionState.Busy.InNfcPayload>("onNfcPayloadOutput") { currentState ->
      // Cancel the card read on the other readers.
      val stateReaders = currentState.readerWorkflows.minus(workflow)
      // The emitting reader keeps its read, while all others cancel theirs before the payload is
      // published.
      stateReaders.forEach { stateReader ->
        cardreaders.currentCardreadersState.findReader(stateReader.identifier)?.sendMessage(
          SimpleCardReadFeatureMessage.CancelReadCard(
            "InteractionWorkflow.nfc-cancel-other-readers"
          )
        )
      }
      currentState.interaction.publishNfcPayloadResult(nfcPayloadOutput.event)
      transitionToIdle()
    }
}
