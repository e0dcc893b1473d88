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
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import dev.zacsweers.metro.Inject

/**
 * Builds every workflow action and render-time event handler for the payment engine. Safe variants
 * are typed to one state subtype C, and the block sees state as C. Plain variants accept any
 * state.
 */
@Inject class PaymentEngineActionFactory(
    private val analytics: MobilePaymentsSdkAnalytics,
    private val giftCards: GiftCards,
    private val encryptor: HieroglyphKeyEncryptor,
    private val cardreaderNativeInterface: CardreaderNativeInterface,
    private val requestFactory: CreatePaymentRequestFactory,
    private val cardreaderPayments: CardreaderPayments,
    private val metronLogger: MetronLogger
) : WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>(), SecretReader {

  /**
   * After this runs, cancelPayment from ProcessingEmv fails its check() for every reason except a
   * no-interaction timeout.
   */
  fun processingEmvStateNotCancelable() =
    safePaymentAction<ProcessingEmv>("processingEmvStateNotCancelable") {
      state = state.copy(cancelable = false)
    }

  fun showRetryableReaderError(
    reason: RetryableErrorReason.RetryableReaderErrorReason,
    authResponse: AuthResponse? = null
  ) = safePaymentAction<InPayment>("showRetryableReaderError") {
    state = state.asRetryingReaderError(authResponse)
    output = Event.RetryableReaderError(reason, authResponse, props.processOffline)
  }

  fun showRetryableNetworkError(
    reason: RetryableErrorReason.RetryableNetworkErrorReason,
    authResponse: AuthResponse?
  ) = safePaymentAction<InPayment>("showRetryableNetworkError") {
    analytics.logEvent(PaymentEngineLogEvent.ErrorEvent("Reason: $reason"))
    // Only network errors are sent to analytics; reader errors are not.
    state = state.asRetryingNetworkError(authResponse)
    output = Event.RetryableNetworkError(reason, authResponse, props.processOffline)
  }

  fun scaChallengeReceived(
    failedAuthResponse: FailedAuthResponse?
  ) = safePaymentAction<InPayment>("ScaChallengeReceived") {
    // Leaves InPayment. returnToMethodSelection is one of the ways back.
    state = PaymentEngineState.WaitingForScaChallenge(failedAuthResponse)
    output = Event.ScaChallengeNeeded(failedAuthResponse)
  }

  /**
   * Only FatalError and WaitingForScaChallenge may go back to method selection. Any other state
   * throws instead of being logged and ignored.
   */
  fun returnToMethodSelection() = safePaymentAction<PaymentEngineState>("returnToMethodSelection") {
    state = when (val currentState = state) {
      is PaymentEngineState.FatalError -> currentState.toWaitingForMethodSelection()
      is PaymentEngineState.WaitingForScaChallenge -> currentState.toWaitingForMethodSelection()
      else -> error(
          "State of unexpected type before transitioning to method selection: ${currentState.toLogString()}"
      )
    }
  }

  fun processSwipeOffline(
    swipe: SwipeEvent.SuccessfulSwipe,
    fallbackType: CreatePaymentParameters.FallbackType
  ) = safePaymentAction<InPayment>("processSwipeOffline") {
    state = InPayment.Processing.ProcessingSwipeOffline(SwipeSourceData(swipe, fallbackType))
  }

  fun sendOfflinePayload() = safePaymentAction<InPayment.Processing>("sendOfflinePayload") {
    // Throws if the processing state holds no source data.
    sendOfflinePaymentPayload(state.paymentSourceData!!)
  }

  fun sendProcessingOutputFromAnInstantWorker() =
    safePaymentAction<InPayment.Processing>("sendProcessingOutput") {
      output = Event.Processing(state.processingInfo)
    }

  fun sendProcessingOutputWithNoInfoForEmoney() =
    safePaymentAction<InPayment>("sendProcessingOutputForEmoney") {
      output = Event.Processing(ProcessingInfo.NoInfo)
    }

  fun outputProcessingCash() = safePaymentAction<ProcessingCash>("forwardProcessingOutput") {
    output = Event.Processing(state.processingInfo)
  }

  fun completeCardNotPresentPaymentOffline(
    completePaymentParameters: CompletePaymentParameters
  ) = safePaymentAction<InPayment>("completeCardNotPresentPaymentOffline") {
    state = InPayment.AuthorizingCompletePaymentWithServer(completePaymentParameters)
  }

  fun beginEmvProcessing(
    inputMethod: InputMethod,
    isCancelable: Boolean
  ) = safePaymentAction<WaitingForMethodSelection>("beginEmvProcessing") {
    state = ProcessingEmv(
        cancelable = isCancelable,
        processOffline = props.processOffline
    )
    output = Event.Processing(ProcessingInfo.Emv(inputMethod))
  }

  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out PaymentEngineState, PaymentEngineOutput>.sendOfflinePaymentPayload(
    sourceData: PaymentSourceData
  ) {
    val currentProps = requireCreatePaymentProps()
    val createPaymentParameters = with(CreatePaymentParameterFactory) {
      currentProps.toCreatePaymentParameters(
          sourceData,
          cardreaderPayments,
          currentProps.idempotencyKeyProvider.invoke(),
          false
      )
    }
    // Card description and reader type are null for sources that are not cards.
    val paymentPayload = PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload(
        requestFactory.createPaymentRequest(createPaymentParameters),
        sourceData.inputMethod,
        (sourceData as? CardPaymentSourceData)?.cardDescription,
        (sourceData as? CardPaymentSourceData)?.readerType
    )

    output = paymentPayload
  }

  fun forwardPaymentPayloadToParent(
    payload: PaymentEngineOutput.Result.PaymentPayload
  ) = paymentAction("forwardPaymentPayloadToParent") {
    output = payload
  }

  fun authorizeSwipe(
    swipeSourceData: SwipeSourceData
  ) = safePaymentAction<InPayment>("authorizeSwipe") {
    updateStateToAuthorizingWithServer(swipeSourceData)
  }

  fun authorizeManualEntry(
    manualEntrySourceData: ManualEntrySourceData
  ) = safePaymentAction<InPayment>("authorizeManualEntry") {
    updateStateToAuthorizingWithServer(manualEntrySourceData)
  }

  internal fun handleSuccessfulPayment(
    authResponse: SuccessAuthResponse,
    readerType: CardreaderType?,
    readerRequestsSignature: Boolean
  ) = safePaymentAction<InPayment>("finishAuthorizedPaymentAfterSuccess") {
    // The state keeps the auth response for finishSuccessfulPayment. It also keeps the reader type
    // and signature flag.
    state = PaymentEngineState.PaymentApproved(authResponse, readerType, readerRequestsSignature)
    output = Event.PaymentApproved(authResponse, props.shouldSkipApprovedRendering())
  }

  internal fun handlePendingPaymentCreated(authResponse: SuccessAuthResponse) =
    safePaymentAction<InPayment>("handlePendingPaymentCreated") {
      // Only emits an event; the state stays as it was.
      output = Event.PendingPaymentCreated(authResponse)
    }

  // Approved screen is skipped when first-party callers request it or for TMN payments.
  private fun PaymentEngineProperties.shouldSkipApprovedRendering(): Boolean {
    if ((this as? CreatePaymentProperties)
            ?.firstPartyParameters
            ?.skipApprovedRendering == true
    ) {
      return true
    }
    if ((this as? CompletePaymentProperties)?.tmnPaymentData != null) {
      return true
    }
    return false
  }

  fun finishSuccessfulPayment() =
    safePaymentAction<PaymentEngineState.PaymentApproved>("finishSuccessfulPayment") {
      // Reads the response stored by handleSuccessfulPayment, so that action must run first.
      output = PaymentEngineOutput.Result.PaymentCompleted(state.authResponse)
    }

  fun finishSuccessfulEmoneyPayment(
    authResponse: SuccessAuthResponse
  ) = safePaymentAction<InPayment>("finishSuccessfulEmoneyPayment") {
    output = PaymentEngineOutput.Result.PaymentCompleted(authResponse)
  }

  fun completeCheckBalance() = paymentAction("completeCheckBalance") {
    output = PaymentEngineOutput.Result.CheckBalanceCompleted
  }

  fun cancelCheckBalance() = paymentAction("cancelCheckBalance") {
    output = PaymentEngineOutput.Result.Canceled(
        CanceledReason.UserCanceled,
        props.processOffline,
        failedPayment = null
    )
  }

  fun outputReaderVasPayment(readerVasResponse: ReaderVasResponse) =
    paymentAction("outputReaderVasPayment") {
      analytics.logEvent(PaymentEngineLogEvent.VasPaymentResponseEvent(state.javaClass.simpleName))
      output = PaymentEngineOutput.Result.VasResponseOutput(readerVasResponse)
    }

  fun showFatalError(
    reason: FatalErrorReason,
    authResponse: AuthResponse? = null
  ) = paymentAction("showFatalError") {
    // Only category, code, detail and field are logged per error. A null auth response logs
    // "Errors: []".
    val simplifiedErrors = (authResponse?.errors ?: emptyList()).map {
      mapOf(
          "category" to it.category,
          "code" to it.code,
          "detail" to it.detail,
          "field" to it.field
      )
    }
    analytics.logEvent(
        PaymentEngineLogEvent.ErrorEvent(
            "Reason: ${reason.toLogString()}, Errors: $simplifiedErrors"
        )
    )
    // Unlike updateStateToFatalErrorAfterAuthorization, the state here keeps the auth response, so
    // a later cancel can report its errors and payment.
    state = PaymentEngineState.FatalError(reason, authResponse)
    output = Event.FatalError(reason, authResponse, props.processOffline)
  }

  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>.updateStateToFatalErrorBeforeAuthorization(
    reason: FatalErrorReason
  ) {
    // No auth response exists before authorization, so both the state and the event carry null.
    state = PaymentEngineState.FatalError(reason, null)
    output = Event.FatalError(reason, null, props.processOffline)
  }

  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>.updateStateToFatalErrorAfterAuthorization(
    reason: FatalErrorReason,
    authResponse: AuthResponse?
  ) {
    // The stored FatalError keeps no auth response; only the emitted event carries it. So
    // cancelHandler run from this state reports empty errors and a null failed payment.
    state = PaymentEngineState.FatalError(reason, null)
    output = Event.FatalError(reason, authResponse, props.processOffline)
  }

  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>.updateStateToAuthorizingWithServer(
    sourceData: PaymentSourceData,
    createPaymentRequestSent: Boolean = false
  ) {
    // Throws when the engine was started with CompletePaymentProperties. Every caller of this
    // helper is limited to create-payment flows.
    val props = requireCreatePaymentProps()
    // Only swipe and EBT secure-touch sources carry a card description and reader type for the
    // Processing event. Every other source reports NoInfo.
    val processingInfo = when (sourceData) {
      is SwipeSourceData -> ProcessingInfo.SwipedCard(sourceData.cardDescription, sourceData.readerType)
      is EbtSecureTouchSourceData -> ProcessingInfo.SwipedCard(sourceData.cardDescription, sourceData.readerType)
      else -> ProcessingInfo.NoInfo
    }

    output = Event.Processing(processingInfo)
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

  fun nfcTimeout() = paymentAction("nfcTimeout") {
    val currentState = state
    // An NFC timeout is expected only while waiting for a method, entering a card manually, taking
    // cash or processing EMV. Anything else throws.
    val validState =
      currentState is WaitingForMethodSelection ||
          currentState is CollectingManualCardEntry ||
          currentState is ProcessingCash ||
          currentState is ProcessingEmv

    check(validState) {
      "NFC timeout received in unexpected state: ${currentState.toLogString()}"
    }
    analytics.logEvent(PaymentEngineLogEvent.NfcTimeoutEvent(state.javaClass.simpleName))

    // Cash counts as manual entry for the timeout event, the same as keyed card entry.
    val isManualEntry = currentState is CollectingManualCardEntry || currentState is ProcessingCash
    output = Event.NfcTimeout(isManualEntry, props.processOffline)
  }

  fun cancelPayment(
    reason: CanceledReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null
  ) =
    paymentAction("cancelPayment") {
      log { "Action Cancel Payment from ${this.state.toLogString()} with reason: $reason" }
      // Canceling is refused from an InPayment state marked non-cancelable, and check() throws
      // IllegalStateException. The one exception is a no-interaction timeout, which may always
      // cancel. States outside InPayment can always be canceled.
      check(
          state !is InPayment ||
              (state as InPayment).isCancelable ||
              reason is CanceledReason.NonFatalErrorNoInteractionTimeout
      ) {
        "tried to cancel payment from non-cancelable state: ${this.state.toLogString()}"
      }

      output = PaymentEngineOutput.Result.Canceled(reason, props.processOffline, errors, failedPayment)
    }

  fun noReadersAvailable(latestReadiness: InteractionReadiness) =
    paymentAction("noReadersAvailable") {
      output = Event.NoReadersAvailable(latestReadiness)
    }

  fun manualEntryFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): () -> Unit =
    safeEventHandler<WaitingForMethodSelection>(context, "manualEntryFlowHandler") {
      // Manual entry may start only from method selection. Other states go to onLogUnsafeEvent.
      state = CollectingManualCardEntry()
    }

  fun manualEntryAuthorizationFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (CardDescription, ByteArray) -> Unit =
    safeEventHandler<CollectingManualCardEntry>(context, "manualEntryAuthorizationFlowHandler") { cardDescription: CardDescription, encryptedCardData: ByteArray ->
      updateStateToAuthorizingWithServer(ManualEntrySourceData(cardDescription, encryptedCardData))
    }

  fun asyncTransactionFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (PushPaymentType) -> Unit =
    safeEventHandler<InPayment>(context, "asyncTransactionFlowHandler") { pushPaymentType: PushPaymentType ->
      updateStateToAuthorizingWithServer(PaymentSourceData.AsyncPaymentSourceData(pushPaymentType))
    }

  fun qrScanAuthorizationFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (PushPaymentBuyer) -> Unit =
    safeEventHandler<InPayment>(context, "qrScanAuthorizationFlowHandler") { pushPaymentBuyer: PushPaymentBuyer ->
      updateStateToAuthorizingWithServer(PaymentSourceData.QrScanSourceData(pushPaymentBuyer))
    }

  fun cashAuthorizationFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (Money) -> Unit =
    safeEventHandler<ProcessingCash>(context, "cashEntryFlowHandler") { cash: Money ->
      updateStateToAuthorizingWithServer(PaymentSourceData.CashSourceData(cash))
    }

  fun cashFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): () -> Unit =
    safeEventHandler<WaitingForMethodSelection>(context, "cashFlowHandler") {
      // Cash may start only from method selection.
      state = ProcessingCash()
    }

  fun externalEntryFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (ExternalPaymentDetails) -> Unit =
    safeEventHandler<InPayment>(context, "externalEntryFlowHandler") { externalPaymentDetails: ExternalPaymentDetails ->
      updateStateToAuthorizingWithServer(PaymentSourceData.ExternalSourceData(externalPaymentDetails))
    }

  fun cardOnFileFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (String, String) -> Unit =
    safeEventHandler<InPayment>(context, "cardOnFileFlowHandler") { cardId: String, customerId: String ->
      updateStateToAuthorizingWithServer(PaymentSourceData.CardOnFileSourceData(cardId, customerId))
    }

  fun houseAccountFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (String, String) -> Unit =
    safeEventHandler<InPayment>(context, "houseAccountFlowHandler") { houseAccountId: String, customerId: String ->
      updateStateToAuthorizingWithServer(PaymentSourceData.HouseAccountSourceData(houseAccountId, customerId))
    }

  fun storedValueFlowHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): (String, List<String>) -> Unit =
    safeEventHandler<InPayment>(context, "storedValueFlowHandler") { cardId: String, paymentIds: List<String> ->
      updateStateToAuthorizingWithServer(PaymentSourceData.StoredValueSourceData(cardId, paymentIds))
    }

  fun cancelHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    reason: CanceledReason
  ) = eventHandler(context, "cancelHandler") {
    log { "Action Cancel Payment with reason: $reason" }
    // Errors and failed payment are forwarded only when canceling from FatalError. From any other
    // state they are empty and null.
    output = PaymentEngineOutput.Result.Canceled(
        reason,
        props.processOffline,
        (this.state as? PaymentEngineState.FatalError)?.authResponse?.errors ?: emptyList(),
        (this.state as? PaymentEngineState.FatalError)?.authResponse?.payment
    )
  }

  /**
   * Typed to the base state, so a wrong state throws here instead of going through
   * onLogUnsafeEvent.
   */
  fun retryHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): () -> Unit =
    safeEventHandler<PaymentEngineState>(context, "retryPaymentAfterNonFatalErrorHandler") {
      when (val currentState = state) {
        is PaymentEngineState.RetryingReaderError -> {
          // After a reader error the retry resumes EMV with the swipe-passthrough flag set. It
          // keeps the previous cancelable and journaled flags.
          state = ProcessingEmv(
              emvSwipePassthroughRequestSent = true,
              cancelable = currentState.isCancelable,
              localTransactionJournaled = currentState.localTransactionJournaled,
              processOffline = props.processOffline
          )
          output = Event.SendRetryMessage(
              (currentState.paymentSourceData as CardPaymentSourceData).readerType!!,
              !currentState.isCancelable,
              currentState.localTransactionJournaled
          )
        }

        is PaymentEngineState.RetryingNetworkError -> {
          when (val paymentSource = currentState.paymentSource) {
            is CreatePaymentParameters ->
              state = AuthorizingWithServer(paymentSource)

            is CompletePaymentParameters ->
              state = InPayment.AuthorizingCompletePaymentWithServer(paymentSource)

            else -> error("Invalid state to retry: ${currentState.toLogString()}")
          }

          output = Event.SendRetryMessage()
        }

        else -> throw IllegalStateException(
            "Tried to handle retryPaymentAfterNonFatalErrorHandler in unexpected state: ${currentState.toLogString()}"
        )
      }
    }

  fun restartNfcHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) =
    eventHandler(context, "restartNfcHandler") {
      state = WaitingForMethodSelection()
    }

  internal fun ebtPinSubmittedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    authResponse: AuthResponse
  ): () -> Unit =
    safeEventHandler<InPayment>(context, "ebtPinSubmittedHandler") {
      val props = requireCreatePaymentProps()

      // Both EBT account types are always offered. The complete-payment properties record method
      // selection as the previous state.
      state = InPayment.WaitingForEbtAccountType(
          acceptedEbtPaymentTypes = props.acceptedEbtPaymentTypes,
          paymentProperties = CompletePaymentProperties.fromPaymentProperties(
              props,
              previousState = WaitingForMethodSelection(),
              paymentId = authResponse.payment!!.id!!
          ),
          listOf(EbtAccountType.CASH, EbtAccountType.FOOD_AND_BEVERAGE),
          authResponse
      )

      output = Event.CollectingEbtAccountType(listOf(EbtAccountType.CASH, EbtAccountType.FOOD_AND_BEVERAGE))
    }

  internal fun pinSkippedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): () -> Unit =
    safeEventHandler<InPayment>(context, "pinSkippedHandler") {
      // Skipping the PIN drops all EBT progress and returns to method selection.
      state = WaitingForMethodSelection()
      output = Event.PinSkipped
    }

  internal fun pinClearedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    authResponse: AuthResponse
  ): () -> Unit =
    safeEventHandler<InPayment>(context, "pinClearedHandler") {
      state = InPayment.CollectingEbtPinCodeEntry(
          shouldBypassPin = authResponse.payment!!.error != null,
          authResponse
      )
      output = Event.PinCleared
    }

  internal fun pinDigitSelectedHandler(
    context: StatefulWorkflow.RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    authResponse: AuthResponse
  ): (Secret<Int>) -> Unit =
    safeEventHandler<InPayment.CollectingEbtPinCodeEntry>(context, "pinDigitSelectedHandler") { digit: Secret<Int> ->
      state = state.appendDigit(exposedAndZeroize(digit), authResponse)
    }

  private fun encryptPin(formattedPinBlock: ByteArray): HieroglyphPinData {
    // Converts the formatted block to a format-4 PIN block before encryption. A null result from
    // the native call throws here.
    val formatFourPin = cardreaderNativeInterface.pin_util_get_format4_pinblock(formattedPinBlock)
    return encryptor.encryptPinData(formatFourPin!!)
  }

  fun ebtAccountTypeSelectedHandler(
    authResponse: AuthResponse
  ) = safePaymentAction<InPayment.WaitingForEbtAccountType>("ebtAccountTypeSelectedHandler") {
    updateStateToAuthorizingWithServer(
        state.paymentSourceData,
        createPaymentRequestSent = authResponse.payment != null
    )
  }

  fun transitionToProcessingEbtSecureTouch(
    swipeData: SwipeSourceData,
    paymentProperties: CreatePaymentProperties
  ) = safePaymentAction<InPayment>("transitionToProcessingEbtSecureTouch") {
    output = Event.Processing(ProcessingInfo.SwipedCard(swipeData.cardDescription, swipeData.readerType))
    state = InPayment.Processing.ProcessingEbtSecureTouch(paymentProperties, swipeData)
  }

  fun handleMissingPinOrAccountTypeError(
    errors: List<Error>,
    authResponse: AuthResponse?,
    paymentIsEligibleForEbt: Boolean
  ) = safePaymentAction<InPayment>("handleMissingPinOrAccountTypeError") {
    // EBT-eligible payments with an auth response go back to PIN entry, and PIN bypass is off. All
    // others become a fatal error carrying the errors.
    if (paymentIsEligibleForEbt && authResponse != null) {
      state = InPayment.CollectingEbtPinCodeEntry(
          shouldBypassPin = false,
          authResponse
      )
      output = Event.RetryableEbtRequestError(errors)
    } else {
      updateStateToFatalErrorAfterAuthorization(FatalErrorReason.MissingPinOrAccountType(errors), authResponse)
    }
  }

  fun processEbtSecureTouchAuthorizationForManualEntry(
    manualEntrySourceData: ManualEntrySourceData,
    encryptedPinData: ByteArray
  ) = safePaymentAction<InPayment>("processEbtSecureTouchAuthorizationForManualEntry") {
    updateStateToAuthorizingWithServer(
        EbtSecureTouchSourceData(manualEntrySourceData, encryptPin(encryptedPinData))
    )
  }

  fun processEbtSecureTouchAuthorization(
    encryptedPinData: ByteArray,
    originalSwipeData: SwipeSourceData,
  ) = safePaymentAction<InPayment>("processEbtSecureTouchAuthorization") {
    updateStateToAuthorizingWithServer(
        EbtSecureTouchSourceData(originalSwipeData, encryptPin(encryptedPinData))
    )
  }

  fun generateNewPaymentProposalIdempotencyKey() =
    safePaymentAction<InPayment>("updatePaymentProposalIdempotencyKey") {
      output = Event.PaymentProposalIdempotencyKeyUpdated
    }

  fun updateEmoneyMiryoState(isInMiryo: Boolean) =
    safePaymentAction<InPayment.AuthorizingEmoneyWithServer>("updateEmoneyMiryoState") {
      // Only the miryo flag changes; the rest of the emoney state is kept.
      state = state.copy(isInMiryo = isInMiryo)
    }

  override fun onLogUnsafeEvent(
    name: String,
    state: PaymentEngineState
  ) {
    // Every action that meets a state it cannot cast is reported here. The report goes to the
    // local log, to Metron as an error, and to analytics with the action name.
    val message = "Unsafe Workflow Action: $name received an unexpected state that was not safe to cast: ${state.toLogString()}"
    log { message }
    val exception = IllegalStateException(message)
    metronLogger.error(exception, Team.READER_SDK, exception.message ?: "")
    analytics.logEvent(PaymentEngineLogEvent.ActionInWrongState(name, state.toLogString()))
  }

  private fun paymentAction(
    name: String,
    block: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater.() -> Unit
  ) = outputHandler(name, block)

  /**
   * The block runs with state typed as C. The cast and the unsafe-state handling are done by
   * safeOutputHandler.
   */
  private inline fun <reified C : PaymentEngineState> safePaymentAction(
    name: String,
    crossinline block: SafeUpdater<PaymentEngineProperties, PaymentEngineState, C, PaymentEngineOutput>.() -> Unit
  ) = safeOutputHandler<C>(name) { block() }

  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out PaymentEngineState, PaymentEngineOutput>.requireCreatePaymentProps(): CreatePaymentProperties {
    // Prints the actual properties so the wrong flow shows up in the error message.
    if (props !is CreatePaymentProperties) {
      error("Expected properties to be CreatePaymentProperties, but it was $props")
    }
    return props as CreatePaymentProperties
  }
}
