/*
 * Runs one EMV card payment on a single smart card reader as a state machine. It waits for the
 * reader, sends the start message, then turns reader outputs (payment, secure session, secure
 * touch and ECR) into EmvCardreaderPaymentOutput events for the host, and forwards host actions
 * back to the reader as messages. State goes from WaitingToStart to Started, may pass through
 * ShowingSecureTouchPinPad and back, and any cancel leads to Cancelling. Cancelling publishes
 * PaymentCanceled once the reader confirms, optionally after a flag-controlled delay. Every state
 * watches the reader stream, and actions recheck the state type before changing it, because worker
 * outputs can arrive after their state was left.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.ActualSecureTouchFeatureOutput
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.cardreader.EcrFeatureOutput
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.FailureIccDecline
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.FailureIccReverse
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessIccApprove
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessIccApproveWithSignature
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripe
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripeSchemeFallback
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripeTechnicalFallback
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.Terminated
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.TimedOut
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentProcessingStarted
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse
import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureTouchFeatureOutput
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cardreaders.workflow.monitorStuckState
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.cardreaderpayments.CardreaderEmvPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.EmvCardreaderPaymentOutput
import com.squareup.cdx.cardreaderpayments.RealEmvPaymentInteraction
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.cdx.loyalty.VasResponse
import com.squareup.cdx.loyalty.toVasResponse
import com.squareup.cdx.payment.CardreaderEmvPaymentState.Cancelling
import com.squareup.cdx.payment.CardreaderEmvPaymentState.ShowingSecureTouchPinPad
import com.squareup.cdx.payment.CardreaderEmvPaymentState.Started
import com.squareup.cdx.payment.CardreaderEmvPaymentState.Started.StandalonePinEntryMode
import com.squareup.cdx.payment.CardreaderEmvPaymentState.WaitingToStart
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PinOnlyInteraction
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentApprovedByCard
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.LoggedInScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.latency.card.dip.EmvCardAuthEventSink
import com.squareup.latency.card.dip.EmvCardAuthEventSink.AuthTenderType.DIP
import com.squareup.latency.card.dip.EmvCardAuthEventSink.AuthTenderType.TAP
import com.squareup.securetouch.FinishedSecureTouchResult
import com.squareup.securetouch.KeypadDigitEntered
import com.squareup.securetouch.SecureTouchRequestManager
import com.squareup.securetouch.SecureTouchResultRelay
import com.squareup.securetouch.SecureTouchUserCancelled
import com.squareup.util.redacted
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.ContributesBinding

import io.reactivex.Observable

import kotlin.time.Duration.Companion.seconds

import logcat.LogPriority
import logcat.logcat

/**
 * Built once per payment through Factory: the caller supplies the reader identifier and the
 * interaction, and the rest is injected. The interaction's request decides which start message is
 * sent and how completion results are labelled. Its action stream is what the host uses to drive
 * the payment once it has started.
 */
