/*
 * Turns card reader activity into ReadCardOutput events for a parent workflow: swipes, dips, taps,
 * insertions, removals and failed reads. Each render runs a swipe worker and a reader-readiness
 * worker. While the state holds an EmvPaymentInteraction, each render also runs a worker for that
 * interaction's events and a PaymentCancelWorker. Props and readiness changes decide when a
 * name-off-dip interaction is started. The first event from an interaction clears it from state,
 * which stops its cancel worker and so sends it a Cancel. A declined Amex dip can be read again
 * through a one-cent payment, whose auth request is then reported with the stored card
 * description.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.brand
import com.squareup.cardreader.toCardDescription
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.dagger.LoggedInScope
import com.squareup.time.CurrentTime
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.binding

import io.reactivex.BackpressureStrategy

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.reactive.asFlow

import logcat.LogPriority
import logcat.logcat

import shadow.com.squareup.Card

/** Runs the [ReadCardWorkflow]. */
@ContributesBinding(scope = LoggedInScope::class, binding = binding<ReadCardWorkflow>())
internal class RealReadCardWorkflow @Inject constructor(
  private val cardreaderPayments: CardreaderPayments,
  private val currentTime: CurrentTime,
) : StatefulWorkflow<ReadCardProps, ReadCardState, ReadCardOutput, ReadCardRendering>(),
  ReadCardWorkflow {

  /**
   * Held as a field so that every render hands the runtime the same worker instance under
   * DIPS_TAPS_WORKER, instead of building a new subscription each time.
   */
  private val dipTapEventsWorker: Worker<InteractionReadiness> =
    cardreaderPayments.readerReadinessStates
      .drop(1) // The first state should be ignored since the worker starts listening after
      // initialState has been called so that's handled there.
      .asWorker()

  override fun initialState(
    props: ReadCardProps,
    snapshot: Snapshot?,
  ): ReadCardState {
    // A payment is started up front only when dips are wanted and a card is already inserted; taps
    // wait for the readiness worker to report the tap interface ready. Example: readDips true and
    // cardInserted true give a state holding a new interaction and the type of its active reader.
    return if (props.readDips && cardreaderPayments.readerReadinessStates.value.cardInserted) {
      val payment = startReadCardPayment()
      ReadCardState(
        cardInserted = cardreaderPayments.readerReadinessStates.value.cardInserted,
        emvPaymentInteraction = payment,
        activeCardReaderType = payment.activeReader?.getCardReaderType()
      )
    } else {

      ReadCardState(
        cardInserted = cardreaderPayments.readerReadinessStates.value.cardInserted
      )
    }
  }

  override fun onPropsChanged(
    old: ReadCardProps,
    new: ReadCardProps,
    state: ReadCardState
  ): ReadCardState {
    // On any props change, the running interaction gets a Cancel. A fresh interaction is started
    // only when readTaps is set, so readDips alone leaves none running until the readiness worker
    // sees a new insertion.
    val payment = when {
      new.readTaps -> {
        state.emvPaymentInteraction?.sendAction(
          InteractionAction.Cancel(
            "RealReadCardWorkflow.props-changed"
          )
        )
        startReadCardPayment()
      }
      else -> {
        state.emvPaymentInteraction?.sendAction(
          InteractionAction.Cancel(
            "RealReadCardWorkflow.props-changed"
          )
        )
        null
      }
    }
    // cardInserted is read again from the readiness value rather than carried over from the old
    // state.
    return ReadCardState(
      cardInserted = cardreaderPayments.readerReadinessStates.value.cardInserted,
      emvPaymentInteraction = payment,
      activeCardReaderType = payment?.activeReader?.getCardReaderType()
    )
  }

  override fun render(
    props: ReadCardProps,
    state: ReadCardState,
    context: RenderContext<ReadCardProps, ReadCardState, ReadCardOutput>,
  ): ReadCardRendering {
    // Workers declared here keep running only while each render keeps declaring them under the
    // same key, so these two run for the whole life of the workflow.
    listenForSwipeEvents(context)
    listenForDipTapEvents(context)
    // When the state holds no interaction, neither its event worker nor its cancel worker is
    // declared, so any that were running stop.
    state.emvPaymentInteraction?.let { payment ->
      listenForPaymentEvents(context, payment)
      cancelPaymentOnExit(context, payment)
    }
    return when (state.cardInserted) {
      true -> ReadCardRendering.CardInsertedRendering
      false -> ReadCardRendering.CardNotInsertedRendering
    }
  }

  /**
   * Keys for the two workers that every render declares.
   */
  companion object {
    const val SWIPES_WORKER: String = "swipes"
    const val DIPS_TAPS_WORKER: String = "dipsAndTaps"
  }

  /**
   * Nothing is saved, and initialState does not read the snapshot, so a restart rebuilds state
   * from the current readiness value.
   */
  override fun snapshotState(state: ReadCardState): Snapshot? {
    return null
  }

  private fun listenForSwipeEvents(context: RenderContext<ReadCardProps, ReadCardState, ReadCardOutput>) {
    // The swipe stream is converted with a buffering strategy, so swipes that arrive faster than
    // actions are handled are queued instead of dropped.
    context.runningWorker(
      worker = cardreaderPayments.swipes.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
      key = SWIPES_WORKER
    ) { swipeCard(it) }
  }

  private fun swipeCard(
    swipeEvent: SwipeEvent
  ): WorkflowAction<ReadCardProps, ReadCardState, ReadCardOutput> =
    action("ReadCardWorkflow Action: Swipe event ${swipeEvent.javaClass.simpleName}") {
      // Each swipe produces exactly one output and leaves state unchanged; a swiped chip card is
      // reported as a failed swipe, not as a read.
      when (swipeEvent) {
        is SwipeEvent.SuccessfulSwipe ->
          setOutput(
            ReadCardOutput.CardSwiped(
              card = swipeEvent.card.toCardDescription(),
              cardData = swipeEvent.cardData,
              readerType = swipeEvent.cardreaderType
            )
          )

        SwipeEvent.FailedSwipe -> {
          setOutput(
            ReadCardOutput.FailedAttemptToSwipe(ReadCardOutput.FailedAttemptToSwipe.Reason.BadSwipe)
          )
        }

        SwipeEvent.ChipCardSwiped -> {
          setOutput(
            ReadCardOutput.FailedAttemptToSwipe(ReadCardOutput.FailedAttemptToSwipe.Reason.SwipedChipCard)
          )
        }
      }
    }

  private fun listenForDipTapEvents(context: RenderContext<ReadCardProps, ReadCardState, ReadCardOutput>) {
    context.runningWorker(dipTapEventsWorker, DIPS_TAPS_WORKER) {
      cardReaderStateChanged(it)
    }
  }

  private fun cardReaderStateChanged(
    newReadinessState: InteractionReadiness
  ): WorkflowAction<ReadCardProps, ReadCardState, ReadCardOutput> =
    action("ReadCardWorkflow Action: Card reader State Changed") {
      // oldState is the state before this action. The branches are checked in order, so multiple
      // dipped cards take priority and only emit an output, leaving state untouched.
      val oldState = state
      if (newReadinessState.emvDipReady is Readiness.NotReady.MultipleDippedCards) {
        setOutput(ReadCardOutput.MultipleInsertedCards)
      } else if (
        newReadinessState.emvTapReady is Readiness.Ready &&
        !newReadinessState.cardInserted &&
        !oldState.cardInserted
      ) {
        // A tap interaction is started only if taps are wanted and none is running. Otherwise the
        // existing one, or null, is kept, and no output is emitted.
        val payment = if (props.readTaps && state.emvPaymentInteraction == null) {
          startReadCardPayment()
        } else {
          state.emvPaymentInteraction
        }
        state = ReadCardState(
          cardInserted = false,
          emvPaymentInteraction = payment,
          activeCardReaderType = payment?.activeReader?.getCardReaderType()
        )
      } else if (
        newReadinessState.cardInserted &&
        !oldState.cardInserted
      ) {
        // Example: old cardInserted false, new true, readDips true and no interaction; this starts
        // a name-off-dip interaction, stores it with cardInserted true and emits CardInserted.
        // With readDips false, the flag still flips and CardInserted is still emitted, but no
        // interaction is started.
        val payment = if (props.readDips && state.emvPaymentInteraction == null) {
          startReadCardPayment()
        } else {
          state.emvPaymentInteraction
        }
        state = ReadCardState(
          cardInserted = true,
          emvPaymentInteraction = payment,
          activeCardReaderType = payment?.activeReader?.getCardReaderType()
        )
        setOutput(ReadCardOutput.CardInserted)
      } else if (
        !newReadinessState.cardInserted &&
        oldState.cardInserted
      ) {
        // Removal leaves any running interaction in place and only forgets the description stored
        // from an Amex dip.
        state = state.copy(cardInserted = false, amexDippedCardDescription = null)
        setOutput(ReadCardOutput.CardRemoved)
      }
    }

  /**
   * Listens to events from the [emvPaymentInteraction] worker.
   */
  private fun listenForPaymentEvents(
    context: RenderContext<ReadCardProps, ReadCardState, ReadCardOutput>,
    emvPaymentInteraction: EmvPaymentInteraction
  ) {
    val worker = emvPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker()
    // The key includes the interaction's hash code, so each new interaction gets its own worker,
    // and the previous interaction's subscription ends once state no longer holds it.
    val key = "READ_CARD_FROM_DIP_TAP_WORKER:" + emvPaymentInteraction.hashCode()
    context.runningWorker(worker, key) {
      action("ReadCardWorkflow Action: Dip Tap event") {
        logcat(LogPriority.DEBUG) { "ReadCardWorkflow card dip tap event: " + it }
        // Every event ends the interaction in state. Unless a branch below stores a new one, the
        // next render stops declaring its cancel worker, whose onStopped then sends Cancel.
        state = state.copy(emvPaymentInteraction = null)
        when (it) {
          is PaymentInteractionEvent.Result.PaymentInteractionTerminated -> {
            val amexCardDescription = it.cardDescription
            // Only a generic decline that still carries card data and a card description counts as
            // a successful read. Every other termination becomes FailedAttemptToTap on an NFC
            // timeout, or FailedAttemptToDip otherwise.
            if (it.data.isNotEmpty() &&
              amexCardDescription != null &&
              it.terminatedReason ==
              PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.GenericDecline
            ) {
              // An Amex card with requireFullCard set is read again through a one-cent payment.
              // Its description is kept so that the later EmvAuthRequest can report it.
              if (amexCardDescription.isAmex() && props.requireFullCard) {
                val newPayment =
                  startOneCentTransactionToReadAmexCard()
                state = ReadCardState(
                  cardInserted = true,
                  emvPaymentInteraction = newPayment,
                  amexDippedCardDescription = amexCardDescription
                )
              } else {
                // readerType prefers the type of the interaction's active reader and falls back to
                // the type saved in state when the interaction was started.
                setOutput(
                  ReadCardOutput.CardDipped(
                    cardDescription = amexCardDescription,
                    requestData = it.data.toByteArray(),
                    readerType = emvPaymentInteraction.activeReader?.getCardReaderType()
                    // Logical cardreader being used to read the data (if connected)
                    ?: state.activeCardReaderType!!
                  )
                )
              }
            } else {
              if (it.terminatedReason ==
                PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.NfcTimeout
              ) {
                setOutput(ReadCardOutput.FailedAttemptToTap)
              } else {
                setOutput(ReadCardOutput.FailedAttemptToDip)
              }
            }
          }

          is PaymentInteractionEvent.Request.EmvAuthRequest -> {
            logcat(LogPriority.DEBUG) { "ReadCardWorkflow received EmvAuthRequest" }

            // Prefer the card description stored from an earlier amex dip
            val cardDescription = state.amexDippedCardDescription ?: it.cardDescription

            // The contactless flag alone decides between a tapped and a dipped output; both carry
            // the same description and request data.
            if (it.contactless) {
              setOutput(
                ReadCardOutput.CardTapped(
                  cardDescription = cardDescription,
                  requestData = it.requestData.toByteArray(),
                  readerType = it.cardreaderType
                )
              )
            } else {
              setOutput(
                ReadCardOutput.CardDipped(
                  cardDescription = cardDescription,
                  requestData = it.requestData.toByteArray(),
                  readerType = it.cardreaderType
                )
              )
            }
            // Clearing the stored description makes it apply only to the first auth request after
            // the Amex re-read.
            state = state.copy(amexDippedCardDescription = null)
          }

          is PaymentInteractionEvent.Request.CardActionRequired,
          is PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader,
          is InteractionEvent.FatalError.ErrorStartingInteraction,
          is PaymentInteractionEvent.Request.AccountSelectionRequired,
          is PaymentInteractionEvent.Request.PinRequest,
          is InteractionEvent.FatalError.ReaderBecameUnavailable,
          is PaymentInteractionEvent.Request.ApplicationSelectionRequired,
          is PaymentInteractionEvent.Result.PaymentCanceled -> {
            // All of these are reported as a failed dip, even for a tapped card; the interaction
            // itself was already cleared from state above.
            setOutput(ReadCardOutput.FailedAttemptToDip)
          }

          is PaymentInteractionEvent.Result.PaymentApprovedByCard,
          is PaymentInteractionEvent.Request.SwipePassthrough,
          is PaymentInteractionEvent.CardPresenceChanged,
          is PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe -> {
            // Ignored.
          }

          is PaymentInteractionEvent.VasResponse -> {
            TODO()
          }

          is PaymentInteractionEvent.Result.VasErrorResponse -> {
            TODO()
          }
          is PaymentInteractionEvent.EcrKeyValidationFailed,
          is PaymentInteractionEvent.EcrPanEncrypted,
          is PaymentInteractionEvent.EcrPinEncrypted,
          is PaymentInteractionEvent.Request.EcrPinRequest -> Unit

          is PaymentInteractionEvent.Result.PinOnlyDataCollected -> Unit
          is PaymentInteractionEvent.SecureTouchPinStarted,
          is PaymentInteractionEvent.SecureTouchPinDigitCountChanged -> {
            // Ignored.
          }
        }
      }
    }
  }

  /**
   * Starts a name off dip request through the sdk.
   */
  private fun startReadCardPayment(): EmvPaymentInteraction {
    logcat(LogPriority.DEBUG) { "ReadCardWorkflow: Starting name off dip request" }
    // The interaction covers all card readers. It stays in state until one of its events clears it
    // or a Cancel is sent through the props change or cancel worker.
    return cardreaderPayments.startEmvPaymentInteraction(
      EmvPaymentInteractionRequest.NameOffDipInteraction,
      CardreaderPayments.CardreaderSelection.AllCardreaders
    )
  }

  /**
   * Starts a one cent transaction through the sdk.
   * This is used to read amex cards.
   */
  private fun startOneCentTransactionToReadAmexCard(): EmvPaymentInteraction {
    logcat(LogPriority.DEBUG) { "ReadCardWorkflow: Starting one cent transaction for amex" }
    logcat(LogPriority.DEBUG) { "ReadCardWorkflow: Starting payment" }
    return startOneCentTransaction()
  }

  /**
   * Starts a one cent transaction through the sdk.
   */
  private fun startOneCentTransaction(): EmvPaymentInteraction {
    // The third argument is the one-cent amount named in the doc comment. The timestamp is epoch
    // milliseconds from the injected clock, which keeps it controllable in tests.
    return cardreaderPayments.startEmvPaymentInteraction(
      EmvPaymentInteractionRequest.PaymentInteraction(
        EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Payment,
        currentTime.instant().toEpochMilli(),
        1
      ),
      CardreaderPayments.CardreaderSelection.AllCardreaders
    )
  }

  /**
   * For cases when the workflow is terminated but there is an open payment.
   */
  private fun cancelPaymentOnExit(
    context: RenderContext<ReadCardProps, ReadCardState, ReadCardOutput>,
    emvPaymentInteraction: EmvPaymentInteraction
  ) {
    // Declared on each render next to the event worker, so it lives exactly as long as the state
    // keeps this interaction.
    context.runningWorker(
      worker = PaymentCancelWorker(emvPaymentInteraction),
      key = ""
    )
  }

  /**
   * onStopped runs when a render no longer declares this worker or the workflow ends.
   * doesSameWorkAs compares interactions, so a render with the same interaction keeps the worker
   * running, while a different interaction replaces it and cancels the old one.
   */
  class PaymentCancelWorker(
    private val emvPaymentInteraction: EmvPaymentInteraction
  ) : LifecycleWorker() {
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
      return otherWorker is PaymentCancelWorker &&
        this.emvPaymentInteraction == otherWorker.emvPaymentInteraction
    }

    override fun onStopped() {
      logcat(LogPriority.DEBUG) { "Read Card Workflow: Cancelling payment" }
      emvPaymentInteraction.sendAction(
        InteractionAction.Cancel("RealReadCardWorkflow.PaymentCancelWorker.stopped")
      )
    }
  }

  private fun Cardreader.getCardReaderType(): CardreaderType {
    return (this as Cardreader.Connected).type
  }

  /**
   * Compares the brand derived from the description with AMERICAN_EXPRESS; this decides whether a
   * declined dip triggers the one-cent re-read.
   */
  private fun CardDescription.isAmex(): Boolean {
    return brand == Card.Brand.AMERICAN_EXPRESS
  }
}
