/*
 * Turns each step of the payment engine workflow into a named workflow action, or into an event
 * handler built during render, that reacts to reader, network, PIN and user events. Most methods
 * wrap one of the engine's action classes through run, or an inline block through paymentAction;
 * both go to the base factory's outputHandler. Handlers that take a render context go through
 * context.eventHandler instead, so they can only be built while rendering. Actions read props and
 * state through the updater, may replace the state, and emit either an Event (Processing,
 * FatalError, NfcTimeout) or a final Result (Canceled, payloads). The action classes receive this
 * factory and call back into shared helpers such as updateStateToAuthorizingWithServer,
 * sendOfflinePaymentPayload and the two fatal-error updaters.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.giftcard.GiftCards
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing.ProcessingInfo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CompletePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CollectingManualCardEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingCash
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEmv
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.EbtSecureTouchSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.FailedAuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import dev.zacsweers.metro.Inject
import logcat.LogPriority
import logcat.logcat

/**
 * Builds every workflow action and render-time event handler for the payment engine. Each action
 * runs one of the engine's action classes (ScaChallengeReceivedSafeAction, CardOnFileFlowHandler …);
 * safe ones act only in the state they expect and report any other state (onLogUnsafeEvent).
 */
@Inject internal class PaymentEngineActionFactory(
    internal val analytics: MobilePaymentsSdkAnalytics,
    internal val giftCards: GiftCards,
    private val encryptor: HieroglyphKeyEncryptor,
    private val cardreaderNativeInterface: CardreaderNativeInterface,
    private val requestFactory: CreatePaymentRequestFactory,
    private val cardreaderPayments: CardreaderPayments,
    private val metronLogger: MetronLogger
) : WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>(), SecretReader {

  /**
   * The same string is passed both as the workflow action name and to the handler, so the
   * handler's own log lines match the action name.
   */
  fun processingEmvStateNotCancelable() = run(
    "processingEmvStateNotCancelable",
    ProcessingEmvNotCancelableHandler(this, "processingEmvStateNotCancelable")
  )

  /**
   * authResponse defaults to null, so a reader error raised before any server call needs only a
   * reason.
   */
  fun showRetryableReaderError(
    reason: RetryableErrorReason.RetryableReaderErrorReason,
    authResponse: AuthResponse? = null
  ) = run("showRetryableReaderError", ShowRetryableReaderErrorSafeAction(this, "showRetryableReaderError", reason, authResponse))

  /**
   * Unlike the reader variant, authResponse has no default, so every caller must say whether a
   * server response exists. The factory is passed twice: once as the action's owner and once as a
   * collaborator the action calls back into.
   */
  fun showRetryableNetworkError(
    reason: RetryableErrorReason.RetryableNetworkErrorReason,
    authResponse: AuthResponse?
  ) = run(
    "showRetryableNetworkError",
    ShowRetryableNetworkErrorSafeAction(this, "showRetryableNetworkError", this, reason, authResponse)
  )

  /**
   * The action name is capitalised, unlike the other names here, so logs and analytics show it as
   * "ScaChallengeReceived".
   */
  fun scaChallengeReceived(
    failedAuthResponse: FailedAuthResponse?
  ) = run("ScaChallengeReceived", ScaChallengeReceivedSafeAction(this, "ScaChallengeReceived", this, failedAuthResponse))

  fun returnToMethodSelection() =
    run("returnToMethodSelection", ReturnToMethodSelectionHandler(this, "returnToMethodSelection"))

  /**
   * The swipe and fallback type are captured when the action is built. They are read only when the
   * workflow runs it.
   */
  fun processSwipeOffline(
    swipe: SwipeEvent.SuccessfulSwipe,
    fallbackType: CreatePaymentParameters.FallbackType
  ) = run("processSwipeOffline", SwipeOfflinePaymentHandler(this, "processSwipeOffline", swipe, fallbackType))

  fun sendOfflinePayload() = run("sendOfflinePayload", SendOfflinePayloadSafeAction(this, "sendOfflinePayload", this))

  /**
   * The action name "sendProcessingOutput" differs from the method name, so logs and unsafe-state
   * reports show the shorter name.
   */
  fun sendProcessingOutputFromAnInstantWorker() = run(
    "sendProcessingOutput",
    SendProcessingOutputFromAnInstantWorkerSafeAction(this, "sendProcessingOutput")
  )

  fun sendProcessingOutputWithNoInfoForEmoney() = run(
    "sendProcessingOutputForEmoney",
    SendProcessingOutputWithNoInfoForEmoneySafeAction(this, "sendProcessingOutputForEmoney")
  )

  /**
   * This action is logged as "forwardProcessingOutput", not under its method name.
   */
  fun outputProcessingCash() = run("forwardProcessingOutput", OutputProcessingCashSafeAction(this, "forwardProcessingOutput"))

  fun completeCardNotPresentPaymentOffline(
    completePaymentParameters: CompletePaymentParameters
  ) = run(
    "completeCardNotPresentPaymentOffline",
    CompleteCardNotPresentPaymentOfflineAction(this, "completeCardNotPresentPaymentOffline", completePaymentParameters)
  )

  fun beginEmvProcessing(
    inputMethod: InputMethod,
    isCancelable: Boolean
  ) = run("beginEmvProcessing", BeginEmvProcessingPaymentAction(this, "beginEmvProcessing", inputMethod, isCancelable))

  /**
   * Outputs the payload of a payment taken offline (a card not read by a reader has no card
   * description or reader type).
   */
  internal fun sendOfflinePaymentPayload(
    updater: SafeUpdater<PaymentEngineProperties, PaymentEngineState, out PaymentEngineState, PaymentEngineOutput>,
    sourceData: PaymentSourceData
  ) {
    // Throws IllegalStateException when the engine was started with CompletePaymentProperties,
    // because only create-payment props can build a request.
    val currentProps = requireCreatePaymentProps(updater)
    // A new idempotency key is taken from the props' provider on each call, and false is passed as
    // the request-sent flag. The resulting parameters are therefore those of a request not yet
    // sent.
    val createPaymentParameters = with(CreatePaymentParameterFactory) {
      currentProps.toCreatePaymentParameters(
          sourceData,
          cardreaderPayments,
          currentProps.idempotencyKeyProvider.invoke(),
          false
      )
    }
    // Card description and reader type are read only from card source data. Any other source data
    // gives null for both, so the parent must accept nulls there.
    val paymentPayload = PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload(
        requestFactory.createPaymentRequest(createPaymentParameters),
        sourceData.inputMethod,
        (sourceData as? CardPaymentSourceData)?.cardDescription,
        (sourceData as? CardPaymentSourceData)?.readerType
    )

    // Only the output is set. The engine state is left as it was, so the parent decides what
    // follows the payload.
    updater.setOutput(paymentPayload)
  }

  /**
   * Emits the given payload unchanged and leaves the state as it is.
   */
  fun forwardPaymentPayloadToParent(
    payload: PaymentEngineOutput.Result.PaymentPayload
  ) = paymentAction("forwardPaymentPayloadToParent") {
    setOutput(payload)
  }

  /**
   * The action class builds the server request from the swipe data, using this factory's helpers.
   */
  fun authorizeSwipe(
    swipeSourceData: SwipeSourceData
  ) = run("authorizeSwipe", AuthorizeSwipePaymentAction(this, "authorizeSwipe", this, swipeSourceData))

  fun authorizeManualEntry(
    manualEntrySourceData: ManualEntrySourceData
  ) = run("authorizeManualEntry", AuthorizeManualEntryPaymentAction(this, "authorizeManualEntry", this, manualEntrySourceData))

  /**
   * readerType may be null. readerRequestsSignature is passed through for the action to decide the
   * signature step.
   */
  internal fun handleSuccessfulPayment(
    authResponse: SuccessAuthResponse,
    readerType: CardreaderType?,
    readerRequestsSignature: Boolean
  ) = run(
    "finishAuthorizedPaymentAfterSuccess",
    SuccessfulPaymentSafeAction(this, "finishAuthorizedPaymentAfterSuccess", this, authResponse, readerType, readerRequestsSignature)
  )

  /**
   * Runs with the action name "handlePendingPaymentCreated"; the auth response is captured when
   * the action is built.
   */
  internal fun handlePendingPaymentCreated(authResponse: SuccessAuthResponse) =
    run("handlePendingPaymentCreated", PendingPaymentCreatedSafeAction(this, "handlePendingPaymentCreated", authResponse))

  // Approved screen is skipped when first-party callers request it or for TMN payments.
  internal fun shouldSkipApprovedRendering(props: PaymentEngineProperties): Boolean {
    // The safe cast returns null for CompletePaymentProperties, and a null firstPartyParameters
    // ends the chain early. Only an explicit true skips, so null or false falls through to the
    // next check.
    if ((props as? CreatePaymentProperties)
            ?.firstPartyParameters
            ?.skipApprovedRendering == true
    ) {
      return true
    }
    // Example: CompletePaymentProperties with non-null tmnPaymentData returns true. The same props
    // with null tmnPaymentData, or any CreatePaymentProperties here, fall through to false.
    if ((props as? CompletePaymentProperties)?.tmnPaymentData != null) {
      return true
    }
    return false
  }

  fun finishSuccessfulPayment() =
    run("finishSuccessfulPayment", FinishSuccessfulPaymentAction(this, "finishSuccessfulPayment"))

  /**
   * The e-money variant takes the success response directly, while finishSuccessfulPayment takes
   * no arguments.
   */
  fun finishSuccessfulEmoneyPayment(
    authResponse: SuccessAuthResponse
  ) = run("finishSuccessfulEmoneyPayment", FinishSuccessfulEmoneyPaymentAction(this, "finishSuccessfulEmoneyPayment", authResponse))

  /**
   * Emits the final result without touching the state; no balance data travels with it.
   */
  fun completeCheckBalance() = paymentAction("completeCheckBalance") {
    setOutput(PaymentEngineOutput.Result.CheckBalanceCompleted)
  }

  /**
   * Always reported as a user cancel with no failed payment, and errors left to the constructor's
   * default. Unlike cancelPayment, no cancelability check is made.
   */
  fun cancelCheckBalance() = paymentAction("cancelCheckBalance") {
    setOutput(
      PaymentEngineOutput.Result.Canceled(
        CanceledReason.UserCanceled,
        props.processOffline,
        failedPayment = null
      )
    )
  }

  fun outputReaderVasPayment(readerVasResponse: ReaderVasResponse) =
    paymentAction("outputReaderVasPayment") {
      // The event records the simple class name of the state the action ran in, for example
      // "ProcessingEmv".
      analytics.logEvent(PaymentEngineLogEvent.VasPaymentResponseEvent(state.javaClass.simpleName))
      setOutput(PaymentEngineOutput.Result.VasResponseOutput(readerVasResponse))
    }

  fun showFatalError(
    reason: FatalErrorReason,
    authResponse: AuthResponse? = null
  ) = paymentAction("showFatalError") {
    // A null auth response or empty error list gives an empty list, so the log reads "Errors: []".
    // Each error is reduced to its four fields so the log string stays short.
    val simplifiedErrors = (authResponse?.errors ?: emptyList()).map {
      mapOf(
          "category" to it.category,
          "code" to it.code,
          "detail" to it.detail,
          "field" to it.field_
      )
    }
    analytics.logEvent(
        PaymentEngineLogEvent.ErrorEvent(
            "Reason: ${reason.toLogString()}, Errors: $simplifiedErrors"
        )
    )
    // As in updateStateToFatalErrorAfterAuthorization, the state here keeps the auth response, so
    // a later cancel can report its errors and payment.
    state = PaymentEngineState.FatalError(reason, authResponse)
    // This block is not a safe action. It runs from any state and always replaces it with
    // FatalError.
    setOutput(Event.FatalError(reason, authResponse, props.processOffline))
  }

  internal fun updateStateToFatalErrorBeforeAuthorization(
    updater: SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>,
    reason: FatalErrorReason
  ) {
    // The state keeps no auth response here. A later cancelHandler from this FatalError therefore
    // reports an empty error list and no failed payment.
    updater.state = PaymentEngineState.FatalError(reason, null)
    // processOffline is copied from the props into the event so the parent knows which mode
    // failed.
    updater.setOutput(Event.FatalError(reason, null, updater.props.processOffline))
  }

  internal fun updateStateToFatalErrorAfterAuthorization(
    updater: SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>,
    reason: FatalErrorReason,
    authResponse: AuthResponse?
  ) {
    // The stored FatalError keeps the auth response, as does the emitted event. So
    // cancelHandler run from this state reports its errors and failed payment.
    updater.state = PaymentEngineState.FatalError(reason, authResponse)
    // The emitted event carries the same authResponse that was stored in the state above.
    updater.setOutput(Event.FatalError(reason, authResponse, updater.props.processOffline))
  }

  /**
   * An extension on the updater, so action classes can call it inside their own update block. It
   * throws like requireCreatePaymentProps when the props are not create-payment props.
   */
  internal fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>.updateStateToAuthorizingWithServer(
    sourceData: PaymentSourceData,
    createPaymentRequestSent: Boolean = false
  ) {
    val props = requireCreatePaymentProps(this)
    // Swiped cards and EBT Secure Touch both report the card description and reader type. Every
    // other source, such as manual entry, reports NoInfo.
    val processingInfo = when (sourceData) {
      is SwipeSourceData -> ProcessingInfo.SwipedCard(sourceData.cardDescription, sourceData.readerType)
      is EbtSecureTouchSourceData -> ProcessingInfo.SwipedCard(sourceData.cardDescription, sourceData.readerType)
      else -> ProcessingInfo.NoInfo
    }

    setOutput(Event.Processing(processingInfo))
    // The new state holds freshly built parameters with a key newly taken from the provider.
    // createPaymentRequestSent defaults to false unless a caller passes true.
    state = AuthorizingWithServer(
        with(CreatePaymentParameterFactory) {
          props.toCreatePaymentParameters(
              sourceData,
              cardreaderPayments,
              props.idempotencyKeyProvider.invoke(),
              createPaymentRequestSent
          )
        }
    )
  }

  /**
   * Accepted in four states only. Any other state fails the check below and throws
   * IllegalStateException from inside the action.
   */
  fun nfcTimeout() = paymentAction("nfcTimeout") {
    // The copy into a local lets the smart type checks below apply to one stable value.
    val currentState = state
    val validState =
      currentState is WaitingForMethodSelection ||
          currentState is CollectingManualCardEntry ||
          currentState is ProcessingCash ||
          currentState is ProcessingEmv

    check(validState) {
      "NFC timeout received in unexpected state: ${currentState.toLogString()}"
    }
    analytics.logEvent(PaymentEngineLogEvent.NfcTimeoutEvent(state.javaClass.simpleName))

    // CollectingManualCardEntry and ProcessingCash give true; WaitingForMethodSelection and
    // ProcessingEmv give false.
    val isManualEntry = currentState is CollectingManualCardEntry || currentState is ProcessingCash
    setOutput(Event.NfcTimeout(isManualEntry, props.processOffline))
  }

  /**
   * errors defaults to an empty list and failedPayment to null. A plain cancel therefore reports
   * neither.
   */
  fun cancelPayment(
    reason: CanceledReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null
  ) =
    paymentAction("cancelPayment") {
      log { "Action Cancel Payment from ${this.state.toLogString()} with reason: $reason" }
      // Passes when the state is outside a payment, is a cancelable InPayment, or when the reason
      // is the no-interaction timeout. Example: a non-cancelable ProcessingEmv with UserCanceled
      // throws IllegalStateException. The explicit cast is needed because state is a mutable
      // property and does not smart-cast.
      check(
          state !is InPayment ||
              (state as InPayment).isCancelable ||
              reason is CanceledReason.NonFatalErrorNoInteractionTimeout
      ) {
        "tried to cancel payment from non-cancelable state: ${this.state.toLogString()}"
      }

      setOutput(PaymentEngineOutput.Result.Canceled(reason, props.processOffline, errors, failedPayment))
    }

  /**
   * Emits an event, not a result, and keeps the state, so the engine stays where it was.
   */
  fun noReadersAvailable(latestReadiness: InteractionReadiness) =
    paymentAction("noReadersAvailable") {
      setOutput(Event.NoReadersAvailable(latestReadiness))
    }

  /**
   * Each handler name must stay unique within one render, since the render context keys event
   * handlers by name.
   */
  fun manualEntryFlowHandler(context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>): () -> Unit =
    context.eventHandler("manualEntryFlowHandler", ManualEntryFlowSafeEventHandler(this, "manualEntryFlowHandler"))

  /**
   * The two type arguments match the card description and byte array that the handler receives.
   */
  fun manualEntryAuthorizationFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (CardDescription, ByteArray) -> Unit = context.eventHandler<Any?, Any?>(
    "manualEntryAuthorizationFlowHandler",
    ManualEntryAuthorizationFlowSafeEventHandler(this, "manualEntryAuthorizationFlowHandler", this)
  )

  fun asyncTransactionFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (PushPaymentType) -> Unit =
    context.eventHandler<Any?>("asyncTransactionFlowHandler", AsyncTransactionFlowHandler(this, "asyncTransactionFlowHandler", this))

  fun qrScanAuthorizationFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (PushPaymentBuyer) -> Unit =
    context.eventHandler<Any?>("qrScanAuthorizationFlowHandler", QrScanAuthorizationFlowHandler(this, "qrScanAuthorizationFlowHandler", this))

  /**
   * The handler is registered as "cashEntryFlowHandler", not under its method name.
   */
  fun cashAuthorizationFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (Money) -> Unit =
    context.eventHandler<Any?>("cashEntryFlowHandler", CashAuthorizationFlowHandler(this, "cashEntryFlowHandler", this))

  fun cashFlowHandler(context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>): () -> Unit =
    context.eventHandler("cashFlowHandler", CashFlowHandler(this, "cashFlowHandler"))

  fun externalEntryFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (ExternalPaymentDetails) -> Unit =
    context.eventHandler<Any?>("externalEntryFlowHandler", ExternalEntryFlowEventHandler(this, "externalEntryFlowHandler", this))

  fun cardOnFileFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (String, String) -> Unit =
    context.eventHandler<Any?, Any?>("cardOnFileFlowHandler", CardOnFileFlowHandler(this, "cardOnFileFlowHandler", this))

  fun houseAccountFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (String, String) -> Unit =
    context.eventHandler<Any?, Any?>("houseAccountFlowHandler", HouseAccountFlowSafeEventHandler(this, "houseAccountFlowHandler", this))

  /**
   * Registered with explicit String and List<String> type arguments, unlike the other two-argument
   * handlers, which use Any?.
   */
  fun storedValueFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (String, List<String>) -> Unit =
    context.eventHandler<String, List<String>>(
      "storedValueFlowHandler",
      StoredValueFlowHandlerSafeEventHandler(this, "storedValueFlowHandler", this)
    )

  /**
   * Unlike cancelPayment, this handler makes no cancelability check.
   */
  fun cancelHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    reason: CanceledReason
  ): () -> Unit = context.eventHandler("cancelHandler") {
    log { "Action Cancel Payment with reason: $reason" }
    // Errors and the failed payment are taken only from a FatalError state's auth response. Any
    // other state, or a FatalError without a response, gives an empty list and null.
    setOutput(
      PaymentEngineOutput.Result.Canceled(
        reason,
        props.processOffline,
        (this.state as? PaymentEngineState.FatalError)?.authResponse?.errors ?: emptyList(),
        (this.state as? PaymentEngineState.FatalError)?.authResponse?.payment
      )
    )
  }

  /** Goes back to the state before a retryable network error. */
  fun retryHandler(context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>): () -> Unit =
    context.eventHandler("retryPaymentAfterNonFatalErrorHandler", RetryHandler(this, "retryPaymentAfterNonFatalErrorHandler"))

  /**
   * Replaces any current state with a fresh WaitingForMethodSelection and emits no output.
   */
  fun restartNfcHandler(context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>): () -> Unit =
    context.eventHandler("restartNfcHandler") {
      state = WaitingForMethodSelection()
    }

  /**
   * The auth response is captured when the handler is built during render.
   */
  internal fun ebtPinSubmittedHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    authResponse: AuthResponse
  ): () -> Unit =
    context.eventHandler("ebtPinSubmittedHandler", EbtPinSubmittedEventHandler(this, "ebtPinSubmittedHandler", this, authResponse))

  internal fun pinSkippedHandler(context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>): () -> Unit =
    context.eventHandler("pinSkippedHandler", PinSkippedEventHandler(this, "pinSkippedHandler", this))

  internal fun pinClearedHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    authResponse: AuthResponse
  ): () -> Unit =
    context.eventHandler("pinClearedHandler", PinClearedSafeEventHandler(this, "pinClearedHandler", authResponse))

  /**
   * PIN digits arrive wrapped in Secret, and this factory is a SecretReader that the handler can
   * use to read them.
   */
  internal fun pinDigitSelectedHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    authResponse: AuthResponse
  ): (Secret<Int>) -> Unit =
    context.eventHandler<Any?>("pinDigitSelectedHandler", PinDigitSelectedSafeEventHandler(this, "pinDigitSelectedHandler", this, authResponse))

  /** The PIN block as a format-4 block, encrypted for the server; null without a usable key. */
  internal fun encryptPin(formattedPinBlock: ByteArray): HieroglyphPinData? {
    // The native interface converts the reader's PIN block into a format-4 block. A null from it
    // fails at the non-null assertion, so the nullable result comes only from the encryptor.
    val formatFourPin = cardreaderNativeInterface.pin_util_get_format4_pinblock(formattedPinBlock)
    return encryptor.encryptPinData(formatFourPin!!)
  }

  fun ebtAccountTypeSelectedHandler(
    authResponse: AuthResponse
  ) = run(
    "ebtAccountTypeSelectedHandler",
    EbtAccountTypeSelectedPaymentAction(this, "ebtAccountTypeSelectedHandler", this, authResponse)
  )

  /**
   * Both the swipe data and the create-payment props are captured when the action is built, not
   * read from the updater.
   */
  fun transitionToProcessingEbtSecureTouch(
    swipeData: SwipeSourceData,
    paymentProperties: CreatePaymentProperties
  ) = run(
    "transitionToProcessingEbtSecureTouch",
    TransitionToProcessingEbtSecureTouchSafePaymentAction(this, "transitionToProcessingEbtSecureTouch", paymentProperties, this, swipeData)
  )

  /**
   * paymentIsEligibleForEbt is passed through so the action can choose between the EBT path and
   * other handling of the errors.
   */
  fun handleMissingPinOrAccountTypeError(
    errors: List<Error>,
    authResponse: AuthResponse,
    paymentIsEligibleForEbt: Boolean
  ) = run(
    "handleMissingPinOrAccountTypeError",
    HandleMissingPinOrAccountTypeErrorAction(this, "handleMissingPinOrAccountTypeError", paymentIsEligibleForEbt, authResponse, errors, this)
  )

  /**
   * The PIN arrives here already encrypted as bytes, which the action sends along with the
   * manual-entry card data.
   */
  fun processEbtSecureTouchAuthorizationForManualEntry(
    manualEntrySourceData: ManualEntrySourceData,
    encryptedPinData: ByteArray
  ) = run(
    "processEbtSecureTouchAuthorizationForManualEntry",
    EbtSecureTouchManualEntryAuthorizationHandler(
      this, "processEbtSecureTouchAuthorizationForManualEntry", encryptedPinData, manualEntrySourceData, this
    )
  )

  fun processEbtSecureTouchAuthorization(
    encryptedPinData: ByteArray,
    originalSwipeData: SwipeSourceData,
  ) = run(
    "processEbtSecureTouchAuthorization",
    EbtSecureTouchAuthorizationHandler(this, "processEbtSecureTouchAuthorization", encryptedPinData, originalSwipeData, this)
  )

  /**
   * Logged and reported under the action name "updatePaymentProposalIdempotencyKey".
   */
  fun generateNewPaymentProposalIdempotencyKey() = run(
    "updatePaymentProposalIdempotencyKey",
    GenerateNewPaymentProposalIdempotencyKeyAction(this, "updatePaymentProposalIdempotencyKey")
  )

  /**
   * Acts only while the state is ProcessingEmoneyRequest. In any other state the base factory
   * reports it through onLogUnsafeEvent and the state is left as it is.
   */
  fun updateEmoneyMiryoState(isInMiryo: Boolean) =
    safePaymentAction<InPayment.Processing.ProcessingEmoneyRequest>("updateEmoneyMiryoState") {
      // copy changes only the isInMiryo flag and keeps every other field of the current state.
      state = currentState.copy(isInMiryo = isInMiryo)
    }

  override fun onLogUnsafeEvent(
    name: String,
    state: PaymentEngineState
  ) {
    // The state goes through toLogString so the message carries its log form instead of its
    // default string.
    val message = "Unsafe Workflow Action: $name received an unexpected state that was not safe to cast: ${state.toLogString()}"
    log { message }
    // The exception is built only for reporting and is never thrown, so the workflow keeps running
    // after an unsafe event.
    val exception = IllegalStateException(message)
    metronLogger.error(exception, Team.READER_SDK, exception.message ?: "")
    // Analytics receive the action name and state apart, so they can be grouped by either one.
    analytics.logEvent(PaymentEngineLogEvent.ActionInWrongState(name, state.toLogString()))
  }

  /**
   * Takes a block with the updater as receiver, so inline blocks can set state and output
   * directly.
   */
  private fun paymentAction(
    name: String,
    block: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater.() -> Unit
  ) = outputHandler(name, block)

  /** Runs one of the engine's action classes as the action named [name]. */
  private fun run(
    name: String,
    action: (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit
  ) = outputHandler(name, action)

  /**
   * The block runs with currentState typed as C. The cast and the unsafe-state handling are done by
   * safeOutputHandler.
   */
  private inline fun <reified C : PaymentEngineState> safePaymentAction(
    name: String,
    crossinline block: SafeUpdater<PaymentEngineProperties, PaymentEngineState, C, PaymentEngineOutput>.() -> Unit
  ) = safeOutputHandler<C>(name) { block() }

  /**
   * Accepts any updater whose props might be CreatePaymentProperties. error throws
   * IllegalStateException naming the actual props, and the return then relies on the smart cast.
   */
  internal fun requireCreatePaymentProps(
    updater: SafeUpdater<*, PaymentEngineState, out PaymentEngineState, *>
  ): CreatePaymentProperties {
    val props = updater.props
    if (props !is CreatePaymentProperties) {
      error("Expected properties to be CreatePaymentProperties, but it was $props")
    }
    return props
  }

  /**
   * inline keeps the message lambda unevaluated unless logcat logs at DEBUG under the tag
   * "PaymentEngineActionFactory".
   */
  private inline fun log(message: () -> String) {
    logcat("PaymentEngineActionFactory", LogPriority.DEBUG, message)
  }
}
