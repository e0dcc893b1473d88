package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderUserJourneyUtil
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.cardreaderpayments.hce.CardreaderHceWorkflow
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentAction
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import dev.zacsweers.metro.Inject
import logcat.LogPriority
import logcat.logcat

@Inject
class InteractionWorkflow(
  private val childEmvPaymentWorkflowFactory: CardreaderEmvPaymentWorkflow.Factory,
  private val childRecordWorkflowFactory: CardreaderRecordWorkflow.Factory,
  private val childTmnPaymentWorkflowFactory: CardreaderTmnPaymentWorkflow.Factory,
  private val childAppleVasWorkflowFactory: CardreaderAppleVasWorkflow.Factory,
  private val childNfcPayloadWorkflowFactory: CardreaderNfcPayloadWorkflow.Factory,
  private val childHceWorkflowFactory: CardreaderHceWorkflow.Factory,
  private val cardreaderUserJourneyUtil: CardreaderUserJourneyUtil,
) : StatefulWorkflow<Unit, InteractionState, Unit, InteractionReadiness>() {
  /**
   * Picks the readers that are ready for the interaction and match its selection, then moves to
   * the matching Busy state. If none qualify, it publishes ErrorStartingInteraction and keeps the
   * current state.
   */
  private fun WorkflowAction<Unit, InteractionState, Unit>.Updater.startInteraction(
    interaction: RealCardreaderInteraction,
  ) {
    logcat(LogPriority.INFO) { "interaction: ${interaction::class.java.simpleName}" }
    // only start interaction for ready readers
    // (only smart readers can have interactionReadiness)
    val readyReadersForInteraction = state.readers.allCardreaders.filter {
      // Only ConnectedSmart exposes interactionReadiness, so every other reader is excluded before
      // readiness is checked.
      it is Cardreader.Connected.ConnectedSmart &&
          interaction.isReaderReady(it.interactionReadiness)
    }

    // keep only the readers the request selected
    val readersMatchingSelection = readyReadersForInteraction.filter { cardreader ->
      when (val selection = interaction.cardreaderSelection) {
        // With AllCardreaders, every ready reader is kept. Otherwise readers are matched by
        // identifier.
        CardreaderSelection.AllCardreaders -> true
        is CardreaderSelection.SelectedCardreaders ->
          selection.cardreaders.map { it.identifier }
            .contains(cardreader.identifier)
      }
    }
    if (readersMatchingSelection.isEmpty()) {
      // the request may seek particular readers, or no readers could be ready yet
      // in either case, we cannot start the interaction yet
      logcat(LogPriority.INFO) { "no reader is ready for interaction" }
      // readiness of a smart reader for this interaction, null for other readers
      val readinessOf = { cardreader: Cardreader ->
        (cardreader as? Cardreader.Connected.ConnectedSmart)
          ?.interactionReadiness
          ?.readinessForInteraction(interaction)
      }
      // Reasons are tried in a fixed order, and each is searched across every reader, so reason
      // order wins over reader order. For example, if reader A reports LethalityNotCompliant and
      // reader B reports StaleDippedCard, the error carries StaleDippedCard. NotConnected is used
      // only when no smart reader reports any of the three.
      val nonReadySmartReaderToConnect =
        state.readers.allCardreaders.firstNotNullOfOrNull { readinessOf(it) as? Readiness.NotReady.StaleDippedCard } ?:
        state.readers.allCardreaders.firstNotNullOfOrNull { readinessOf(it) as? Readiness.NotReady.LethalityNotCompliant } ?:
        state.readers.allCardreaders.firstNotNullOfOrNull { readinessOf(it) as? Readiness.NotReady.TmsNotCompliant } ?:
        Readiness.NotReady.NotConnected
      // The frustration journey is recorded only for the NotConnected fallback, not when a smart
      // reader gave a specific reason.
      if (nonReadySmartReaderToConnect == Readiness.NotReady.NotConnected) {
        cardreaderUserJourneyUtil.readerNotConnectedFrustration()
      }
      interaction.publishInteractionEvent(
        InteractionEvent.FatalError.ErrorStartingInteraction(nonReadySmartReaderToConnect),
      )
      // State is left unchanged. The caller learns of the failure only through the published
      // event.
      return
    }

    // At least one reader is guaranteed here, because the empty case has already returned.
    when (readersMatchingSelection.size) {
      1 -> {
        logcat(LogPriority.INFO) { "enter interaction on only ready reader" }
        val cardreader = readersMatchingSelection.first()
        // The single ready reader gets exactly one child workflow, whatever the interaction type.
        state = when (interaction) {
          is RealEmvPaymentInteraction ->
            InteractionState.Busy.InEmvPayment(
              state.readers,
              interaction,
              state.requestWorkerKey,
              listOf(
                childEmvPaymentWorkflowFactory.create(
                  identifier = cardreader.identifier,
                  interaction = interaction,
                ),
              ),
            )

          is RealRecordInteraction ->
            InteractionState.Busy.InRecord(
              state.readers,
              interaction,
              listOf(
                childRecordWorkflowFactory.create(
                  identifier = cardreader.identifier,
                  interaction = interaction,
                ),
              ),
              state.requestWorkerKey,
            )

          is RealTmnPaymentInteraction ->
            InteractionState.Busy.InTmnPayment(
              state.readers,
              interaction,
              childTmnPaymentWorkflowFactory.create(
                identifier = cardreader.identifier,
              ),
              (interaction.request.previousFailedTransactionId?.let { transactionId ->
                CardreaderTmnPaymentAction.CancelPreviousFailedTransaction(
                  transactionId,
                  interaction.request.previousFailedClientId,
                )
              } ?: CardreaderTmnPaymentAction.StartTmnPayment),
              requestWorkerKey = state.requestWorkerKey,
            )

          is RealAppleVasInteraction ->
            InteractionState.Busy.InAppleVas(
              state.readers,
              interaction,
              listOf(
                childAppleVasWorkflowFactory.create(
                  identifier = cardreader.identifier,
                  interaction = interaction,
                ),
              ),
              state.requestWorkerKey,
            )

          is RealNfcPayloadInteraction ->
            InteractionState.Busy.InNfcPayload(
              state.readers,
              interaction,
              listOf(
                childNfcPayloadWorkflowFactory.create(
                  identifier = cardreader.identifier,
                  interaction = interaction,
                ),
              ),
              state.requestWorkerKey,
            )

          is RealHceInteraction ->
            InteractionState.Busy.InHce(
              state.readers,
              interaction,
              listOf(
                childHceWorkflowFactory.create(
                  identifier = cardreader.identifier,
                  interaction = interaction,
                ),
              ),
              state.requestWorkerKey,
            )
        }
      }

      else -> {
        when (interaction) {
          is RealEmvPaymentInteraction -> {
            // With several ready readers, a dipped card decides which reader takes the payment.
            // The count comes from state.readers, not from readersMatchingSelection.
            val dippedCardreaders = dippedReaders(state.readers)
            when (dippedCardreaders.size) {
              // With no dipped card, one EMV child runs per matching reader, all sharing the same
              // interaction.
              0 -> {
                logcat(LogPriority.INFO) {
                  "no readers are dipped, enter payment on all ready readers"
                }
                state =
                  InteractionState.Busy.InEmvPayment(
                    state.readers,
                    interaction,
                    state.requestWorkerKey,
                    readersMatchingSelection.map {
                      childEmvPaymentWorkflowFactory.create(
                        identifier = it.identifier,
                        interaction = interaction,
                      )
                    },
                  )
              }

              // The dipped reader alone runs the payment, even though other readers are ready.
              1 -> {
                logcat(LogPriority.INFO) { "enter payment on only dipped" }
                val dippedReader = dippedCardreaders.first()
                state =
                  InteractionState.Busy.InEmvPayment(
                    state.readers,
                    interaction,
                    state.requestWorkerKey,
                    listOf(
                      childEmvPaymentWorkflowFactory.create(
                        identifier = dippedReader.identifier,
                        interaction = interaction,
                      ),
                    ),
                  )
              }

              else -> {
                // The reader to use is ambiguous, so the payment is refused rather than picking
                // one.
                logcat(LogPriority.INFO) { "multiple dipped cards, unable to enter payment" }

                // State stays as it was, and only the fatal event reports the refusal.
                interaction.publishInteractionEvent(
                  InteractionEvent.FatalError.ErrorStartingInteraction(
                    Readiness.NotReady.MultipleDippedCards,
                  ),
                )
              }
            }
          }

          is RealHceInteraction -> {
            // HCE, record, Apple VAS and NFC payload all run one child per matching reader, with
            // no dipped-card check.
            state = InteractionState.Busy.InHce(
              state.readers,
              interaction,
              readersMatchingSelection.map {
                childHceWorkflowFactory.create(
                  identifier = it.identifier,
                  interaction = interaction,
                )
              },
              state.requestWorkerKey,
            )
          }

          is RealRecordInteraction -> {
            state = InteractionState.Busy.InRecord(
              state.readers,
              interaction,
              readersMatchingSelection.map {
                childRecordWorkflowFactory.create(
                  identifier = it.identifier,
                  interaction = interaction,
                )
              },
              state.requestWorkerKey,
            )
          }

          is RealTmnPaymentInteraction -> {
            // A previousFailedTransactionId makes the first action cancel that transaction,
            // passing previousFailedClientId along. Without one, the payment starts directly.
            val request = interaction.request
            // TMN gets a single child even with several matching readers: the first one in
            // allCardreaders order. The cancel-or-start choice matches the single-reader branch.
            state = InteractionState.Busy.InTmnPayment(
              state.readers,
              interaction,
              childTmnPaymentWorkflowFactory.create(
                identifier = readersMatchingSelection.first().identifier
              ),
              (request.previousFailedTransactionId?.let { transactionId ->
                CardreaderTmnPaymentAction.CancelPreviousFailedTransaction(transactionId, request.previousFailedClientId)
              } ?: CardreaderTmnPaymentAction.StartTmnPayment),
              requestWorkerKey = state.requestWorkerKey,
            )
          }

          is RealAppleVasInteraction -> {
            state = InteractionState.Busy.InAppleVas(
              state.readers,
              interaction,
              readersMatchingSelection.map {
                childAppleVasWorkflowFactory.create(
                  identifier = it.identifier,
                  interaction = interaction,
                )
              },
              state.requestWorkerKey,
            )
          }

          is RealNfcPayloadInteraction -> {
            state = InteractionState.Busy.InNfcPayload(
              state.readers,
              interaction,
              readersMatchingSelection.map {
                childNfcPayloadWorkflowFactory.create(
                  identifier = it.identifier,
                  interaction = interaction,
                )
              },
              state.requestWorkerKey,
            )
          }
          else -> {
            // An interaction type not matched above is only logged. State is unchanged and no
            // event is published, so the requester receives no response.
            logcat(LogPriority.INFO) {
              "unknown state with interaction: ${interaction::class.java.simpleName} and readers ${state.readers.allCardreaders}"
            }
          }
        }
      }
    }
  }
}