class RealCardreaderEmvPaymentWorkflow @AssistedInject constructor(
  @Assisted override val identifier: CardreaderIdentifier,
  @Assisted interaction: RealEmvPaymentInteraction,
  loggerFactory: StateLoggerFactory,
  private val cardreaders: Cardreaders,
  private val analyticsLogger: CardreaderAnalyticsLogger,
  private val secureTouchRequestManager: SecureTouchRequestManager,
  private val secureTouchResultRelay: SecureTouchResultRelay,
  private val cardAuthEventSink: EmvCardAuthEventSink,
  private val featureFlagsClient: FeatureFlagsClient,
  private val workflowStuckLogger: WorkflowStuckAnalyticsLogger,
) : StatefulWorkflow<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput, Unit>(),
  CardreaderEmvPaymentWorkflow {

  /**
   * Read once at construction. It is used to build the start message and again in
   * handlePaymentMessage, where a PinOnlyInteraction changes both the approval event and the
   * timeout reason.
   */
  private val request: EmvPaymentInteractionRequest = interaction.request
  /**
   * Subscribed only in Started, where each action is forwarded, and in ShowingSecureTouchPinPad,
   * where each action is dropped. No worker reads it in WaitingToStart or Cancelling.
   */
  private val actions: Observable<EmvPaymentInteractionAction> = interaction.actions
  /**
   * Receives every rendered state from render.
   */
  private val stateLogger = loggerFactory.create("CardreaderEmvPaymentWorkflow")

  /**
   * The snapshot is ignored, and snapshotState returns null, so every run starts in
   * WaitingToStart.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): CardreaderEmvPaymentState {
    // The reader found here may be null. The WaitingToStart branch of render waits on the reader
    // stream instead of using this value.
    return CardreaderEmvPaymentState.WaitingToStart(cardreaders.currentCardreadersState.findReader(identifier))
  }

  /**
   * Looks up this identifier in each emission of the reader state stream and hands the result to
   * onReader. The result is null whenever the emitted state holds no connected smart reader for
   * it. Each of the four states calls this, so a reader that disappears at any point produces a
   * fatal event.
   */
  private fun RenderContext<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.readerWorker(
    onReader: (Cardreader.Connected.ConnectedSmart?) -> WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>
  ) {
    val readerWorker = cardreaders.cardreadersState.asFlow().asWorker()
    runningWorker(readerWorker) { onReader(it.findReader(identifier)) }
  }

  /**
   * Runs in Started and ShowingSecureTouchPinPad. EMV outputs are mapped by handlePaymentMessage.
   * A PaymentFeatureResult is the reader's verdict on a message the workflow sent. For example, a
   * non-success result for ProcessARPC cancels with a sourceId ending in "(<result> for
   * ProcessARPC)". Cancelling has its own handler for these outputs.
   */
  private fun RenderContext<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.paymentFeatureOutputWorker(
    reader: ConnectedSmart
  ) {
    val worker = reader.messages.ofType(PaymentFeatureOutput::class.java).asFlow().asWorker()
    runningWorker(worker) { readerOutput ->
      when (readerOutput) {
        is PaymentFeatureOutput.EmvPaymentFeatureOutput -> handlePaymentMessage(
          readerOutput,
          reader
        )
        is PaymentFeatureOutput.PaymentFeatureResult -> {
          when (readerOutput.paymentResult) {
            // A successful acknowledgement changes nothing; progress is reported through EMV
            // outputs instead.
            PaymentFeatureOutput.PaymentResult.Success -> WorkflowAction.noAction()
            // Any other result cancels the payment.
            else -> cancelPaymentAction(
              "RealCardreaderEmvPaymentWorkflow.payment-feature-failed(" +
                "${readerOutput.paymentResult} for ${readerOutput.message::class.java.simpleName})"
            )
          }
        }
        else -> action("unsupported-reader-output") {
          // The error is thrown when the action is applied, which fails the workflow rather than
          // dropping the output.
          error("Unsupported reader output $readerOutput in current workflow state: $state")
        }
      }
    }
  }

  /**
   * Emits exactly one output and leaves the state untouched. Moving to a new state is left to the
   * host or to other actions.
   */
  private fun publishEvent(
    event: PaymentInteractionEvent
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> {
    return action("publish-emv-payment-event") {
      setOutput(EmvCardreaderPaymentOutput(event))
    }
  }

  override fun render(
    renderProps: Unit,
    renderState: CardreaderEmvPaymentState,
    context: RenderContext<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>
  ) {
    stateLogger.onRendered(renderState)
    // The when covers all four state types, and each branch registers the workers that state needs
    // for this render.
    when (renderState) {
      is CardreaderEmvPaymentState.WaitingToStart -> {
        // The checks run on every reader emission and in this order: no reader gives NotConnected,
        // a NotReady EMV readiness is reported as it is, and an unsupported store-and-forward
        // start gives InteractionNotSupported. Only when all three pass is a start action
        // returned.
        context.readerWorker { reader ->
          if (reader == null) return@readerWorker publishEvent(
              InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
            )
          // Captured from this emission, so the start message is built against the features the
          // reader reports right now.
          val readerFeatures = reader.cardreaderFeatures

          val emvReadiness = reader.emvReadiness()
          if (emvReadiness is Readiness.NotReady) {
            logcat(LogPriority.INFO) { "no reader " }
            return@readerWorker publishEvent(
              InteractionEvent.FatalError.ErrorStartingInteraction(
                reason = emvReadiness
              )
            )
          }

          // Built outside the action, from the same reader emission that the action will send it
          // to.
          val emvInteraction = request.toEmvPaymentInteraction(cardreaders, readerFeatures)

          if (emvInteraction is PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction) {
            // A store-and-forward start is refused up front when the reader lacks support, instead
            // of sending a message the reader cannot handle.
            if (!reader.cardreaderFeatures.supportsEmvStoreAndForward) {
              return@readerWorker publishEvent(
                InteractionEvent.FatalError.ErrorStartingInteraction(
                  Readiness.NotReady.InteractionNotSupported
                )
              )
            }
          }

          // The stream may emit again before the first start action is applied. The state check
          // makes sure the start message is sent once and the Started state is entered once.
          action("on-start-emv-payment") {
            if (state !is CardreaderEmvPaymentState.WaitingToStart) return@action
            logcat(LogPriority.INFO) { "starting payment " }
            // The message is sent inside the action, so it goes out only when the transition to
            // Started actually happens. paymentStartConfirmed stays false until the reader reports
            // OnPaymentProcessingStarted.
            reader.sendMessage(emvInteraction)
            state = Started(reader = reader, paymentStartConfirmed = false)
          }
        }
      }
      is Started -> {
        // Keeps the state's reader reference current, so later renders register workers and send
        // messages on the latest reader object. The safe cast skips the update if the state has
        // already moved on.
        context.readerWorker { reader ->
          if (reader == null) return@readerWorker publishEvent(
              InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
            )
          action("on-started-reader-available") {
            (state as? Started)?.let { currentState ->
              state = currentState.copy(reader = reader)
            }
          }
        }

        // If we've never confirmed that the payment started, start monitoring the state.
        if (!renderState.paymentStartConfirmed) {
          // Runs only until OnPaymentProcessingStarted sets paymentStartConfirmed. After that,
          // later renders stop registering the monitor, which was given the stuck logger and a
          // 5-second limit.
          context.monitorStuckState(this, renderState, workflowStuckLogger, 5.seconds)
        }

        // Started is the only state that registers all of the payment, secure session, secure
        // touch, ECR and host action workers. Each handler uses the reader of the render that
        // registered it.
        context.paymentFeatureOutputWorker(reader = renderState.reader)

        // Secure session outputs carry PIN requests and the results of PIN messages sent by the
        // action worker below.
        context.runningWorker(
          renderState.reader.messages.ofType(
            SecureSessionFeatureOutput::class.java
          ).asFlow().asWorker()
        ) { readerOutput -> this.handleSecureSessionMessage(readerOutput, renderState.reader) }

        // Secure touch outputs can move the state to ShowingSecureTouchPinPad or cancel the
        // payment; see handleSecureTouchMessage.
        context.runningWorker(
          worker = renderState.reader.messages.ofType(SecureTouchFeatureOutput::class.java)
            .asFlow().asWorker()
        ) { readerOutput ->
          this.handleSecureTouchMessage(readerOutput)
        }

        // ECR outputs report PIN and PAN encryption results for the EncryptEcrPin and
        // ExtractEcrPan actions below.
        context.runningWorker(
          worker = renderState.reader.messages.ofType(EcrFeatureOutput::class.java)
            .asFlow().asWorker()
        ) { readerOutput ->
          this.handleEcrMessage(readerOutput, renderState.reader)
        }

        // Every branch except Cancel sends a message straight to the reader while the action is
        // being handled. Cancel is the only branch that returns a workflow action, which goes
        // through cancelPayment.
        context.runningWorker(
          actions.asFlow().asWorker()
        ) { action ->
          logcat(LogPriority.INFO) { "action: ${action::class.java.simpleName} " }
          val maybeAction = when (action) {
            is EmvPaymentInteractionAction.ChooseApplication -> {
              renderState.reader.sendMessage(
                PaymentFeatureMessage.SelectApplication(action.application)
              )
            }
            is EmvPaymentInteractionAction.ChooseAccount -> {
              renderState.reader.sendMessage(
                PaymentFeatureMessage.SelectAccountType(action.account)
              )
            }
            is InteractionAction.Cancel -> cancelPaymentAction(action.sourceId)
            is EmvPaymentInteractionAction.AuthorizeWithResponseData -> {
              // The latency event is recorded before the host's response data is passed to the
              // reader. The matching end event is sent when OnPaymentComplete arrives.
              cardAuthEventSink.sendApprovingWithReaderStartedEvent()
              renderState.reader.sendMessage(PaymentFeatureMessage.ProcessARPC(action.authorizeProtoMessage))
            }
            is EmvPaymentInteractionAction.OnPinBypass -> {
              renderState.reader.sendMessage(
                SecureSessionFeatureMessage.OnPinBypass
              )
            }
            is EmvPaymentInteractionAction.OnPinDigitEntered -> {
              renderState.reader.sendMessage(
                SecureSessionFeatureMessage.OnPinDigitEntered(action.digit)
              )
            }
            is EmvPaymentInteractionAction.OnPinPadReset -> {
              renderState.reader.sendMessage(
                SecureSessionFeatureMessage.PinPadReset
              )
            }
            is EmvPaymentInteractionAction.SubmitPinBlock -> {
              renderState.reader.sendMessage(
                SecureSessionFeatureMessage.SubmitPinBlock
              )
            }
            is EmvPaymentInteractionAction.EncryptEcrPin -> {
              renderState.reader.sendMessage(
                EcrFeatureMessage.EcryptEcrPinEntry(redacted(action.pinblock), action.pseudoPanblock)
              )
            }
            is EmvPaymentInteractionAction.ExtractEcrPan -> {
              renderState.reader.sendMessage(
                EcrFeatureMessage.EcrExtractPan(action.authorizationData)
              )
            }
          }
          // Branches that only message the reader produce no workflow action.
          if (maybeAction == Unit) {
            WorkflowAction.noAction()
          } else {
            // Only the Cancel branch gets here, and cancelPaymentAction returns exactly this
            // action type.
            @Suppress("UNCHECKED_CAST")
            maybeAction as WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>
          }
        }
      }
      is ShowingSecureTouchPinPad -> {
        // Same reader refresh as in Started, so the pinpad and the return to Started use the
        // current reader object.
        context.readerWorker { reader ->
          if (reader == null) return@readerWorker publishEvent(
              InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
            )
          action("on-showing-secure-touch-pin-pad-reader-available") {
            (state as? ShowingSecureTouchPinPad)?.let { currentState ->
              state = currentState.copy(reader = reader)
            }
          }
        }
        // ShowSecureTouch side-effect
        context.runningSideEffect("ShowSecureTouch") {
          // The side effect keeps the key "ShowSecureTouch", so it is launched once when this
          // state is entered and not again on each re-render while the state lasts. It shows the
          // pinpad with the reader and request data of the render that launched it.
          secureTouchRequestManager.showSecureTouch(
            renderState.reader,
            renderState.secureTouchPinRequestData
          )
        }
        // Payment outputs are still handled while the pinpad is shown, so completion events and
        // failed results are not lost. The reader's secure touch messages are not watched here;
        // the relay below stands in for them.
        context.paymentFeatureOutputWorker(
          renderState.reader
        )

        // Completed returns to Started and keeps paymentStartConfirmed, so the stuck monitor does
        // not restart for a start that was already confirmed. Any other result cancels the payment
        // and names the result in the sourceId.
        context.runningWorker(
          worker = secureTouchResultRelay.secureTouchResult().asFlow().asWorker()
        ) { secureTouchResult ->
          if (secureTouchResult == FinishedSecureTouchResult.Completed) {
            action("on-secure-touch-completed") {
              // If a cancel has already moved the state to Cancelling, Completed is ignored.
              val currentState = state as? ShowingSecureTouchPinPad ?: return@action
              state = Started(currentState.reader, currentState.paymentStartConfirmed)
            }
          } else {
            cancelPaymentAction("RealCardreaderEmvPaymentWorkflow.secure-touch-finished($secureTouchResult)")
          }
        }
        // Host actions are still taken from the stream in this state but discarded, so nothing
        // reaches the reader while the pinpad owns PIN entry.
        context.runningWorker(
          actions.asFlow().asWorker()
        ) {
          // Ignore actions while the reader is showing the pinpad.
          WorkflowAction.noAction()
        }
      }
      is Cancelling -> {
        // Keeps the reader current while waiting for the cancel to be confirmed. A vanished reader
        // still ends the interaction with ReaderBecameUnavailable.
        context.readerWorker { reader ->
          if (reader == null) return@readerWorker publishEvent(
              InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
            )
          action("on-cancelling-reader-available") {
            (state as? Cancelling)?.let { currentState ->
              state = currentState.copy(reader = reader)
            }
          }
        }

        // Publish PaymentCanceled once the delay has elapsed.
        renderState.publishCanceledDelayMs?.let {
          // Registered only once a delay has been stored in the state. The fixed key keeps the
          // timer the same across renders. When the timer fires, PaymentCanceled is published with
          // no state change.
          context.runningWorker(
            worker = Worker.timer(it.toLong()),
            key = PUBLISH_CANCELED_DELAY_WORKER_KEY,
            handler = {
              publishEvent(
                PaymentInteractionEvent.Result.PaymentCanceled(renderState.reader.type)
              )
            }
          )
        }

        // Only a PaymentFeatureResult for the CancelPayment message counts as confirmation, and
        // only with a Success or CallUnexpected result. Every other output in this state is
        // ignored.
        context.runningWorker(
          renderState.reader.messages.ofType(PaymentFeatureOutput::class.java).asFlow().asWorker()
        ) { readerOutput ->
          if (readerOutput is PaymentFeatureOutput.PaymentFeatureResult &&
            // Don't publish PaymentCanceled if we're already waiting to.
            renderState.publishCanceledDelayMs == null &&
            // A successful or unexpected CancelPayment result signals that both sides have terminated.
            (readerOutput.message is PaymentFeatureMessage.CancelPayment &&
              (readerOutput.paymentResult == PaymentFeatureOutput.PaymentResult.Success ||
                readerOutput.paymentResult == PaymentFeatureOutput.PaymentResult.CallUnexpected))
          ) {
            // Read when the confirmation arrives and clamped at zero. For example, a flag value of
            // -200 becomes 0 and publishes at once, while 300 is stored and the timer publishes
            // after 300 ms.
            val minCancellationCompleteDelayMs =
              featureFlagsClient.latest(EmvPaymentCancelCompletionDelayMs).value
                .coerceAtLeast(0).toLong()

            // With no delay, PaymentCanceled is published immediately and the state does not
            // change.
            if (minCancellationCompleteDelayMs == 0L) {
              return@runningWorker publishEvent(
                PaymentInteractionEvent.Result.PaymentCanceled(renderState.reader.type)
              )
            }

            // Storing the delay makes the next render start the keyed timer. Once the value is
            // non-null, the condition above also keeps a repeated confirmation from being handled
            // again.
            return@runningWorker action("delay-publish-payment-canceled") {
              (state as? Cancelling)?.let { currentState ->
                logcat(LogPriority.INFO) {
                  "waiting for ${minCancellationCompleteDelayMs}ms before publishing PaymentCanceled"
                }
                state = currentState.copy(
                  publishCanceledDelayMs = minCancellationCompleteDelayMs
                )
              }
            }
          }

          // Some reader output we don't care about in the canceling state (pin entry messages, etc).
          return@runningWorker WorkflowAction.noAction()
        }
      }
    }
  }

  /**
   * Nothing is persisted, so a restored workflow starts over from initialState.
   */
  override fun snapshotState(state: CardreaderEmvPaymentState): Snapshot? = null

  /**
   * Defined on the Updater so it can run inside other actions, such as the standalone PIN cancel.
   * It needs state.reader: with no reader, nothing is sent and the state stays as it is. Otherwise
   * CancelPayment carries sourceId to the reader, and the state becomes Cancelling until the
   * reader's result for that message arrives.
   */
  private fun WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater.cancelPayment(
    sourceId: String
  ) {
    logcat(LogPriority.INFO) { "cancel payment because $sourceId" }
    state.reader?.let { reader ->
      reader.sendMessage(PaymentFeatureMessage.CancelPayment(sourceId))
      state = Cancelling(reader, sourceId)
    }
  }

  /**
   * Wraps cancelPayment so handlers that return an action can cancel. The sourceId is only logged
   * and forwarded with the cancel message.
   */
  private fun cancelPaymentAction(sourceId: String) =
    action("cancelPayment") { cancelPayment(sourceId) }

  /**
   * Maps each EMV output to one action; most of them publish a single event. Latency events are
   * recorded while the output is being mapped, not when the returned action is applied. The when
   * is exhaustive over the output types.
   */
  private fun handlePaymentMessage(
    readerOutput: PaymentFeatureOutput.EmvPaymentFeatureOutput,
    reader: ConnectedSmart
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> {
    return when (readerOutput) {
      is OnCardPresenceChanged -> {
        // Only card insertion starts the DIP timing; removal is published without any latency
        // event.
        if (readerOutput.present) {
          // received presence to a reader, assume a dip auth beginning
          cardAuthEventSink.sendAuthStartedEvent(DIP, true)
          cardAuthEventSink.sendPreparingReaderStartedEvent()
        }
        publishEvent(PaymentInteractionEvent.CardPresenceChanged(readerOutput.present, reader.type))
      }
      is OnCardActionRequired -> {
        // If the data requires a technical fallback swipe, but we have no swipe-capable card reader, we should
        // fail fast rather than asking the user to swipe with their EMV reader.
        if (readerOutput.cardAction == PaymentFeatureOutput.CardAction.RequestSwipeTechnical
          && !cardreaders.currentCardreadersState.hasSwipeReader()
        ) {
          // Chosen only when the reader asks for a technical fallback swipe and no swipe reader is
          // connected, so the host can end early instead of asking for a swipe that cannot happen.
          publishEvent(
            PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader(
              readerOutput.stdMsg, reader.type
            )
          )
        } else {
          publishEvent(
            PaymentInteractionEvent.Request.CardActionRequired(
              readerOutput.cardAction,
              readerOutput.stdMsg,
              reader.type
            )
          )
        }
      }
      is OnAccountSelectionRequired -> {
        publishEvent(
          PaymentInteractionEvent.Request.AccountSelectionRequired(
            accountTypes = readerOutput.accountTypes,
            languagePrefs = readerOutput.languagePrefs,
            applicationId = readerOutput.applicationId,
            cardreaderType = reader.type
          )
        )
      }
      is OnApplicationSelectionRequired -> {
        publishEvent(
          PaymentInteractionEvent.Request.ApplicationSelectionRequired(
            readerOutput.applications,
            reader.type
          )
        )
      }
      is OnPaymentComplete -> {
        // Every completion result ends the latency timing except TimedOut and the three magstripe
        // results, which log swipe analytics instead.
        val paymentInteractionEvent = when (readerOutput.onPaymentCompleteResult) {
          SuccessIccApprove -> {
            cardAuthEventSink.sendApprovingWithReaderEndedEvent()
            // A PIN-only request collects data and reports no approval, even though the card
            // approved.
            if (request is PinOnlyInteraction) {
              PaymentInteractionEvent.Result.PinOnlyDataCollected(
                readerOutput.paymentData,
                reader.type
              )
            } else {
              // The third argument is false here; the with-signature result below passes true.
              PaymentApprovedByCard(
                readerOutput.paymentData,
                readerOutput.approvedOffline,
                false,
                reader.type,
                readerOutput.cardDescription?.emvApplicationId,
                readerOutput.cardDescription?.emvApplicationName
              )
            }
          }
          SuccessIccApproveWithSignature -> {
            cardAuthEventSink.sendApprovingWithReaderEndedEvent()
            PaymentApprovedByCard(
              readerOutput.paymentData,
              readerOutput.approvedOffline,
              true,
              reader.type,
              readerOutput.cardDescription?.emvApplicationId,
              readerOutput.cardDescription?.emvApplicationName
            )
          }
          // Termination, decline and reversal share one event. When the reader also asks for the
          // card to be swiped again, a magswipe failure is logged first.
          Terminated, FailureIccDecline, FailureIccReverse -> {
            cardAuthEventSink.sendApprovingWithReaderEndedEvent()
            readerOutput.cardAction.let {
              if (it == PaymentFeatureOutput.CardAction.SwipeAgain) {
                analyticsLogger.logMagswipeFailure(reader.type.name, reader.serialNumber)
              }
            }
            PaymentInteractionEvent.Result.PaymentInteractionTerminated(
              readerOutput.paymentData,
              readerOutput.cardDescription,
              readerOutput.stdMsg.toTerminatedReason(),
              readerOutput.cardAction,
              reader.type
            )
          }
          // The timeout event carries no payment data, only a reason picked by request type.
          TimedOut -> {
            val timeoutReason = when (request) {
              is PinOnlyInteraction ->
                PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.PinOnlyTimeout
              else ->
                PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.NfcTimeout
            }
            PaymentInteractionEvent.Result.PaymentInteractionTerminated(
              timeoutReason,
              reader.type
            )
          }
          // The three magstripe results differ only in fallbackType. Each needs cardDescription to
          // be non-null, and the !! throws when it is missing.
          SuccessMagstripeSchemeFallback -> {
            analyticsLogger.logMagswipeSuccess(reader.type.name, reader.serialNumber)
            PaymentCompletedBySuccessfulSwipe(
              successfulSwipe = createSuccessfulSwipe(
                readerOutput.paymentData,
                readerOutput.cardDescription!!,
                reader.type
              ),
              fallbackType = PaymentCompletedBySuccessfulSwipe.FallbackType.Scheme,
              cardreaderType = reader.type
            )
          }
          SuccessMagstripeTechnicalFallback -> {
            analyticsLogger.logMagswipeSuccess(reader.type.name, reader.serialNumber)
            PaymentCompletedBySuccessfulSwipe(
              successfulSwipe = createSuccessfulSwipe(
                readerOutput.paymentData,
                readerOutput.cardDescription!!,
                reader.type
              ),
              fallbackType = PaymentCompletedBySuccessfulSwipe.FallbackType.Technical,
              cardreaderType = reader.type
            )
          }
          SuccessMagstripe -> {
            analyticsLogger.logMagswipeSuccess(reader.type.name, reader.serialNumber)
            PaymentCompletedBySuccessfulSwipe(
              successfulSwipe = createSuccessfulSwipe(
                readerOutput.paymentData,
                readerOutput.cardDescription!!,
                reader.type
              ),
              fallbackType = PaymentCompletedBySuccessfulSwipe.FallbackType.None,
              cardreaderType = reader.type
            )
          }
        }
        publishEvent(paymentInteractionEvent)
      }
      is OnEmvAuthRequest -> {
        // Marks the end of reader preparation for contact cards, whose DIP timing began when the
        // card was detected.
        cardAuthEventSink.sendPreparingReaderEndedEvent(false)
        publishEvent(
          PaymentInteractionEvent.Request.EmvAuthRequest(
            requestData = readerOutput.requestData,
            cardPresenceRequired = readerOutput.cardPresenceRequired,
            cardDescription = readerOutput.cardDescription,
            contactless = false,
            reader.type
          )
        )
      }
      is OnContactlessEmvAuthRequest -> {
        // Contactless timing starts here because no presence change comes before a tap.
        cardAuthEventSink.sendAuthStartedEvent(TAP, true)

        publishEvent(
          PaymentInteractionEvent.Request.EmvAuthRequest(
            requestData = readerOutput.requestData,
            cardPresenceRequired = readerOutput.cardPresenceRequired,
            cardDescription = readerOutput.cardDescription,
            contactless = true,
            reader.type
          )
        )
      }
      is OnSwipePassthrough -> {
        // Pass-through swipe data is wrapped the same way as a completed magstripe payment, but it
        // is published as a request rather than a result.
        publishEvent(
          PaymentInteractionEvent.Request.SwipePassthrough(
            successfulSwipe = createSuccessfulSwipe(
              readerOutput.swipeData,
              readerOutput.cardDescription,
              reader.type
            ),
            reader.type
          )
        )
      }
      is OnCardholderNameReceived -> {
        // The cardholder name is not used here.
        WorkflowAction.noAction()
      }
      is OnAudioVisualRequest -> {
        // Audio-visual requests are ignored.
        WorkflowAction.noAction()
      }
      is OnVasResponse -> {
        // Of the four VAS outcomes, three are published and the transient error is ignored.
        when (val vasResponse =
          readerOutput.toVasResponse()) {
          is VasResponse.VasResponseReceivedDataFromBuyer -> publishEvent(
            PaymentInteractionEvent.VasResponse.VasResponseReceivedDataFromBuyer(
              buyerLoyaltyData = vasResponse.buyerLoyaltyData,
              reader.type
            )
          )
          is VasResponse.VasFatalErrorResponse -> publishEvent(
            PaymentInteractionEvent.Result.VasErrorResponse(
              vasProtocol = vasResponse.vasProtocol,
              loyaltyResult = vasResponse.loyaltyResult,
              merchantLoyaltyData = vasResponse.merchantLoyaltyData.byteArray,
              buyerLoyaltyData = vasResponse.buyerLoyaltyData.byteArray,
              reader.type
            )
          )
          VasResponse.VasResponsePassSentToBuyer -> publishEvent(
            PaymentInteractionEvent.VasResponse.VasResponsePassSentToBuyer(reader.type)
          )
          VasResponse.VasTransientErrorResponse -> {
            // Transient errors from the reader are ignored.
            WorkflowAction.noAction()
          }
        }
      }
      is OnSwipeTranslationRequest -> {
        // Swipe translation requests are ignored.
        WorkflowAction.noAction()
      }
      // Confirms the start in Started or ShowingSecureTouchPinPad, which turns off the stuck
      // monitor in Started. The exhaustive when without an else means that a new state type added
      // to the workflow must be handled here.
      OnPaymentProcessingStarted -> action("payment_started_ack") {
        state = when (val currentState = state) {
          is Started -> currentState.copy(paymentStartConfirmed = true)
          is ShowingSecureTouchPinPad -> currentState.copy(paymentStartConfirmed = true)
          // Nothing to confirm in these states.
          is WaitingToStart -> currentState
          is Cancelling -> currentState
        }
      }
    }
  }

  /**
   * These are exactly the four secure session messages that the Started action worker sends as PIN
   * input.
   */
  private fun isPinMessage(message: SecureSessionFeatureMessage): Boolean {
      return message == SecureSessionFeatureMessage.OnPinBypass ||
          message is SecureSessionFeatureMessage.OnPinDigitEntered ||
          message == SecureSessionFeatureMessage.PinPadReset ||
          message == SecureSessionFeatureMessage.SubmitPinBlock
    }

  /**
   * A non-success result for one of those PIN messages cancels the payment, while failed results
   * for any other message are ignored. A PIN request is published with contactless set when no
   * card is inserted.
   */
  private fun handleSecureSessionMessage(
    readerOutput: SecureSessionFeatureOutput,
    reader: ConnectedSmart
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> {
    return when  {
      readerOutput is SecureSessionFeatureOutput.SecureSessionResult &&
          isPinMessage(readerOutput.message) &&
          readerOutput.result != SecureSessionFeatureOutput.SecureSessionFeatureResult.Success -> {
        // A failed PIN message cancels the payment.
        when (readerOutput.result) {
          else -> cancelPaymentAction("RealCardreaderEmvPaymentWorkflow.secure-session-failed(" +
              "${readerOutput.result} for ${readerOutput.message::class.java.simpleName})")
        }
      }
      readerOutput is SecureSessionFeatureOutput.OnPinRequested -> {
        publishEvent(
          PaymentInteractionEvent.Request.PinRequest(
            cardDescription = readerOutput.cardDescription,
            canSkip = readerOutput.canSkip,
            finalPinAttempt = readerOutput.finalPinAttempt,
            isRetry = readerOutput.isRetry,
            cardreaderType = reader.type,
            contactless = !reader.cardInserted
          )
        )
      }
      else -> WorkflowAction.noAction()
    }
  }

  /**
   * Turns ECR outputs into host events. Only a PIN encryption failure cancels the payment;
   * unrecognised outputs are ignored.
   */
  private fun handleEcrMessage(
    readerOutput: EcrFeatureOutput,
    reader: ConnectedSmart
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> {

    return when {
      // Key validation failure is only reported and does not cancel.
      readerOutput is EcrFeatureOutput.EcrKeyValidationFailed -> {
        // Publish this to the host application.
        publishEvent(
          PaymentInteractionEvent.EcrKeyValidationFailed(reader.type)
        )
      }
      // Asks the host to collect a PIN. The encrypted result comes back through the EncryptEcrPin
      // action and EncryptedEcrPinEntry.
      readerOutput == EcrFeatureOutput.CollectPinUponArqc -> {
        publishEvent(PaymentInteractionEvent.Request.EcrPinRequest(reader.type))
      }
      // Publishes the encrypted PIN block, the pseudo PAN block and the HMAC returned for an
      // EncryptEcrPin action.
      readerOutput is EcrFeatureOutput.EncryptedEcrPinEntry -> {
        publishEvent(
          PaymentInteractionEvent.EcrPinEncrypted(
            readerOutput.encryptedPinblock,
            readerOutput.pseudoPanblock,
            readerOutput.hmacPinblock,
            reader.type
          )
        )
      }
      readerOutput == EcrFeatureOutput.EcrPinEncryptionFailed -> {
        // If we failed to encrypt the PIN, we can't continue the payment.
        cancelPaymentAction("RealCardreaderEmvPaymentWorkflow.ecr-pin-encryption-failed")
      }
      // Publishes the encrypted PAN and related fields returned for an ExtractEcrPan action.
      readerOutput is EcrFeatureOutput.EncryptedEcrPanEntry -> {
        publishEvent(
          PaymentInteractionEvent.EcrPanEncrypted(
            encryptedPanblock = readerOutput.encryptedPanblock,
            encryptionIv = readerOutput.encryptionIv,
            hmacPan = readerOutput.hmacPan,
            sealedTicket = readerOutput.sealedTicket,
            nonce = readerOutput.nonce,
            pseudoPanblock = readerOutput.pseudoPanblock,
            cardreaderType = reader.type
          )
        )
      }
      else -> WorkflowAction.noAction()
    }
  }

  /**
   * Handles secure touch outputs, which are only watched in Started, and each action gives up
   * unless the state is still Started. A pinpad request moves to ShowingSecureTouchPinPad. A
   * cancelled or failed finish cancels the payment. Standalone PIN entry tracks a digit count in
   * Started.
   */
  private fun handleSecureTouchMessage(readerOutput: SecureTouchFeatureOutput): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> {
    return when {
      readerOutput is ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad -> {
        // Publishes the start of secure touch with its request data, then enters the pinpad state.
        // The reader and paymentStartConfirmed are carried over.
        action("ShowSecureTouchPinPad") {
          val actionState = state as? Started ?: return@action
          setOutput(
            EmvCardreaderPaymentOutput(
              PaymentInteractionEvent.SecureTouchPinStarted(
                cardreaderType = actionState.reader.type,
                requestData = readerOutput.secureTouchPinRequestData
              )
            )
          )
          state = CardreaderEmvPaymentState.ShowingSecureTouchPinPad(
            actionState.reader,
            readerOutput.secureTouchPinRequestData,
            actionState.paymentStartConfirmed
          )
        }
      }
      // Any other finish result is left alone; in the pinpad state, completion comes through the
      // result relay instead.
      readerOutput is SecureTouchFeatureOutput.OnSecureTouchFinished -> {
        when (readerOutput.result) {
          SecureTouchFeatureOutput.SecureTouchResult.UserCancelled, SecureTouchFeatureOutput.SecureTouchResult.FailedToComplete -> {
            cancelPaymentAction("RealCardreaderEmvPaymentWorkflow.secure-touch-finished(${readerOutput.result})")
          }
          else -> WorkflowAction.noAction()
        }
      }
      readerOutput == SecureTouchFeatureOutput.OnSecureTouchStarted -> {
        // Tells the host that secure touch began, with no request data and no state change.
        action("onSecureTouchStarted") {
          val actionState = state as? Started ?: return@action
          setOutput(
            EmvCardreaderPaymentOutput(
              PaymentInteractionEvent.SecureTouchPinStarted(
                cardreaderType = actionState.reader.type,
                requestData = null
              )
            )
          )
        }
      }
      readerOutput is ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady -> {
        // Publishes the start of standalone entry and replaces the PIN entry mode with a fresh
        // Active one, so counting starts over for this entry.
        action("onStandalonePinEntryReady") {
          val actionState = state as? Started ?: return@action
          setOutput(
            EmvCardreaderPaymentOutput(
              PaymentInteractionEvent.SecureTouchPinStarted(
                cardreaderType = actionState.reader.type,
                requestData = readerOutput.secureTouchPinRequestData
              )
            )
          )
          state = actionState.copy(
            standalonePinEntryMode = StandalonePinEntryMode.Active()
          )
        }
      }
      readerOutput is ActualSecureTouchFeatureOutput.OnSecureTouchFeatureEvent -> {
        // Pad events count only while standalone entry is Active; otherwise, or when the state has
        // left Started, the action does nothing.
        action("onSecureTouchFeatureEvent") {
          val actionState = state as? Started ?: return@action
          val pinEntryMode = actionState.standalonePinEntryMode
          if (pinEntryMode is StandalonePinEntryMode.Active) {
            when (readerOutput.secureTouchFeatureEvent) {
              is SecureTouchUserCancelled -> {
                // Called directly because this code already runs inside an action's Updater.
                cancelPayment("RealCardreaderEmvPaymentWorkflow.secure-touch-user-cancelled")
              }
              is KeypadDigitEntered -> {
                // The new mode is both stored and published, so the host's digit count always
                // matches what the state holds.
                val newPinEntryMode = pinEntryMode.incrementDigit()
                state = actionState.copy(standalonePinEntryMode = newPinEntryMode)
                setOutput(
                  EmvCardreaderPaymentOutput(
                    PaymentInteractionEvent.SecureTouchPinDigitCountChanged(
                      digitCount = newPinEntryMode.digitCount,
                      cardreaderType = actionState.reader.type
                    )
                  )
                )
              }
              // Other pad events need nothing here.
              else -> Unit
            }
          }
        }
      }
      else -> WorkflowAction.noAction()
    }
  }

  /**
   * Bound in LoggedInScope; the caller supplies the reader identifier and interaction for each
   * payment.
   */
  @AssistedFactory
  @ContributesBinding(LoggedInScope::class)
  interface Factory : CardreaderEmvPaymentWorkflow.Factory {
    override fun create(
      identifier: CardreaderIdentifier,
      interaction: RealEmvPaymentInteraction
    ): RealCardreaderEmvPaymentWorkflow
  }

  private companion object {
    /**
     * A fixed key for the cancel delay timer, so it is treated as the same worker on every render
     * of Cancelling.
     */
    const val PUBLISH_CANCELED_DELAY_WORKER_KEY = "publish-canceled-delay"
  }
}
