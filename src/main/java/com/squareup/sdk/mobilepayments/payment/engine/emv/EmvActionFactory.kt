/*
 * Turns card-reader events, reader readiness and user input into workflow actions that move an EMV
 * payment through its states and emit its outputs. Each public method returns a WorkflowAction, or
 * an event handler built on one. The action checks the current EmvWorkflowState, picks the next
 * state and may call setOutput. An action that arrives in a state it does not expect is reported
 * through onLogUnsafeEvent and usually leaves the state unchanged. A payment starts in
 * createEmvPaymentInteraction, which cancels any interaction held by the current state and starts
 * a new one on the selected readers, tied to the state's job. Chip, contactless and ECR payments
 * pass through AuthorizingWithServer and CompletingEmvAuthorization to a success, failure or
 * fatal-error result, while offline payments pass through CompletingEmvOffline to an
 * OfflineEmvResult.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CardreaderType.ECR
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.UseChipReader
import com.squareup.cardreaders.Cardreader.Connected
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.EmbeddedCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionAction.ExtractEcrPan
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent.Request
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.CardActionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.GenericDecline
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.crash.Breadcrumb
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.CreatePaymentParameterFactory
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CanceledByReader.ReaderCardActionRequired
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineLogEvent.ErrorEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.ContactlessPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.DipPayload.Completed
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.DipPayload.DelayCapture
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.FirstPartyParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.FirstPartyParameters.LoyaltyPassInfo.NoLoyaltyPass
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessSeePhoneForInstructions
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.InsertionRequired
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeScheme
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestReinsertion
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowLogEvent.EmvAuthRequestInWaitingForCardEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowLogEvent.VasPaymentRequestEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.PaymentNoLongerCancelable
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.Processing.ProcessingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.RetryableError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.ScaChallengeReceived
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result.EmvPaymentFailure
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result.EmvPaymentSuccess
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result.VasResponseOutput
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AccountSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ApplicationSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvAuthorization
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvOffline
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingPaymentWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PlayingTapToPayAnimation
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ProcessingChipCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.SendingEmvTagsToServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Initializing
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.ReaderError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForReaderToReconnect
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForSwipesOnly
import com.squareup.sdk.mobilepayments.payment.engine.emv.StartEmvPaymentInteractionResult.Failure
import com.squareup.sdk.mobilepayments.payment.engine.emv.StartEmvPaymentInteractionResult.Success
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ContactlessSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.DipSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.TapToPaySourceData
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.services.payment.PaymentService
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.FailedAuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse
import com.squareup.settings.server.Features
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.StatefulWorkflow.RenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import dev.zacsweers.metro.Inject
import kotlin.reflect.KClass
import kotlin.reflect.safeCast
import kotlinx.coroutines.Job
import logcat.LogPriority
import logcat.logcat

/**
 * All constructor dependencies are read-only, so the factory keeps no state of its own between
 * actions; every piece of payment progress lives in the EmvWorkflowState each action reads and
 * replaces. The factory also implements SecretReader and passes itself, sometimes twice, to the
 * handler classes built near the end of the class.
 */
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

  /**
   * Only valid from WaitingForReaderToReconnect. It starts a new interaction and goes straight to
   * ProcessingChipCard when a card is already inserted and the dip path is usable; otherwise it
   * goes to WaitingForCard and carries over the reason stored while waiting for the reconnect. In
   * any other state it logs the call and ends the payment with a CanceledByReader(GenericDecline)
   * fatal error. Callers must therefore only dispatch it after a reconnect.
   */
  fun startPayment(readiness: InteractionReadiness): EmvPaymentAction = paymentAction(
    name = "startPayment",
  ) {
    logcat(LogPriority.INFO, "EmvWorkflow") { "Action to start payment with params: ${this.props}" }
    when (val currentState = this.state) {
      is WaitingForReaderToReconnect -> {
        // Destructuring drops the first component (the job) and keeps the reason; it relies on
        // WaitingForReaderToReconnect's component order being job then reason, the order in which
        // this file constructs it.
        val (_, reason) = currentState
        when (
          val newState = createEmvPaymentInteraction(
            props = this.props,
            currentState,
          )
        ) {
          is Success -> {
            // NotReady.InPayment is accepted here as well as Ready. For example, cardInserted =
            // true with emvDipReady = NotReady.InPayment gives ProcessingChipCard, while
            // cardInserted = false gives WaitingForCard whatever the readiness is.
            val dipReady =
              readiness.emvDipReady is Ready || readiness.emvDipReady is Readiness.NotReady.InPayment
            val nextState = if (readiness.cardInserted && dipReady) {
              InPayment.ProcessingChipCard(
                newState.emvPaymentInteraction,
                createPaymentRequestSent = false,
                shouldEmitProcessingOutput = true,
              )
            } else {
              InPayment.WaitingForCard(
                newState.emvPaymentInteraction,
                createPaymentRequestSent = false,
                reason
              )
            }
            // A start failure skips this assignment, so the state stays
            // WaitingForReaderToReconnect while the fatal error is emitted.
            state = nextState
          }

          is Failure -> setOutputFatalError(newState.fatalErrorReason)
        }
      }

      else -> {
        // Every state other than WaitingForReaderToReconnect is both logged and ended, unlike most
        // actions here, which only log.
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
      // Returns with no state change and no log when the state is not Initializing, so a second
      // dispatch after the first transition has no effect.
      if (this.state !is EmvWorkflowState.Initializing) {
        return@paymentAction
      }

      // Online payments always start an EMV interaction; offline ones start one only when
      // store-and-forward is enabled.
      val shouldStartEmvInteraction = shouldStartEmvInteraction(this.props)

      if (shouldStartEmvInteraction) {
        when (val newState = createEmvPaymentInteraction(
          props = this.props,
          currentState = this.state,
        )) {
          is Success -> {
            // The readiness is read once, when the action runs. Unlike startPayment and
            // startEmvInteractionAndDecideNextState, only Ready counts as dip-ready here, so an
            // inserted card with NotReady.InPayment leads to WaitingForCard.
            val readiness =  cardreaderPayments.readerReadinessStates.value
            state = if (readiness.cardInserted &&
                readiness.emvDipReady is Ready) {
              InPayment.ProcessingChipCard(
                newState.emvPaymentInteraction,
                createPaymentRequestSent = false,
                shouldEmitProcessingOutput = true,
              )
            } else {
              InPayment.WaitingForCard(
                newState.emvPaymentInteraction,
                createPaymentRequestSent = false,
                reason = Reason.Started
              )
            }
            // The log is written after the state is set, so newState is the class name of the
            // state just chosen; skippedInitializingState = false marks this path, which goes
            // through Initializing.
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
        // The cast cannot fail because the guard at the top already returned for any other state;
        // the swipe-only state keeps the same job.
        val job = (this.state as EmvWorkflowState.Initializing).job
        state = WaitingForSwipesOnly(job, Reason.Started)
      }
    }

  /**
   * Computes the first state as a plain function, without dispatching an action, and returns it
   * instead of setting it. It differs from initialize in two ways: NotReady.InPayment counts as
   * dip-ready, and a failure to start the interaction yields WaitingForReaderToReconnect with
   * ContactlessRequestInsertion rather than a fatal error, because there is no Updater here to
   * emit an output.
   */
  fun startEmvInteractionAndDecideNextState(
    props: CreatePaymentProperties,
    job: Job
  ): EmvWorkflowState {
    val shouldStartEmvInteraction = shouldStartEmvInteraction(props)

    return if (shouldStartEmvInteraction) {
      // Initializing(job) is passed as the current state only to supply a job; Initializing is not
      // an InPayment state, so the cancel step inside createEmvPaymentInteraction does nothing.
      val fakeCurrentState = Initializing(job)
      when (val newState = createEmvPaymentInteraction(
        props = props,
        currentState = fakeCurrentState,
      )) {
        is Success -> {
          val readiness =
            cardreaderPayments.readerReadinessStates.value

          val dipReady = readiness.emvDipReady is Ready || readiness.emvDipReady is Readiness.NotReady.InPayment
          val nextState = if (readiness.cardInserted && dipReady) {
            InPayment.ProcessingChipCard(
              newState.emvPaymentInteraction,
              createPaymentRequestSent = false,
              shouldEmitProcessingOutput = true,
            )
          } else {
            InPayment.WaitingForCard(
              newState.emvPaymentInteraction,
              createPaymentRequestSent = false,
              reason = Reason.Started
            )
          }
          // skippedInitializingState = true tells this path apart in analytics from the one in
          // initialize.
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
    // simpleName is null for anonymous or local classes, and an empty name is logged then.
    val newStateName = newState::class.simpleName ?: ""
    // The same four facts go to analytics and, stringified, to a crash breadcrumb, so both records
    // can be matched.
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

  /**
   * For example, processOffline = false gives true whatever the feature says; processOffline =
   * true with EMV_STORE_AND_FORWARD off gives false, so the caller moves to WaitingForSwipesOnly.
   */
  private fun shouldStartEmvInteraction(props: CreatePaymentProperties) : Boolean {
    val shouldProcessOnline = !props.processOffline
    val supportsEmvOffline =
      features.isEnabled(Features.Feature.EMV_STORE_AND_FORWARD)
    logcat(LogPriority.INFO, "EmvWorkflow") { "shouldStartEmvInteraction: shouldProcessOnline=$shouldProcessOnline, supportsEmvOffline=$supportsEmvOffline" }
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
    // Delegates to the Updater extension so that cardActionRequired and reinsertCardActionRequired
    // can run the same transition inside their own single action.
    doShowRetryableReaderError(reason)
  }

  /**
   * Every path emits a RetryableError after the state change. The when is used as an expression
   * over the state kinds, so a new top-level EmvWorkflowState needs a branch here.
   */
  private fun EmvActionUpdater.doShowRetryableReaderError(reason: RetryableReaderErrorReason) {
    // This is read before the state update, so an authorization the payment already holds is kept.
    val authResponse = maybeGetAuthResponse(state)
    state = when (val currentState = this.state) {
      is Initializing -> {
        // From Initializing no interaction exists yet, so the error moves to reconnect waiting on
        // the same job.
        WaitingForReaderToReconnect(currentState.job, Reason.ReaderError(reason))
      }

      is WaitingForReaderToReconnect -> {
        // Waiting states keep their job and only replace the stored reason with the new reader
        // error.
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
          // WaitingForSwipesOnly carries only the job and the reason; the interaction held by
          // currentState is not passed on.
          WaitingForSwipesOnly(
            currentState.job,
            Reason.ReaderError(RequestFallbackSwipeScheme)
          )
        } else {
          // Any other reader error keeps the interaction and createPaymentRequestSent and returns
          // to WaitingForCard with the error as reason. Because the reason is no longer Started,
          // authorizeWithCard then only proceeds on insertions reported by the EMV interaction.
          InPayment.WaitingForCard(
            emvPaymentInteraction = currentState.emvPaymentInteraction,
            createPaymentRequestSent = currentState.createPaymentRequestSent,
            reason = Reason.ReaderError(reason)
          )
        }
      }
    }

    // authResponse is non-null only when the state before the change was one of the three
    // completion states that maybeGetAuthResponse checks.
    setOutput(Event.RetryableError(reason, authResponse))
  }

  /**
   * Workflow has entered internal recoverable error state due to reader disconnect.
   */
  fun waitForReaderToBeConnected(reason: Reason): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    // For every reason the old interaction is cancelled and the state becomes
    // WaitingForReaderToReconnect on the same job. The reasons differ only in which output is
    // emitted and which reason is stored.
    return paymentAction("waitForReaderToBeConnected") {
      // Captured before any change so that the auth lookup and the cancel both act on the state
      // the disconnect interrupted.
      val previousState = state

      if (reason is Reason.Started && previousState is InPayment.ProcessingChipCard) {
        // Reader got disconnected during an unresolved transaction, so we've
        // can't fully assert whether it resulted in transaction being completed
        // or not. RequestReinsterection error will notify the customer to attempt
        // a new transaction, assuming that last one failed.
        setOutput(
            EmvWorkflowOutput.Event.RetryableError(
                reason = RequestReinsertion,
                authResponse = maybeGetAuthResponse(previousState)
            )
        )
        // The cancel comes after the output and before the state is replaced, while previousState
        // still holds the interaction handle.
        cancelEmvPaymentInteraction(previousState)
        state = WaitingForReaderToReconnect(
            job = previousState.job,
            reason = Reason.ReaderError(RequestReinsertion)
        )
      } else {
        // Reason.Started outside ProcessingChipCard, and any reason that is not a ReaderError,
        // switch state without emitting anything. For example, a Started disconnect during
        // WaitingForCard stores Started and produces no output.
        if (reason is Reason.ReaderError) {
          // Inform the customer that something went wrong
          setOutput(
              EmvWorkflowOutput.Event.RetryableError(
                  reason = reason.error,
                  authResponse = maybeGetAuthResponse(previousState)
              )
          )
        }
        cancelEmvPaymentInteraction(previousState)
        state = WaitingForReaderToReconnect(
            job = previousState.job,
            reason = reason
        )
      }
    }
  }

  /**
   * This state is used to collect application selection from the user.
   *
   * @param applications list of preferred application options available
   */
  fun askToSelectApplication(applications: List<EmvApplication>): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    // Any InPayment sub-state may move to application selection; only non-payment states are
    // rejected, and they are logged with their state.
    return action({ "askToSelectApplication" }) {
      val previousState = state

      if (previousState is InPayment) {
        // Application option list should not be empty (no cards given to this method).
        check(applications.isNotEmpty()) { "Application options list is empty" }
        // Keeps the interaction and the request-sent flag so the later selection continues the
        // same payment on the same reader session.
        state = ApplicationSelection(
            emvPaymentInteraction = previousState.emvPaymentInteraction,
            createPaymentRequestSent = previousState.createPaymentRequestSent,
            applications = applications
        )
      } else {
        onLogUnsafeEvent("askToSelectApplication", InPayment::class, previousState)
      }
    }
  }

  /** This state is used to collect account selection from the user. */
  fun askToSelectAccount(accounts: List<PaymentAccountType>): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    // Follows the same rules as askToSelectApplication: any InPayment state, a non-empty list, or
    // else an IllegalStateException.
    return action({ "askToSelectAccount" }) {
      val previousState = state
      if (previousState is InPayment) {
        // Account option list should not be empty (no cards given to this method).
        check(accounts.isNotEmpty()) { "Account options list is empty" }
        state = AccountSelection(
            emvPaymentInteraction = previousState.emvPaymentInteraction,
            createPaymentRequestSent = previousState.createPaymentRequestSent,
            accounts = accounts
        )
      } else {
        onLogUnsafeEvent("askToSelectAccount", InPayment::class, previousState)
      }
    }
  }

  /**
   * This state is used while the reader is collecting a pin number from the customer.
   */
  fun askToEnterPin(pinRequest: PaymentInteractionEvent.Request.PinRequest): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    return action({ "askToEnterPin" }) {
      val previousState = state

      if (previousState is InPayment) {
        // Only three of the InPayment sub-states move to PIN entry; the others are logged and left
        // unchanged.
        when (previousState) {
          is InPayment.ProcessingChipCard,
          is InPayment.WaitingForCard,
          is InPayment.CompletingEmvAuthorization -> {
            // The contactless flag of the reader's request sets the input method reported with the
            // CollectingPin event.
            val inputMethod = if (pinRequest.contactless) {
              InputMethod.CONTACTLESS
            } else {
              InputMethod.CHIP
            }

            // The pinRequest fields are copied unchanged, so canSkip, finalPinAttempt and isRetry
            // reach the PIN handlers built further down.
            state = PinEntry(
                emvPaymentInteraction = previousState.emvPaymentInteraction,
                createPaymentRequestSent = previousState.createPaymentRequestSent,
                cardDescription = pinRequest.cardDescription,
                canSkip = pinRequest.canSkip,
                finalPinAttempt = pinRequest.finalPinAttempt,
                isRetry = pinRequest.isRetry
            )
            // The PIN collection event is always reported as cancelable.
            setOutput(
                EmvWorkflowOutput.Event.CollectingPin(
                    inputMethod,
                    isCancelable = true
                )
            )
          }

          else -> {
            // Unexpected state - only WaitingForCard, ProcessingChipCard or
            // CompletingEmvAuthorization states should ask for a PIN.
            onLogUnsafeEvent("askToEnterPin", previousState)
          }
        }
      } else {
        onLogUnsafeEvent("askToEnterPin", InPayment::class, previousState)
      }
    }
  }

  /**
   * Moves the workflow into ProcessingChipCard once a card was inserted.
   */
  fun authorizeWithCard(fromEmvInteractionEvent: Boolean): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    // Handles a card insertion in three ways: from WaitingForCard it moves on, after a disconnect
    // it starts a fresh interaction, and in ProcessingChipCard it ignores the repeat. It logs
    // every other state.
    return paymentAction("authorizeWithCard") {
      logcat("EmvWorkflow", LogPriority.INFO) { "ProcessingChipCard: Card was inserted" }
      when (val currentState = state) {
        is InPayment.WaitingForCard -> {
          // A WaitingForCard reached through a reader error proceeds only when the call comes from
          // the EMV interaction event. For example, reason = ReaderError(RequestReinsertion) with
          // fromEmvInteractionEvent = false stays in WaitingForCard and is only logged.
          if (fromEmvInteractionEvent || currentState.reason is Reason.Started) {
            // The state here is WaitingForCard, so the as? cast yields its own
            // createPaymentRequestSent.
            state = InPayment.ProcessingChipCard(
                emvPaymentInteraction = currentState.emvPaymentInteraction,
                createPaymentRequestSent = (state as? InPayment)?.createPaymentRequestSent
                    ?: false,
                shouldEmitProcessingOutput = true,
            )
          } else {
            logcat("EmvWorkflow", LogPriority.INFO) {
              "authorizeWithCard() called in WaitingForCard with " +
                  "${currentState.reason}. Skipping..."
            }
          }
        }

        is WaitingForReaderToReconnect -> {
          // After a disconnect, an insertion first needs a new interaction; a start failure emits
          // a fatal error and leaves the state as it is.
          when (
            val newEmvPaymentInteractionResult = this@EmvActionFactory.createEmvPaymentInteraction(
                props = props,
                currentState = currentState
            )
          ) {
            is StartEmvPaymentInteractionResult.Success -> {
              // The as? cast falls back to false when the state being replaced is not an InPayment
              // state.
              state = InPayment.ProcessingChipCard(
                  emvPaymentInteraction = newEmvPaymentInteractionResult.emvPaymentInteraction,
                  createPaymentRequestSent = (state as? InPayment)?.createPaymentRequestSent
                      ?: false,
                  shouldEmitProcessingOutput = true,
              )
            }

            is StartEmvPaymentInteractionResult.Failure -> setOutputFatalError(
                reason = newEmvPaymentInteractionResult.fatalErrorReason
            )
          }
        }

        is InPayment.ProcessingChipCard -> {
          // Duplicate insertion events are expected here and are only logged at INFO, not reported
          // as unsafe.
          logcat("EmvWorkflow", LogPriority.INFO) {
            "authorizeWithCard() called, but already in ProcessingChipCard state. Skipping..."
          }
        }

        else -> {
          onLogUnsafeEvent("authorizeWithCard", currentState)
        }
      }
    }
  }

  /**
   * Maps the reader's card-action message to a retryable reader error according to the state. In
   * WaitingForCard only UseChipReader counts and shows InsertionRequired. ProcessingChipCard
   * always shows CardRemovedBeforeAuth. CompletingEmvAuthorization shows it only when the card
   * must stay present, and AuthorizingWithServer only for CHIP input. Any other state shows
   * CardRemovedBeforeAuth. For example, AuthorizingWithServer with CONTACTLESS input gives no
   * output and no change.
   */
  fun cardActionRequired(
    message: CardActionRequired
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    return paymentAction("cardActionRequired") {
      // state is a mutable property of the Updater, which Kotlin will not smart-cast, so each
      // branch below casts it again with as.
      if (state is InPayment.WaitingForCard) {
        when (message.standardMessage) {
          UseChipReader -> {
            doShowRetryableReaderError(InsertionRequired)
          }
          else -> {
            // While waiting for a card, other action required messages are ignored.
          }
        }
      } else if (state is InPayment.ProcessingChipCard) {
        doShowRetryableReaderError(CardRemovedBeforeAuth)
      } else if (state is InPayment.CompletingEmvAuthorization) {
        // Only show the error when the card has to stay present to complete the payment.
        if ((state as InPayment.CompletingEmvAuthorization).cardPresenceRequired) {
          doShowRetryableReaderError(CardRemovedBeforeAuth)
        }
      } else if (state is AuthorizingWithServer) {
        if ((state as AuthorizingWithServer)
            .createPaymentParameters.sourceData.inputMethod == InputMethod.CHIP
        ) {
          doShowRetryableReaderError(CardRemovedBeforeAuth)
        }
      } else {
        doShowRetryableReaderError(CardRemovedBeforeAuth)
      }
    }
  }

  /**
   * Unlike cardActionRequired, this resets ProcessingChipCard straight to WaitingForCard and emits
   * a RetryableError with no auth response; every other state is only logged.
   */
  fun onCardRemovedDuringProcessing(): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    val name = "onCardRemovedDuringProcessing"
    return action({ name }) {
      val currentState = state as? InPayment.ProcessingChipCard
      if (currentState != null) {
        // The ReaderError(CardRemovedBeforeAuth) reason lets reinsertCardActionRequired see that
        // this error has already been shown.
        state = InPayment.WaitingForCard(
            currentState.emvPaymentInteraction,
            currentState.createPaymentRequestSent,
            ReaderError(CardRemovedBeforeAuth)
        )
        setOutput(RetryableError(CardRemovedBeforeAuth, null))
      } else {
        onLogUnsafeEvent(name, InPayment.ProcessingChipCard::class, state)
      }
    }
  }

  /**
   * For ECR messages it always shows ContactlessSeePhoneForInstructions, whatever the state.
   * Otherwise a WaitingForCard whose reason is ReaderError(CardRemovedBeforeAuth) does nothing,
   * and every other case shows RequestReinsertion.
   */
  fun reinsertCardActionRequired(
    message: CardActionRequired
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    return paymentAction("reinsertCardActionRequired") {
      when {
        message.cardreaderType == ECR -> doShowRetryableReaderError(
            ContactlessSeePhoneForInstructions
        )
        // The == check against a newly built ReaderError relies on ReaderError comparing by value.
        state is InPayment.WaitingForCard && (state as InPayment.WaitingForCard).reason == ReaderError(
            CardRemovedBeforeAuth
        ) -> {
          // Do nothing. The CardRemovedBeforeAuth error is already shown.
        }
        else -> doShowRetryableReaderError(RequestReinsertion)
      }
    }
  }

  /**
   * Any InPayment state may start authorization; this entry passes no encrypted PAN or PIN data.
   */
  fun authorizeWithServer(
    emvAuthRequest: EmvAuthRequest
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    val name = "authorizeWithServer"
    return action({ name }) {
      val currentState = state as? InPayment
      if (currentState != null) {
        doAuthorizeWithServer(
            currentState.emvPaymentInteraction, emvAuthRequest, currentState.createPaymentRequestSent,
            encryptedPanData = null,
            encryptedPinData = null
        )
      } else {
        onLogUnsafeEvent(name, InPayment::class, state)
      }
    }
  }

  /**
   * Builds the payment source from the reader's auth request and moves to AuthorizingWithServer.
   * One idempotency key is taken from props for each call and used both in the
   * ProcessingWithServer output and as thirdPartyIdempotencyKey, so the two always match. A
   * contactless request from an ECR reader becomes TapToPaySourceData and needs non-null
   * encryptedPanData, because the !! throws otherwise. Other contactless requests become
   * ContactlessSourceData, and contact requests become DipSourceData.
   */
  internal fun WorkflowAction<CreatePaymentProperties, EmvWorkflowState,
      EmvWorkflowOutput>.Updater.doAuthorizeWithServer(
    emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
    emvAuthRequest: EmvAuthRequest,
    createPaymentRequestSent: Boolean,
    encryptedPanData: HieroglyphPanData?,
    encryptedPinData: HieroglyphPinData?
  ) {
    if (state is WaitingForCard && !emvAuthRequest.contactless) {
      // A chip (contact) auth request is not expected while waiting for a card; report it.
      val exception = IllegalStateException(
          "EmvWorkflow ONCALL-294146 Investigate: WaitingForCard received a Chip EmvAuthRequest: ${emvAuthRequest.asLogString()}"
      )
      // These are reports only; authorization continues below in the same state change.
      metronLogger.error(exception, Team.READER_SDK, exception.message ?: "")
      analytics.logEvent(EmvAuthRequestInWaitingForCardEvent(emvAuthRequest.asLogString()))
    }
    val idempotencyKey = props.idempotencyKeyProvider.invoke()
    // The processing output is set before the source data is built, so it carries the contactless
    // flag and key even while AuthorizingWithServer is still being built.
    setOutput(ProcessingWithServer(emvAuthRequest.contactless, idempotencyKey))
    val sourceData = if (emvAuthRequest.contactless) {
      if (emvAuthRequest.cardreaderType == ECR) {
        TapToPaySourceData(
            cardDescription = emvAuthRequest.cardDescription,
            cardBytes = emvAuthRequest.requestData.toByteArray(),
            encryptedPanData = encryptedPanData!!,
            encryptedPinData = encryptedPinData
        )
      } else {
        ContactlessSourceData(
            cardDescription = emvAuthRequest.cardDescription,
            cardBytes = emvAuthRequest.requestData.toByteArray(),
            readerType = emvAuthRequest.cardreaderType,
            ebtAccountType = getEbtAccountType(emvAuthRequest)
        )
      }
    } else {
      DipSourceData(
          cardDescription = emvAuthRequest.cardDescription,
          cardBytes = emvAuthRequest.requestData.toByteArray(),
          readerType = emvAuthRequest.cardreaderType,
          ebtAccountType = getEbtAccountType(emvAuthRequest)
      )
    }
    state = AuthorizingWithServer(
        emvPaymentInteraction,
        createPaymentRequestSent,
        createPaymentParameters = with(CreatePaymentParameterFactory) {
          // The serial number comes from the interaction's active reader and is null when no
          // reader is active.
          props.toCreatePaymentParameters(
            sourceData = sourceData,
            cardreaderPayments = cardreaderPayments,
            thirdPartyIdempotencyKey = idempotencyKey,
            createPaymentRequestSent = createPaymentRequestSent,
            hardwareSerialNumber = emvPaymentInteraction.activeReader?.serialNumber
          )
        }
    )
  }

  /**
   * Takes the server's create-payment result back to the reader step. It is valid only in
   * AuthorizingWithServer, and any other state is logged with no change.
   */
  fun sendPaymentAuthToCardreader(
    createPaymentResult: CreatePaymentResult
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    val name = "sendPaymentAuthToCardreader"
    return action({ name }) {
      val currentState = state as? AuthorizingWithServer
      if (currentState != null) {
        // For VerificationRequired, ScaChallengeReceived carries the auth response when it is a
        // FailedAuthResponse and null otherwise.
        if (createPaymentResult is CreatePaymentResult.PaymentFailure.VerificationRequired) {
          setOutput(ScaChallengeReceived(createPaymentResult.authResponse as? FailedAuthResponse))
        }
        // cardPresenceRequired is true only for CHIP input; cardActionRequired reads it to decide
        // whether a removed card is an error.
        state = CompletingEmvAuthorization(
            emvPaymentInteraction = currentState.emvPaymentInteraction,
            cardPresenceRequired = currentState.createPaymentParameters.sourceData.inputMethod == InputMethod.CHIP,
            inputMethod = currentState.createPaymentParameters.sourceData.inputMethod,
            createPaymentResult = createPaymentResult
        )
        // PaymentNoLongerCancelable is emitted only when the state being left was still
        // cancelable.
        if (currentState.isCancelable) {
          setOutput(PaymentNoLongerCancelable)
        }
      } else {
        onLogUnsafeEvent(name, AuthorizingWithServer::class, state)
      }
    }
  }

  /**
   * While a chip card is processing or the reader waits for a card, moves the payment on to
   * offline completion with source data built from the reader's auth request.
   */
  fun sendEmptyPaymentAuthToCardreader(
    emvAuthRequest: Request.EmvAuthRequest
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    val name = "sendEmptyPaymentAuthToCardreader"
    return action({ name }) {
      // safeCast from kotlin.reflect returns null instead of throwing when the state is not an
      // InPayment state.
      val currentState = InPayment::class.safeCast(state)
      if (currentState == null) {
        onLogUnsafeEvent(name, InPayment::class, state)
        return@action
      }
      // Other InPayment states pass the check above but are left unchanged, with no log; for
      // example, PinEntry stays PinEntry.
      if (state is ProcessingChipCard || state is WaitingForCard) {
        val sourceData = if (emvAuthRequest.contactless) {
          ContactlessSourceData(
            emvAuthRequest.cardDescription
            , emvAuthRequest.requestData.toByteArray()
            , emvAuthRequest.cardreaderType
            , getEbtAccountType(emvAuthRequest)
          )
        } else {
          DipSourceData(
            emvAuthRequest.cardDescription
            , emvAuthRequest.requestData.toByteArray()
            , emvAuthRequest.cardreaderType
            , getEbtAccountType(emvAuthRequest)
          )
        }
        // CompletingEmvOffline keeps only the interaction and the source data;
        // finishOfflineDipPayment and finishOfflineTapPayment later build the request from them.
        state = CompletingEmvOffline(
          currentState.emvPaymentInteraction
          , sourceData = sourceData
        )
      }
    }
  }

  /**
   * Only EBT-branded cards get an account type, and it is always EBT_FOOD; every other brand gives
   * null.
   */
  private fun getEbtAccountType(emvAuthRequest: Request.EmvAuthRequest) =
    if (emvAuthRequest.cardDescription.cardBrand == CardBrand.EBT) EbtAccountType.EBT_FOOD else null

  /**
   * Valid only in CompletingEmvAuthorization; the autocomplete flag in props decides which
   * completion state follows.
   */
  fun finishDipPayment(
    signatureRequested: Boolean
    , createPaymentResult: CreatePaymentResult.SuccessfulPayment
    , readerType: CardreaderType
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    val name = "finishPayment"
    return action({ name }) {
      val currentState = CompletingEmvAuthorization::class.safeCast(state)
      if (currentState == null) {
        onLogUnsafeEvent(name, CompletingEmvAuthorization::class, state)
        return@action
      }
      // For example, autocomplete = true gives CompletingPaymentWithServer and false gives
      // SendingEmvTagsToServer. Both carry the signature flag, the successful result and the
      // reader type, and both are states approve accepts.
      state = if (props.paymentParameters.autocomplete) {
        CompletingPaymentWithServer(
          currentState.emvPaymentInteraction
          , signatureRequested
          , createPaymentResult
          , readerType
        )
      } else {
        SendingEmvTagsToServer(
          currentState.emvPaymentInteraction
          , signatureRequested
          , createPaymentResult
          , readerType
        )
      }
    }
  }

  /**
   * Emits EmvPaymentSuccess only from the three states that follow server authorization. In any
   * other state it does nothing and, unlike most actions here, logs nothing. It never changes the
   * state.
   */
  fun approve(
    authResponse: SuccessAuthResponse
    , readerRequestsSignature: Boolean
    , readerType: CardreaderType
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> = paymentAction(
    "approve"
  ) {
    // The local val shadows the Updater property so that the when can smart-cast it.
    val state = state
    when (state) {
      is CompletingPaymentWithServer, is SendingEmvTagsToServer,
      is CompletingEmvAuthorization -> {
        setOutput(
          EmvPaymentSuccess(
            authResponse
            , readerType
            , readerRequestsSignature
          )
        )
      }
      else -> {}
    }
  }

  /**
   * Valid only in CompletingEmvOffline; it turns the stored source data and the reader's EMV bytes
   * into a complete offline payload.
   */
  fun finishOfflineDipPayment(
    emvApplicationId: String?
    , emvApplicationName: String?
    , emvData: List<Byte>
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    val name = "finishOfflineDipPayment"
    return action({ name }) {
      val currentState = CompletingEmvOffline::class.safeCast(state)
      if (currentState == null) {
        onLogUnsafeEvent(name, CompletingEmvOffline::class, state)
        return@action
      }
      // createPaymentRequestSent is passed as false and a new idempotency key is taken from props,
      // because no request was sent while offline.
      val createPaymentParams = with(CreatePaymentParameterFactory) {
        props.toCreatePaymentParameters(
          currentState.sourceData
          , cardreaderPayments
          , props.idempotencyKeyProvider()
          , false
          , currentState.emvPaymentInteraction.activeReader?.serialNumber
        )
      }
      val createPaymentRequest = requestFactory.createPaymentRequest(createPaymentParams)

      // The EMV bytes are base64-encoded and placed in a CompletePaymentRequest when autocomplete
      // is on, or in a SetEmvDataRequest for delayed capture. For example, autocomplete = false
      // gives a DelayCapture payload.
      val offlineEmvPayload =
        if (props.paymentParameters.autocomplete) {
          val completePaymentRequest = CompletePaymentRequest.Builder()
              .encrypted_emv_data(base64Encoder.encode(emvData.toByteArray()))
              .build()
          Completed(
            createPaymentRequest
            , currentState.sourceData.cardDescription
            , emvApplicationId
            , emvApplicationName
            , completePaymentRequest
          )
        } else {
          val setEmvDataRequest = SetEmvDataRequest.Builder()
              .encrypted_emv_data(base64Encoder.encode(emvData.toByteArray()))
              .build()
          DelayCapture(
            createPaymentRequest
            , currentState.sourceData.cardDescription
            , emvApplicationId
            , emvApplicationName
            , setEmvDataRequest
          )
        }

      // The state stays CompletingEmvOffline; this result output is the action's only effect.
      setOutput(EmvWorkflowOutput.Result.OfflineEmvResult(offlineEmvPayload))
    }
  }

  /**
   * Builds the request the same way as finishOfflineDipPayment, but the contactless payload
   * carries no EMV data.
   */
  fun finishOfflineTapPayment(
    emvApplicationId: String?
    , emvApplicationName: String?
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    val name = "finishOfflineDipPayment"
    return action({ name }) {
      val currentState = CompletingEmvOffline::class.safeCast(state)
      if (currentState == null) {
        onLogUnsafeEvent(name, CompletingEmvOffline::class, state)
        return@action
      }
      val createPaymentParams = with(CreatePaymentParameterFactory) {
        props.toCreatePaymentParameters(
          currentState.sourceData
          , cardreaderPayments
          , props.idempotencyKeyProvider()
          , false
          , currentState.emvPaymentInteraction.activeReader?.serialNumber
        )
      }
      val createPaymentRequest = requestFactory.createPaymentRequest(createPaymentParams)

      val offlineEmvPayload = ContactlessPayload(
        createPaymentRequest
        , currentState.sourceData.cardDescription
        , emvApplicationId
        , emvApplicationName
      )
      setOutput(EmvWorkflowOutput.Result.OfflineEmvResult(offlineEmvPayload))
    }
  }

  /**
   * Both this action and outputReaderVasResponse emit in any state and never change the state.
   */
  fun paymentFailed(
    paymentFailure: CreatePaymentResult.PaymentFailure
  ) = paymentAction("paymentFailed") { setOutput(EmvPaymentFailure(paymentFailure)) }

  fun outputReaderVasResponse(readerVasResponse: ReaderVasResponse) = paymentAction(
    "outputReaderVasPayment"
  ) { setOutput(VasResponseOutput(readerVasResponse)) }

  /**
   * Emits the swiped card details, or asks for secure touch when the swiped EBT card is eligible.
   */
  fun cardSwiped(
    swipe: SwipeEvent.SuccessfulSwipe,
    fallbackType: FallbackType?,
  ) = paymentAction("cardSwiped") {
    // Swipes are accepted while waiting for a reconnect, in swipe-only mode and in any InPayment
    // state; only Initializing is logged.
    when (state) {
      is WaitingForReaderToReconnect,
      is WaitingForSwipesOnly,
      is InPayment -> {
        // A null firstPartyParameters gives null, which is not true, so a payment without those
        // parameters always gets CardSwiped. For example, an EBT card with eligibility true gives
        // EbtSecureTouchRequired, while the same card with null parameters gives CardSwiped.
        if (swipe.cardDescription.cardBrand == CardBrand.EBT &&
          props.firstPartyParameters?.paymentIsEligibleForEbt == true) {
          // A null fallbackType is reported as FallbackType.NONE in both results.
          setOutput(EmvWorkflowOutput.Result.EbtSecureTouchRequired(swipe, fallbackType ?: FallbackType.NONE))
        } else {
          setOutput(EmvWorkflowOutput.Result.CardSwiped(swipe, fallbackType ?: FallbackType.NONE))
        }
      }
      else -> onLogUnsafeEvent("cardSwiped", state)
    }
  }

  /**
   * Emits a fatal error based on the specified reason.
   */
  fun outputFatalError(
    reason: FatalErrorReason,
    authResponse: AuthResponse? = null
  ): EmvPaymentAction = paymentAction("showFatalError") {
    // Valid in any state; the current state only supplies the auth response when the caller passes
    // none.
    setOutputFatalError(reason, authResponse)
  }

  /**
   * Helper method to emit a [FatalErrorReason].
   */
  internal fun WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.setOutputFatalError(
    reason: FatalErrorReason,
    authResponse: AuthResponse? = null
  ) {
    // An explicit authResponse takes precedence; otherwise the current state provides one if it
    // holds a payment result. processOffline from props is always included.
    setOutput(
      EmvWorkflowOutput.Result.FatalError(
        reason = reason,
        authResponse = authResponse ?: maybeGetAuthResponse(state),
        processOffline = props.processOffline
      )
    )
  }

  /**
   * EmvWorkflow knows whether the payment is authorized in some, but not all,
   * scenarios. When authorization _should_ have occurred, this method will
   * return non-null.
   */
  private fun maybeGetAuthResponse(state: EmvWorkflowState): AuthResponse? {
    // Only the three states holding a createPaymentResult can give a response; every other state,
    // AuthorizingWithServer included, gives null.
    return if (state is InPayment.CompletingEmvAuthorization) {
      state.createPaymentResult.authResponse
    } else if (state is InPayment.CompletingPaymentWithServer) {
      state.createPaymentResult.authResponse
    } else if (state is InPayment.SendingEmvTagsToServer) {
      state.createPaymentResult.authResponse
    } else {
      null
    }
  }

  /**
   * Valid only in WaitingForCard. An NFC timeout goes back to reconnect waiting, and any other
   * termination ends the payment with a fatal error.
   */
  fun paymentTerminatedWhileWaitingForCard(
    terminatedReason: TerminatedReason,
    cardAction: PaymentFeatureOutput.CardAction?
  ): EmvPaymentAction {
    val name = "paymentTerminatedWhileWaitingForCard"
    return action({ name }) {
      // Only applies while waiting for a card; any other state is logged as unsafe.
      val currentState = InPayment.WaitingForCard::class.safeCast(state)
      if (currentState != null) {
        when (terminatedReason) {
          // The right-hand side reads state.job before the assignment, so the new state keeps the
          // WaitingForCard job after its interaction is cancelled. The NfcTimeout event carries
          // processOffline.
          TerminatedReason.NfcTimeout -> {
            cancelEmvPaymentInteraction(state)
            state = WaitingForReaderToReconnect(state.job, Reason.NfcTimedOut)
            setOutput(EmvWorkflowOutput.Event.NfcTimeout(props.processOffline))
          }

          else -> {
            // For any other reason the state stays WaitingForCard while the fatal error is
            // emitted. isEcr is true only when the active reader has an embedded identifier; a
            // null active reader gives false.
            val activeReader = currentState.emvPaymentInteraction.activeReader
            setOutputFatalError(
              reason = fatalErrorReason(
                terminatedReason,
                cardAction,
                activeReader?.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier,
              ),
            )
          }
        }
      } else {
        onLogUnsafeEvent(name, InPayment.WaitingForCard::class, state)
      }
    }
  }

  /**
   * Only a contactless limit action on an embedded reader gets its own reason. For example,
   * ContactlessLimitExceededInsertCard with isEcr = true gives EmbeddedCardReaderLimitExceeded.
   * The same action with isEcr = false gives CanceledByReader with the termination reason and the
   * matching card action.
   */
  private fun fatalErrorReason(
    terminatedReason: TerminatedReason,
    cardAction: PaymentFeatureOutput.CardAction?,
    isEcr: Boolean,
  ): FatalErrorReason {
    return if (isContactlessCardLimitExceeded(cardAction) && isEcr) {
      ReaderFatalErrorReason.EmbeddedCardReaderLimitExceeded
    } else {
      ReaderFatalErrorReason.CanceledByReader(
        terminatedReason,
        cardAction.toReaderCardAction(),
      )
    }
  }

  /**
   * Exactly two card actions count as a contactless limit being exceeded; every other action, and
   * null, gives false.
   */
  private fun isContactlessCardLimitExceeded(cardAction: PaymentFeatureOutput.CardAction?) =
    cardAction == PaymentFeatureOutput.CardAction.ContactlessCardLimitExceededTryAnotherCard ||
      cardAction == PaymentFeatureOutput.CardAction.ContactlessLimitExceededInsertCard

  /**
   * A one-to-one mapping in which null maps to None, like CardAction.None. The when is an
   * expression over every CardAction value, so a new value needs a branch here.
   */
  private fun PaymentFeatureOutput.CardAction?.toReaderCardAction(): ReaderCardActionRequired =
    when (this) {
      null -> ReaderCardActionRequired.None
      PaymentFeatureOutput.CardAction.None -> ReaderCardActionRequired.None
      PaymentFeatureOutput.CardAction.ContactlessPresentOnlyOne ->
        ReaderCardActionRequired.ContactlessPresentOnlyOne
      PaymentFeatureOutput.CardAction.InsertFromContactless ->
        ReaderCardActionRequired.InsertFromContactless
      PaymentFeatureOutput.CardAction.ContactlessUnlockPhoneToPay ->
        ReaderCardActionRequired.ContactlessUnlockPhoneToPay
      PaymentFeatureOutput.CardAction.ContactlessSeePhone ->
        ReaderCardActionRequired.ContactlessSeePhone
      PaymentFeatureOutput.CardAction.ContactlessErrorTryAgain ->
        ReaderCardActionRequired.ContactlessErrorTryAgain
      PaymentFeatureOutput.CardAction.ContactlessErrorTryAnotherCard ->
        ReaderCardActionRequired.ContactlessErrorTryAnotherCard
      PaymentFeatureOutput.CardAction.RequestTap ->
        ReaderCardActionRequired.RequestTap
      PaymentFeatureOutput.CardAction.SwipeAgain ->
        ReaderCardActionRequired.SwipeAgain
      PaymentFeatureOutput.CardAction.InsertCard ->
        ReaderCardActionRequired.InsertCard
      PaymentFeatureOutput.CardAction.ReinsertCard ->
        ReaderCardActionRequired.ReinsertCard
      PaymentFeatureOutput.CardAction.ContactlessCardLimitExceededTryAnotherCard ->
        ReaderCardActionRequired.ContactlessCardLimitExceededTryAnotherCard
      PaymentFeatureOutput.CardAction.ContactlessLimitExceededInsertCard ->
        ReaderCardActionRequired.ContactlessLimitExceededInsertCard
      PaymentFeatureOutput.CardAction.RequestSwipeTechnical ->
        ReaderCardActionRequired.RequestSwipeTechnical
      PaymentFeatureOutput.CardAction.RequestSwipeScheme ->
        ReaderCardActionRequired.RequestSwipeScheme
      PaymentFeatureOutput.CardAction.IssuerRequestedPresentCardAgain ->
        ReaderCardActionRequired.IssuerRequestedPresentCardAgain
    }

  /**
   * Emits NoReadersAvailable with the given readiness and leaves the state as it is; the action
   * name differs from the method name.
   */
  fun noReadersAvailable(readiness: InteractionReadiness): EmvPaymentAction {
    return paymentAction("onAllReadersBecameUnavailable") {
      logcat("EmvWorkflow", LogPriority.INFO) {
        "Action Cardreader State Change. Emitting output: No readers available"
      }
      setOutput(EmvWorkflowOutput.Event.NoReadersAvailable(readiness))
    }
  }

  /**
   * Emits the timeout result in any state and never changes the state.
   */
  fun timeoutAfterNetworkError(
    reason: RetryableNetworkErrorReason
  ): EmvPaymentAction = paymentAction("timeoutAfterNetworkError") {
    setOutput(EmvWorkflowOutput.Result.TimeoutAfterNetworkError(reason))
  }

  /**
   * Change state if ecr asks for pin
   */
  fun ecrPinRequired(): EmvPaymentAction {
    // Only WaitingForCard and CompletingEmvAuthorization move to EcrPinRequired; other InPayment
    // states stay as they are, with no log. extractEcrPan later accepts EcrPinRequired and records
    // that a PIN is needed.
    val name = "ecrPinRequired"
    return action({ name }) {
      // Only applies while in a payment; any other state is logged as unsafe.
      val currentState = InPayment::class.safeCast(state)
      if (currentState != null) {
        if (currentState is InPayment.WaitingForCard ||
          currentState is InPayment.CompletingEmvAuthorization) {
          state = InPayment.EcrPinRequired(
            currentState.emvPaymentInteraction,
            currentState.createPaymentRequestSent,
          )
        }
      } else {
        onLogUnsafeEvent(name, InPayment::class, state)
      }
    }
  }

  /**
   * Sends the request bytes to the reader to extract the PAN, then waits in
   * WaitingForEncryptedEcrPan for the encrypted result that handleEcrPanData consumes. pinRequired
   * records whether the call came from EcrPinRequired, and the stored request is a copy whose
   * first property is replaced by an empty list.
   */
  fun extractEcrPan(
    emvAuthRequest: PaymentInteractionEvent.Request.EmvAuthRequest
  ) = safePaymentAction("extractEcrPan") { state: InPayment ->
    if (state !is InPayment.EcrPinRequired && state !is InPayment.WaitingForCard) {
      // Other InPayment states are logged with the overload that names no expected type.
      onLogUnsafeEvent("extractEcrPan", this.state)
    } else {
      state.emvPaymentInteraction.sendAction(
        ExtractEcrPan(emvAuthRequest.requestData.toByteArray())
      )

      // The qualified this@safePaymentAction is needed because the lambda parameter named state
      // shadows the Updater's state property.
      this@safePaymentAction.state = WaitingForEncryptedEcrPan(
        emvPaymentInteraction = state.emvPaymentInteraction,
        createPaymentRequestSent = state.createPaymentRequestSent,
        pinRequired = state is InPayment.EcrPinRequired,
        emvAuthRequest = emvAuthRequest.copy(emptyList())
      )
    }
  }

  /**
   * Valid only in WaitingForEncryptedEcrPan. It wraps the reader's encrypted PAN fields unchanged
   * and then picks one of three next steps.
   */
  fun handleEcrPanData(
    ecrPanEncrypted: PaymentInteractionEvent.EcrPanEncrypted
  ) = safePaymentAction("handleEcrPanData") { state: WaitingForEncryptedEcrPan ->
    val encryptedPanData = HieroglyphPanData(
      encryptedPanblock = ecrPanEncrypted.encryptedPanblock,
      encryptionIv = ecrPanEncrypted.encryptionIv,
      hmacPan = ecrPanEncrypted.hmacPan,
      sealedTicket = ecrPanEncrypted.sealedTicket,
      nonce = ecrPanEncrypted.nonce,
      pseudoPanblock = ecrPanEncrypted.pseudoPanblock,
    )

    // With firstPartyParameters present and no request sent yet, the next state plays the tap
    // animation with showSuccess = false and carries the PAN data and pinRequired forward.
    // Otherwise a required PIN leads to EcrPinEntry with no digits yet, and in all other cases
    // authorization starts at once. For example, a payment without first-party parameters and with
    // pinRequired = false authorizes immediately.
    if (props.firstPartyParameters != null && !state.createPaymentRequestSent) {
      // Payment request hasn't been sent yet.
      this.state = PlayingTapToPayAnimation(
        emvPaymentInteraction = state.emvPaymentInteraction,
        showSuccess = false,
        pinRequired = state.pinRequired,
        emvAuthRequest = state.emvAuthRequest,
        encryptedPanData = encryptedPanData
      )
    } else if (state.pinRequired) {
      this.state = EcrPinEntry(
        emvPaymentInteraction = state.emvPaymentInteraction,
        createPaymentRequestSent = state.createPaymentRequestSent,
        encryptedPanData = encryptedPanData,
        pinDigits = byteArrayOf(),
        emvAuthRequest = state.emvAuthRequest
      )
    } else {
      doAuthorizeWithServer(
        emvPaymentInteraction = state.emvPaymentInteraction,
        emvAuthRequest = state.emvAuthRequest,
        createPaymentRequestSent = state.createPaymentRequestSent,
        encryptedPanData = encryptedPanData,
        encryptedPinData = null
      )
    }
  }

  /**
   * Valid only in EcrPinEntry. The PIN block, its HMAC and the pseudo PAN block come from the
   * event, while the sealed ticket and nonce are reused from the stored PAN data, so both payloads
   * share them. Authorization then runs with both PAN and PIN data.
   */
  fun handleEcrPinEncrypted(
    ecrPinEncrypted: PaymentInteractionEvent.EcrPinEncrypted
  ) = safePaymentAction("handleEcrPinData") { state: EcrPinEntry ->
    val encryptedPinData = HieroglyphPinData(
      encryptedPinblock = ecrPinEncrypted.encryptedPinblock,
      hmacPin = ecrPinEncrypted.hmacPinblock,
      sealedTicket = state.encryptedPanData.sealedTicket,
      nonce = state.encryptedPanData.nonce,
      pseudoPanblock = ecrPinEncrypted.pseudoPanblock
    )

    doAuthorizeWithServer(
      emvPaymentInteraction = state.emvPaymentInteraction,
      emvAuthRequest = state.emvAuthRequest,
      createPaymentRequestSent = state.createPaymentRequestSent,
      encryptedPanData = state.encryptedPanData,
      encryptedPinData = encryptedPinData
    )
  }

  /**
   * Valid in any InPayment state. It asks for a new secure session and always ends the payment
   * with InvalidHieroglyphKey, leaving the state unchanged.
   */
  fun requestSecureSessionAndOutputFatalError() = safePaymentAction("requestSecureSessionAndOutputFatalError") { state: InPayment ->
    val activeReader = state.emvPaymentInteraction.activeReader
    // The active reader is used when it is embedded; otherwise the first embedded reader among all
    // readers is used. When none exists, null is passed to retrySecureSession.
    if (activeReader?.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier) {
      // The active reader is the embedded reader: retry its secure session.
      cardreaders.retrySecureSession(activeReader.identifier)
    } else {
      // Otherwise retry on the first embedded reader, if there is one.
      val ecrReader = cardreaders.currentCardreadersState.allCardreaders.firstOrNull {
        it.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier
      }
      cardreaders.retrySecureSession(ecrReader?.identifier)
    }

    setOutputFatalError(
      FatalErrorReason.ClientFatalErrorReason.InvalidHieroglyphKey
    )
  }

  /**
   * Each handler factory binds a handler class to the render context; the string is both the event
   * handler name and the name given to the class. Handlers taking an Int or a Secret<Int> go
   * through Sender classes instead of context.eventHandler.
   */
  fun retryHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit = context.eventHandler(
    "retryPaymentAfterNonFatalErrorHandler",
    update = EmvActionFactoryRetryHandler("retryPaymentAfterNonFatalErrorHandler", this),
  )

  /**
   * The factory is passed twice to the handler class, once as this factory and once as itself
   * again.
   */
  fun restartNfcHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit = context.eventHandler(
    "restartNfcHandler",
    update = EmvActionFactoryRestartNfcHandler("restartNfcHandler", this, this),
  )

  /**
   * Returns a function taking an Int; the Int is forwarded through ApplicationSelectedSender to
   * ApplicationSelectedEventHandler.
   */
  fun applicationSelectedHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): (Int) -> Unit = ApplicationSelectedSender(
    context,
    "applicationSelectedHandler",
    ApplicationSelectedEventHandler("applicationSelectedHandler", this, this),
  )

  /**
   * Works like applicationSelectedHandler but for the account list.
   */
  fun accountSelectedHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): (Int) -> Unit = AccountSelectedSender(
    context,
    "accountSelectedHandler",
    AccountSelectedEventHandler("accountSelectedHandler", this, this),
  )

  /**
   * Like the other no-argument handlers, this one is created per call and tied to the given render
   * context.
   */
  fun emvPinSubmittedHandler(
    context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit = context.eventHandler(
    "emvPinSubmittedHandler",
    update = EmvPinSubmittedHandler("emvPinSubmittedHandler", this, this),
  )

  fun pinSkippedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
  ): () -> Unit {
    val name = "pinSkippedHandler"
    return context.eventHandler(name, update = PinSkippedHandler(name, this))
  }

  fun pinClearedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
  ): () -> Unit {
    val name = "pinClearedHandler"
    return context.eventHandler(name, update = PinClearedHandler(name, this))
  }

  /**
   * The digit arrives wrapped in Secret and is handed to PinDigitSelectedHandler through
   * PinDigitSelectedSender.
   */
  fun pinDigitSelectedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
  ): (Secret<Int>) -> Unit {
    val name = "pinDigitSelectedHandler"
    return PinDigitSelectedSender(context, name, PinDigitSelectedHandler(name, this))
  }

  fun ecrPinSubmittedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
  ): () -> Unit {
    val name = "ecrPinSubmittedHandler"
    return context.eventHandler(name, update = EcrPinSubmittedHandler(name, this, this))
  }

  fun illegalSkipHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
  ): () -> Unit {
    val name = "illegalSkipHandler"
    return context.eventHandler(name, update = IllegalSkipHandler(name, this, this))
  }

  fun ecrPinClearedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
  ): () -> Unit {
    val name = "ecrPinClearedHandler"
    return context.eventHandler(name, update = EcrPinClearedEventHandler(name, this))
  }

  /**
   * The ECR digit path mirrors pinDigitSelectedHandler, but its handler also receives the factory
   * a second time.
   */
  fun ecrPinDigitSelectedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
  ): (Secret<Int>) -> Unit {
    val name = "ecrPinDigitSelectedHandler"
    return EcrPinDigitSelectedSender(context, name, EcrPinDigitSelectedEventHandler(name, this, this))
  }

  @PublishedApi
  internal fun onLogUnsafeEvent(
    name: String,
    expectedType: KClass<*>,
    state: EmvWorkflowState,
  ) {
    val errorMessage = "Unsafe Workflow Action: $name " +
      "expected state of type ${expectedType.simpleName}, " +
      "got ${state.toLogString()}"
    logcat("EmvWorkflow", LogPriority.INFO) {
      errorMessage
    }
    val error = IllegalStateException(errorMessage)
    metronLogger.error(error, Team.READER_SDK, error.message ?: "")
    analytics.logEvent(
      EmvWorkflowLogEvent.ActionInWrongStateEvent(
        actionName = name,
        stateName = state.toLogString(),
      ),
    )
  }

  /**
   * Sends the same three reports for callers that have no single expected state type.
   */
  private fun onLogUnsafeEvent(
    name: String,
    unexpectedState: EmvWorkflowState,
  ) {
    val errorMessage = "Unsafe Workflow Action: $name " +
      "called in an unexpected state ${unexpectedState.toLogString()}"
    logcat("EmvWorkflow", LogPriority.INFO) {
      errorMessage
    }
    val error = IllegalStateException(errorMessage)
    metronLogger.error(error, Team.READER_SDK, error.message ?: "")
    analytics.logEvent(
      EmvWorkflowLogEvent.ActionInWrongStateEvent(
        actionName = name,
        stateName = unexpectedState.toLogString(),
      ),
    )
  }

  /**
   * A thin wrapper over the workflow action(name, update) that fixes the type parameters used
   * throughout this class.
   */
  private fun paymentAction(
    name: String,
    update: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.() -> Unit,
  ): WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> = action(name, update)

  // Runs the update only when the current state is a C, otherwise logs the unsafe action.
  private inline fun <reified C : EmvWorkflowState> safePaymentAction(
    name: String,
    crossinline update: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.(currentState: C) -> Unit,
  ): WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> = action({ name }) {
    // The reified C makes the class check happen at run time; safeCast returns null on a mismatch,
    // and the action then only logs.
    val currentState = C::class.safeCast(state)
    if (currentState != null) {
      update(currentState)
    } else {
      onLogUnsafeEvent(name, C::class, state)
    }
  }

  /**
   * Valid only in InPayment states. RetryableNetworkError keeps the same interaction and stores
   * the replaced state as previousState. The output carries the caller's authResponse rather than
   * one derived from the state.
   */
  fun showRetryableNetworkError(
    reason: RetryableErrorReason.RetryableNetworkErrorReason,
    authResponse: PaymentService.AuthResponse?,
  ): WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    val name = "showRetryableNetworkError"
    return safePaymentAction<EmvWorkflowState.InPayment>(name) { currentState ->
      state = EmvWorkflowState.InPayment.RetryableNetworkError(
        emvPaymentInteraction = currentState.emvPaymentInteraction,
        reason = reason,
        previousState = currentState,
      )
      setOutput(
        EmvWorkflowOutput.Event.RetryableError(
          reason = reason,
          authResponse = authResponse,
        ),
      )
    }
  }

  /**
   * Starts a new reader interaction for the payment and ties it to the current state's job. It
   * fails only when ECR is enabled and no embedded reader is ready.
   */
  fun createEmvPaymentInteraction(
    props: CreatePaymentProperties,
    currentState: EmvWorkflowState
  ): StartEmvPaymentInteractionResult {
    // A loyalty pass is used only for online payments that carry first-party parameters; offline
    // or third-party payments always get NoLoyaltyPass.
    val loyaltyPassInfo = if (!props.processOffline && props.firstPartyParameters != null) {
      props.firstPartyParameters!!.loyaltyPassInfo
    } else {
      NoLoyaltyPass
    }
    val emvPaymentInteractionRequest = when (loyaltyPassInfo) {
      is FirstPartyParameters.LoyaltyPassInfo.VasLoyaltyPassInfo -> {
        // A VAS request logs the current state's class name so analytics can show which state
        // started it.
        analytics.logEvent(VasPaymentRequestEvent(currentState::class.java.simpleName ?: ""))
        // The request carries the current wall-clock milliseconds, the total amount, the pass URL
        // and the merchant loyalty id bytes.
        EmvPaymentInteractionRequest.VasPaymentInteraction(
          System.currentTimeMillis(),
          props.paymentParameters.totalAmount(),
          loyaltyPassInfo.passUrl,
          loyaltyPassInfo.merchantLoyaltyId.byteArray
        )
      }
      NoLoyaltyPass -> {
        // A plain payment request carries processOffline, so the reader learns whether this
        // payment runs offline.
        EmvPaymentInteractionRequest.PaymentInteraction(
          EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Payment,
          System.currentTimeMillis(),
          props.paymentParameters.totalAmount(),
          props.processOffline,
          true
        )
      }
    }

    // The interaction held by the current state is cancelled before a new one starts; this cancels
    // something only when the current state is an InPayment state.
    cancelEmvPaymentInteraction(currentState)

    // The reader list is copied once, so both filters below work on the same list.
    val currentReaders = cardreaders.currentCardreadersState.allCardreaders.toList()
    val ecrEnabled = props.useEcr()

    // With ECR only the embedded reader is used; otherwise only external readers are.
    val selectedReaders = if (ecrEnabled) {
      // With ECR only connected embedded readers that are tap-ready are chosen. For example, one
      // connected embedded reader with emvTapReady = Ready is selected, and a dip-ready external
      // reader is not.
      currentReaders.filter {
        it.identifier is EmbeddedCardreaderIdentifier &&
          it is Connected &&
          it.interactionReadiness.emvTapReady is Ready
      }
    } else {
      // Without ECR, connected external readers are chosen if any of tap, dip or swipe is Ready;
      // for example, a reader that is only swipe-ready still qualifies.
      currentReaders.filter {
        it.identifier !is EmbeddedCardreaderIdentifier &&
          it is Connected &&
          (
            it.interactionReadiness.emvTapReady is Ready ||
              it.interactionReadiness.emvDipReady is Ready ||
              it.interactionReadiness.swipeReady is Ready
            )
      }
    }

    // Only the ECR path treats an empty selection as a failure; without ECR the interaction starts
    // with whatever set the filter produced.
    if (ecrEnabled && selectedReaders.isEmpty()) {
      analytics.logEvent(
        ErrorEvent(
          "Incorrect state entered in createEmvPaymentInteraction: ECR is enabled " +
            "but there are no ECR readers available"
        )
      )
      return Failure(ReaderFatalErrorReason.CardReaderRemoved)
    }

    // The selected readers are passed as a set, so duplicates in the list collapse.
    val emvPaymentInteraction =
      cardreaderPayments.startEmvPaymentInteraction(
        emvPaymentInteractionRequest,
        CardreaderPayments.CardreaderSelection.SelectedCardreaders(
          selectedReaders.toSet()
        )
      )
    // The new interaction is wrapped with the job of the state that was current when the call was
    // made.
    return Success(
      AutoCancelableEmvPaymentInteraction(
        emvPaymentInteraction,
        currentState.job
      )
    )
  }

  /**
   * Only InPayment states hold an interaction, so any other state is left alone. The cancel always
   * carries the same fixed reason string.
   */
  private fun cancelEmvPaymentInteraction(currentState: EmvWorkflowState) {
    if (currentState is EmvWorkflowState.InPayment) {
      currentState.emvPaymentInteraction.sendAction(InteractionAction.Cancel("EmvActionFactory.cancel-payment"))
    }
  }

  /**
   * Writes the message under LOG_TAG at INFO, and only builds it when logcat runs the lambda.
   */
  private fun log(message: () -> String) {
    logcat(LOG_TAG, LogPriority.INFO) { message() }
  }

  /**
   * Binds the animation-complete handler to the render context under the same name it passes to
   * the handler class.
   */
  fun handleTapToPayAnimationComplete(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): () -> Unit = context.eventHandler(
    "tapToPayAnimationHandler",
    update = TapToPayAnimationCompleteHandler("tapToPayAnimationHandler", this, this),
  )

  /**
   * Shared constants: LOG_TAG is private to the class, while ILLEGAL_SKIP_ERROR_MESSAGE is public.
   */
  companion object {
    const val ILLEGAL_SKIP_ERROR_MESSAGE = "Something went wrong. PIN can not be skipped."
    private const val LOG_TAG = "EmvWorkflow"
  }
}
