package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.GenericDecline
import com.squareup.crash.Breadcrumb
import com.squareup.metron.logger.MetronLogger
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeScheme
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Initializing
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForReaderToReconnect
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForSwipesOnly
import com.squareup.sdk.mobilepayments.payment.engine.emv.StartEmvPaymentInteractionResult.Failure
import com.squareup.sdk.mobilepayments.payment.engine.emv.StartEmvPaymentInteractionResult.Success
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.settings.server.Features
import com.squareup.util.SecretReader
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.Job
import logcat.LogPriority
import logcat.logcat

@Inject
internal class EmvActionFactory(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val requestFactory: CreatePaymentRequestFactory,
  private val base64Encoder: Base64Encoder,
  private val cardreaderPayments: CardreaderPayments,
  private val cardreaders: Cardreaders,
  private val features: Features,
  internal val metronLogger: MetronLogger,
) : SecretReader {

  fun startPayment(readiness: InteractionReadiness): EmvPaymentAction = paymentAction(
    name = "startPayment",
  ) {
    logcat(LogPriority.INFO, "EmvWorkflow") { "Action to start payment with params: ${this.props}" }
    when (val currentState = this.state) {
      is WaitingForReaderToReconnect -> {
        // The reconnect reason is kept so that WaitingForCard still carries why the reader
        // dropped.
        val (_, reason) = currentState
        when (
          val newState = createEmvPaymentInteraction(
            props = this.props,
            currentState,
          )
        ) {
          is Success -> {
            // A reader already reporting NotReady.InPayment still counts as dip-ready here, so a
            // card left inserted across the reconnect goes straight to chip processing.
            val dipReady =
              readiness.emvDipReady is Ready || readiness.emvDipReady is Readiness.NotReady.InPayment
            // The card is already inserted, so the payment goes on without waiting for a new
            // insertion event.
            val nextState = if (readiness.cardInserted && dipReady) {
              InPayment.ProcessingChipCard(
                newState.emvPaymentInteraction,
                createPaymentRequestSent = false,
                shouldContinuePaymentUponCardInsertion = true,
              )
            } else {
              InPayment.WaitingForCard(
                newState.emvPaymentInteraction,
                createPaymentRequestSent = false,
                reason
              )
            }
            state = nextState
          }

          is Failure -> setOutputFatalError(newState.fatalErrorReason)
        }
      }

      else -> {
        // startPayment is only valid while waiting for a reader to reconnect. Any other state is
        // logged and ends the payment as CanceledByReader with GenericDecline.
        onLogUnsafeEvent("startPayment", currentState)
        setOutputFatalError(
          FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(
            GenericDecline
          )
        )
      }
    }
  }

  /** The very first action taken once in the `Initializing` state. */
  fun initialize(): EmvPaymentAction =
    paymentAction("initializing") {
      // The action does nothing unless the state is still Initializing, so a second or late
      // dispatch cannot restart the interaction.
      if (this.state !is EmvWorkflowState.Initializing) {
        return@paymentAction
      }

      val shouldStartEmvInteraction = shouldStartEmvInteraction(this.props)

      if (shouldStartEmvInteraction) {
        when (val newState = createEmvPaymentInteraction(
          props = this.props,
          currentState = this.state,
        )) {
          is Success -> {
            val readiness =  cardreaderPayments.readerReadinessStates.value as InteractionReadiness
            state = if (readiness.cardInserted &&
                readiness.emvDipReady is Ready) {
              InPayment.ProcessingChipCard(
                newState.emvPaymentInteraction,
                createPaymentRequestSent = false,
                shouldContinuePaymentUponCardInsertion = true,
              )
            } else {
              InPayment.WaitingForCard(
                newState.emvPaymentInteraction,
                createPaymentRequestSent = false,
                reason = Reason.Started
              )
            }
            // skippedInitializingState is false here because this path ran from the Initializing
            // state, while the direct path logs true.
            logInitialStateDecision(
              newState = state,
              cardInserted = readiness.cardInserted,
              readiness = readiness,
              skippedInitializingState = false
            )
          }

          is Failure -> {
            setOutputFatalError(newState.fatalErrorReason)
          }
        }
      } else {
        // This cast cannot fail, because the guard above returned unless the state is
        // Initializing.
        val job = (this.state as EmvWorkflowState.Initializing).job
        state = WaitingForSwipesOnly(job, Reason.Started)
      }
    }

  fun startEmvInteractionAndDecideNextState(
    props: CreatePaymentProperties,
    job: Job
  ): EmvWorkflowState {
    val shouldStartEmvInteraction = shouldStartEmvInteraction(props)

    // On Failure this path does not emit a fatal error, unlike initialize. It returns
    // WaitingForReaderToReconnect with ContactlessRequestInsertion, so the caller can retry.
    return if (shouldStartEmvInteraction) {
      // createEmvPaymentInteraction needs a current state, so an Initializing state wrapping the
      // caller's job is built to stand in for it.
      val fakeCurrentState = Initializing(job)
      when (val newState = createEmvPaymentInteraction(
        props = props,
        currentState = fakeCurrentState,
      )) {
        is Success -> {
          // The cast throws ClassCastException if the reader readiness value is not an
          // InteractionReadiness.
          val readiness =
            cardreaderPayments.readerReadinessStates.value as InteractionReadiness

          val dipReady = readiness.emvDipReady is Ready || readiness.emvDipReady is Readiness.NotReady.InPayment
          val nextState = if (readiness.cardInserted && dipReady) {
            InPayment.ProcessingChipCard(
              newState.emvPaymentInteraction,
              createPaymentRequestSent = false,
              shouldContinuePaymentUponCardInsertion = true,
            )
          } else {
            InPayment.WaitingForCard(
              newState.emvPaymentInteraction,
              createPaymentRequestSent = false,
              reason = Reason.Started
            )
          }
          logInitialStateDecision(
            newState = nextState,
            cardInserted = readiness.cardInserted,
            readiness = readiness,
            skippedInitializingState = true
          )
          nextState
        }

        is Failure -> WaitingForReaderToReconnect(
          job,
          Reason.ReaderError(RetryableReaderErrorReason.ContactlessRequestInsertion)
        )
      }
    } else {
      WaitingForSwipesOnly(job, Reason.Started)
    }
  }

  private fun logInitialStateDecision(
    newState: EmvWorkflowState,
    cardInserted: Boolean,
    readiness: InteractionReadiness,
    skippedInitializingState: Boolean
  ) {
    // simpleName is null for anonymous classes; an empty name is logged then.
    val newStateName = newState::class.simpleName ?: ""
    analytics.logEvent(
      EmvWorkflowLogEvent.InitialStateDecisionEvent(
        newState = newStateName,
        cardInserted = cardInserted,
        emvDipReadiness = readiness.emvDipReady.toString(),
        skippedInitializingState = skippedInitializingState
      )
    )
    Breadcrumb.drop(
      "EmvWorkflow Initial State Decision", mapOf(
        "newState" to newStateName,
        "cardInserted" to cardInserted.toString(),
        "emvDipReadiness" to readiness.emvDipReady.toString(),
        "skippedInitializingState" to skippedInitializingState.toString()
      )
    )
  }

  private fun shouldStartEmvInteraction(props: CreatePaymentProperties) : Boolean {
    val shouldProcessOnline = !props.processOffline
    val supportsEmvOffline =
      features.isEnabled(Features.Feature.EMV_STORE_AND_FORWARD)
    logcat(LogPriority.INFO, "EmvWorkflow") { "shouldStartEmvInteraction: shouldProcessOnline=$shouldProcessOnline, supportsEmvOffline=$supportsEmvOffline" }
    // Online payments always start an EMV interaction. Offline ones start one only with
    // EMV_STORE_AND_FORWARD enabled; processOffline = true with the flag off gives false, and the
    // workflow goes to swipes only.
    return shouldProcessOnline || supportsEmvOffline
  }

  /**
   * Use this action to display and report a reader error.
   *
   * @param reason The error
   */
  fun showRetryableReaderError(
    reason: RetryableReaderErrorReason
  ): EmvPaymentAction = paymentAction("showRetryableReaderError") {
    doShowRetryableReaderError(reason)
  }

  private fun EmvActionUpdater.doShowRetryableReaderError(reason: RetryableReaderErrorReason) {
    state = when (val currentState = this.state) {
      is Initializing -> {
        WaitingForReaderToReconnect(currentState.job, Reason.ReaderError(reason))
      }

      is WaitingForReaderToReconnect -> {
        currentState.copy(
          reason = Reason.ReaderError(reason)
        )
      }

      is WaitingForSwipesOnly -> {
        currentState.copy(reason = Reason.ReaderError(reason))
      }

      is InPayment -> {
        // The only reader error that can cause a transition from InPayment to WaitingForSwipesOnly
        // is the request fallback.
        if (reason is RetryableReaderErrorReason.RequestFallbackSwipeScheme) {
          WaitingForSwipesOnly(
            currentState.job,
            Reason.ReaderError(RequestFallbackSwipeScheme)
          )
        } else {
          // Any other reader error keeps the same interaction and createPaymentRequestSent flag
          // and returns to waiting for a card.
          InPayment.WaitingForCard(
            emvPaymentInteraction = currentState.emvPaymentInteraction,
            createPaymentRequestSent = currentState.createPaymentRequestSent,
            reason = Reason.ReaderError(reason)
          )
        }
      }
    }

    // This is read after the state update, so the auth response comes from the new state.
    val authResponse = state.maybeGetAuthResponse()
    output = Event.RetryableError(reason, authResponse)
  }

  companion object {
    const val ILLEGAL_SKIP_ERROR_MESSAGE = "Something went wrong. PIN can not be skipped."
  }
}
