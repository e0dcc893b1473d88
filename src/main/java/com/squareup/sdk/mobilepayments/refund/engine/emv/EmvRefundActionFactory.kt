/*
 * Builds the actions and event handlers that drive the EMV (chip or tap) card refund workflow,
 * turning reader events and user input into workflow state changes and outputs.
 * startEmvInteraction opens a Refund interaction on every connected reader. Later actions move the
 * state through WaitingForDipOrTap, AuthorizingWithChipCard, PIN entry and Finishing. They end
 * with a destination ID, a cancel, a swipe passthrough or a fatal error. Any action that leaves an
 * InRefund state or ends the refund sends Cancel to the live interaction first, so one reader
 * interaction stays open at most. Most actions are thin named wrappers around separate action
 * classes or private updater blocks.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection.SelectedCardreaders
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.EmvPaymentInteractionAction.AuthorizeWithResponseData
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Refund
import com.squareup.cdx.payment.InteractionAction.Cancel
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPanEncrypted
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.PinRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentApprovedByCard
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason.NoReadersAvailable
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason.RefundCanceledByReader
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundCanceled
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundDestinationId
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundFatalError
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.SwipePassthroughDetected
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.AuthorizingWithChipCard
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.Finishing
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForDipOrTap
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader.WaitingForReaderReason
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReaderAfterSwipe
import com.squareup.sdk.mobilepayments.refund.engine.toReaderType
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource.ContactCardSource
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource.ContactlessCardSource
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource.ContactlessEcrCardSource
import com.squareup.sdk.mobilepayments.shared.EbtAccountType.EBT_FOOD
import com.squareup.util.SecretReader
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.StatefulWorkflow.RenderContext
import com.squareup.workflow1.WorkflowAction

import dev.zacsweers.metro.Inject

import logcat.LogPriority
import logcat.logcat

/**
 * Creates workflow actions for EmvRefundWorkflow. Each public method returns a fresh
 * WorkflowAction or event handler, and the name string it passes is the action's name.
 * base64Encoder is used only to build payment sources for destination IDs. cardreaders gives the
 * set of connected readers, and cardreaderPayments starts interactions and reports reader
 * readiness.
 */
@Inject
class EmvRefundActionFactory(
  private val base64Encoder: Base64Encoder,
  internal val cardreaders: Cardreaders,
  private val cardreaderPayments: CardreaderPayments,
) : WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>(),
  SecretReader {

  /**
   * Starts or restarts the refund interaction. A previous interaction, if any, is cancelled first,
   * so calling this again while already in a refund does not leave two interactions running on the
   * readers.
   */
  fun startEmvInteraction() = refundAction("startEmvInteraction") {
    // This is a no-op unless the current state is InRefund, because only those states hold an
    // interaction.
    cancelEmvPaymentInteraction(state)

    // Only readers in the Connected state qualify; readers in any other state are ignored for this
    // interaction.
    val connectedReaders = cardreaders.currentCardreadersState.allCardreaders
      .filterIsInstance<Cardreader.Connected>()

    // With no connected reader, the action emits a fatal NoReadersAvailable output and returns
    // before any interaction starts, so the state is left unchanged.
    if (connectedReaders.isEmpty()) {
      log { "No available readers to start EMV interaction" }
      setOutput(EmvRefundFatalError(NoReadersAvailable))
      return@refundAction
    }

    log { "Starting EMV interaction" }
    // The refund amount comes straight from props, and the timestamp is taken when the action
    // runs, not when the action was created.
    val transactionRequest = PaymentInteraction(
      transactionType = Refund,
      currentTimeMillis = System.currentTimeMillis(),
      amountAuthorized = props.refundParameters.amountMoney.amount,
      false
    )
    // All connected readers are offered the interaction together; the list becomes a set, so a
    // reader listed twice is passed once.
    val emvPaymentInteraction = cardreaderPayments.startEmvPaymentInteraction(
      emvPaymentInteraction = transactionRequest,
      cardreaderSelection = SelectedCardreaders(cardreaders = connectedReaders.toSet())
    )
    // This is a one-time snapshot taken as the action runs. A card inserted after this point is
    // not seen here and must arrive through later reader events.
    val readerReadiness = cardreaderPayments.readerReadinessStates.value

    // Skips the wait only when both hold. For example, cardInserted=true with emvDipReady
    // Ready.Online goes to AuthorizingWithChipCard, but cardInserted=true with any other readiness
    // waits for a dip or tap.
    state = if (readerReadiness.cardInserted && readerReadiness.emvDipReady is Ready.Online) {
      log { "Card is already inserted, starting refund" }
      AuthorizingWithChipCard(emvPaymentInteraction)
    } else {
      WaitingForDipOrTap(emvPaymentInteraction)
    }
  }

  /**
   * Cancels the current interaction and parks the workflow in WaitingForReader, recording the
   * reader's Readiness as the reason.
   */
  fun waitForReadyReader(
    reason: Readiness
  ) = outputHandler(
    name = "waitForReadyReader",
    block = waitForReadyReaderAction(name = "waitForReadyReader", reason = reason)
  )

  fun handleCardActionRequired(
    cardAction: CardAction
  ) = outputHandler(
    name = "handleCardActionRequired",
    block = handleCardActionRequiredAction(name = "handleCardActionRequired", cardAction = cardAction)
  )

  /**
   * cardAction may be null; toRetryableReaderErrorReason maps null to
   * RetryableReaderErrorReason.None.
   */
  fun handlePaymentTerminated(
    terminatedReason: TerminatedReason,
    cardAction: CardAction?
  ) = outputHandler(
    name = "handlePaymentTerminated",
    block = handlePaymentTerminatedAction(
      name = "handlePaymentTerminated",
      terminatedReason = terminatedReason,
      cardAction = cardAction
    )
  )

  fun handlePaymentCanceled() = outputHandler(
    name = "handlePaymentCanceled",
    block = handlePaymentCanceledAction(name = "handlePaymentCanceled")
  )

  /**
   * A card approving the refund itself yields the destination ID output. Where that ID comes from
   * depends on how far the refund had progressed.
   */
  fun handlePaymentApprovedByCard(
    message: PaymentApprovedByCard
  ) = refundAction("handlePaymentApprovedByCard") {
    val currentState = state
    when (currentState) {
      is Finishing -> {
        // In Finishing, finishRefund already built the ID from the auth request, so that stored
        // value is emitted and the approval message's data is ignored.
        val destinationId = currentState.destinationId
        log { "PaymentApprovedByCard handled within Finishing state" }
        setOutput(EmvRefundDestinationId(destinationId = destinationId))
      }
      is WaitingForDipOrTap -> {
        // When approval arrives before any auth request, the ID is built from the approval
        // message, always as a contactless source.
        val destinationId = toDestinationId(message)
        log { "PaymentApprovedByCard handled within WaitingForDipOrTap state" }
        setOutput(EmvRefundDestinationId(destinationId = destinationId))
      }
      else -> {
        logcat(LogPriority.WARN) {
          "handlePaymentApprovedByCard received an unexpected state that was not safe to cast: $currentState"
        }
        // In any other state the approval is treated as unusable: the interaction is cancelled and
        // the refund fails with RefundCanceledByReader.
        cancelEmvPaymentInteraction(state)
        setOutput(EmvRefundFatalError(RefundCanceledByReader))
      }
    }
  }

  /**
   * This is the first of two swipe steps. Once the EMV cancellation completes, the swipe is held
   * in WaitingForReaderAfterSwipe until handleReaderReadyAfterSwipe emits it.
   */
  fun handleSwipeCancellationComplete(
    swipe: SuccessfulSwipe
  ) = refundAction("handleSwipeCancellationComplete") {
    log { "EMV cancellation complete, waiting for reader to become ready" }
    state = WaitingForReaderAfterSwipe(swipe = swipe)
  }

  fun handleReaderReadyAfterSwipe(
    swipe: SuccessfulSwipe
  ) = refundAction("handleReaderReadyAfterSwipe") {
    log { "Reader ready after swipe cancellation, outputting SwipePassthroughDetected" }
    // The stored swipe is handed to the parent as SwipePassthroughDetected; no state is set here.
    setOutput(SwipePassthroughDetected(swipe))
  }

  /**
   * Unlike the other builders, this needs the RenderContext because it returns an event handler.
   * The interaction is cancelled before the Canceled output, so the reader stops even though the
   * workflow ends.
   */
  fun cancelHandler(
    context: RenderContext<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    reason: CanceledReason
  ) = context.eventHandler(name = "cancelHandler") {
    cancelEmvPaymentInteraction(state)
    setOutput(EmvRefundCanceled(reason))
  }

  fun authorizeChipCard() =
    outputHandler(name = "authorizeChipCard", block = authorizeChipCardAction(name = "authorizeChipCard"))

  /**
   * The user needs to indicate which application on chip (EMV) card should be used for payment.
   */
  fun askToSelectApplication(
    applications: List<EmvApplication>
  ) = outputHandler(
    name = "askToSelectApplication",
    block = askToSelectApplicationAction(name = "askToSelectApplication", applications = applications)
  )

  /**
   * The action is named askToSelectAccount, not after the method, so logs and tests see that
   * shorter name.
   */
  fun askToSelectAccountOrSelectAccountAutomatically(
    accounts: List<PaymentAccountType>
  ) = outputHandler(
    name = "askToSelectAccount",
    block = askToSelectAccountOrSelectAccountAutomaticallyAction(
      name = "askToSelectAccount",
      accounts = accounts
    )
  )

  /**
   * These selection and PIN handlers are render-time event handlers tied to the given context, not
   * actions emitted from reader events.
   */
  fun applicationSelectedHandler(context: RenderContext<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>) =
    context.eventHandler(name = "applicationSelectedHandler", block = applicationSelectedEventHandler(name = "applicationSelectedHandler"))

  fun accountSelectedHandler(context: RenderContext<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>) =
    context.eventHandler(name = "accountSelectedHandler", block = accountSelectedEventHandler(name = "accountSelectedHandler"))

  fun askToEnterPin(
    pinRequest: PinRequest
  ) = outputHandler(
    name = "askToEnterPin",
    block = askToEnterPinAction(name = "askToEnterPin", pinRequest = pinRequest)
  )

  fun pinClearedHandler(context: RenderContext<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>) =
    context.eventHandler(name = "pinClearedHandler", block = pinClearedEventHandler(name = "pinClearedHandler"))

  fun pinDigitSelectedHandler(context: RenderContext<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>) =
    context.eventHandler(name = "pinDigitSelectedHandler", block = pinDigitSelectedEventHandler(name = "pinDigitSelectedHandler"))

  fun pinSubmittedHandler(context: RenderContext<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>) =
    context.eventHandler(name = "emvPinSubmittedHandler", block = pinSubmittedEventHandler(name = "emvPinSubmittedHandler"))

  fun pinSkippedHandler(context: RenderContext<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>) =
    context.eventHandler(name = "pinSkippedHandler", block = pinSkippedEventHandler(name = "pinSkippedHandler"))

  /**
   * The action is named emitDestinationData, which differs from the method name.
   */
  fun saveAuthRequestAndFinish(
    authRequest: EmvAuthRequest
  ) = outputHandler(
    name = "emitDestinationData",
    block = saveAuthRequestAndFinishAction(name = "emitDestinationData", authRequest = authRequest)
  )

  fun extractEcrPan(
    emvAuthRequest: EmvAuthRequest
  ) = outputHandler(
    name = "extractEcrPan",
    block = extractEcrPanAction(name = "extractEcrPan", emvAuthRequest = emvAuthRequest)
  )

  fun handleEcrPanData(
    ecrPanEncrypted: EcrPanEncrypted
  ) = outputHandler(
    name = "handleEcrPanData",
    block = handleEcrPanDataAction(name = "handleEcrPanData", ecrPanEncrypted = ecrPanEncrypted)
  )

  fun requestSecureSessionAndOutputFatalError() = outputHandler(
    name = "requestSecureSessionAndOutputFatalError",
    block = requestSecureSessionAndOutputFatalErrorAction(name = "requestSecureSessionAndOutputFatalError")
  )

  fun handleSwipeTerminalEvent(
    swipe: SuccessfulSwipe
  ) = outputHandler(
    name = "handleSwipeTerminalEvent",
    block = handleSwipeTerminalEventAction(name = "handleSwipeTerminalEvent", swipe = swipe)
  )

  fun handleSwipeRequestEvent(
    swipe: SuccessfulSwipe
  ) = outputHandler(
    name = "handleSwipeRequestEvent",
    block = handleSwipeRequestEventAction(name = "handleSwipeRequestEvent", swipe = swipe)
  )

  /**
   * Completes the refund from an auth request. The destination ID is computed before the reader is
   * told to authorize. The state then becomes Finishing with that ID, and a later
   * PaymentApprovedByCard reuses it. The updater's state type is limited to InRefund, so an
   * interaction is always present.
   */
  internal fun finishRefund(
    updater: WorkflowActionFactory.SafeUpdater<EmvRefundWorkflowProps, EmvRefundWorkflowState, out InRefund, EmvRefundWorkflowOutput>,
    emvAuthRequest: EmvAuthRequest,
    panData: HieroglyphPanData?,
    pinData: HieroglyphPinData?
  ) {
    // EBT eligibility is read from props here, so the same auth request can give different IDs for
    // eligible and ineligible callers.
    val destinationId = toDestinationId(
      emvAuthRequest = emvAuthRequest,
      panData = panData,
      pinData = pinData,
      isEligibleForEbt = updater.props.isEligibleForEbt
    )

    // The reader is authorized with an empty response list; the refund needs no host response data
    // at this step.
    updater.currentState.emvPaymentInteraction.sendAction(AuthorizeWithResponseData(authorizeProtoMessage = listOf()))

    // The Finishing state keeps the same interaction object, so a later cancel still reaches the
    // reader.
    updater.state = Finishing(
      emvPaymentInteraction = updater.currentState.emvPaymentInteraction,
      destinationId = destinationId
    )
  }

  /**
   * Safe to call from any state: the cast yields null outside InRefund, and then nothing is sent.
   * The Cancel label identifies this factory as the sender.
   */
  internal fun cancelEmvPaymentInteraction(state: EmvRefundWorkflowState) {
    (state as? InRefund)?.emvPaymentInteraction?.sendAction(Cancel("EmvRefundActionFactory.cancel-refund"))
  }

  /**
   * Cancels before the state changes, because WaitingForReader is not an InRefund state and would
   * lose the reference to the interaction.
   */
  private fun waitForReadyReaderAction(
    name: String,
    reason: Readiness
  ): WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater.() -> Unit = {
    log { "$name: reader not ready ($reason), waiting for a ready reader" }
    cancelEmvPaymentInteraction(state)
    state = WaitingForReader(reason = WaitingForReaderReason.ReaderNotReady(reason))
  }

  /**
   * Builds the separate action class, passing this factory twice in the constructor.
   */
  private fun handleCardActionRequiredAction(name: String, cardAction: CardAction) =
    HandleCardActionRequiredSafeRefundAction(this, name, cardAction, this)

  private fun handlePaymentTerminatedAction(
    name: String,
    terminatedReason: TerminatedReason,
    cardAction: CardAction?
  ) = HandlePaymentTerminatedSafeRefundAction(this, name, this, terminatedReason, cardAction)

  private fun handlePaymentCanceledAction(name: String) =
    HandlePaymentCanceledSafeRefundAction(this, name, this)

  private fun authorizeChipCardAction(name: String) = AuthorizeChipCardRefundAction(this, name)

  private fun askToSelectApplicationAction(name: String, applications: List<EmvApplication>) =
    AskToSelectApplicationRefundAction(this, name, applications)

  private fun askToSelectAccountOrSelectAccountAutomaticallyAction(
    name: String,
    accounts: List<PaymentAccountType>
  ) = AskToSelectAccountOrSelectAccountAutomaticallyRefundAction(this, name, accounts)

  private fun applicationSelectedEventHandler(name: String) = ApplicationSelectedHandler(this, name, this)

  private fun accountSelectedEventHandler(name: String) = AccountSelectedHandler(this, name, this)

  private fun askToEnterPinAction(name: String, pinRequest: PinRequest) =
    AskToEnterPinRefundAction(this, name, pinRequest)

  private fun pinClearedEventHandler(name: String) = PinClearedHandlerSafeEventHandler(this, name)

  private fun pinDigitSelectedEventHandler(name: String) = PinDigitSelectedHandlerSafeEventHandler(this, name)

  private fun pinSubmittedEventHandler(name: String) = PinSubmittedHandlerSafeEventHandler(this, name, this)

  /**
   * A PIN bypass is sent only from PinEntry; as after a submitted PIN, the card then goes on to
   * authorize with the same interaction.
   */
  private fun pinSkippedEventHandler(
    name: String
  ): WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater.() -> Unit = {
    val safeUpdater = WorkflowActionFactory.SafeUpdater(InRefund.PinEntry::class.java, this)
    if (safeUpdater.isSafe) {
      // Tells the reader the PIN was bypassed, then returns to AuthorizingWithChipCard, reusing
      // the interaction still held by PinEntry.
      safeUpdater.currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.OnPinBypass)
      safeUpdater.state = AuthorizingWithChipCard(safeUpdater.currentState.emvPaymentInteraction)
    } else {
      // Outside PinEntry the event is only logged, and the state and interaction are left as they
      // are.
      logUnsafeEvent(name, state)
    }
  }

  /**
   * A card's auth request ends the refund's data collection: its destination is made from the
   * request (no PIN or PAN block is encrypted apart from it) and the reader is told to authorize.
   */
  private fun saveAuthRequestAndFinishAction(
    name: String,
    authRequest: EmvAuthRequest
  ): WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater.() -> Unit = {
    val safeUpdater = WorkflowActionFactory.SafeUpdater(InRefund::class.java, this)
    if (safeUpdater.isSafe) {
      // Neither PAN nor PIN data is supplied, so the destination ID is built only from the auth
      // request's reader data and the EBT flag.
      finishRefund(safeUpdater, authRequest, panData = null, pinData = null)
    } else {
      logUnsafeEvent(name, state)
    }
  }

  private fun extractEcrPanAction(name: String, emvAuthRequest: EmvAuthRequest) =
    ExtractEcrPanRefundAction(this, name, emvAuthRequest)

  private fun handleEcrPanDataAction(name: String, ecrPanEncrypted: EcrPanEncrypted) =
    HandleEcrPanDataSafeRefundAction(this, name, ecrPanEncrypted, this)

  private fun requestSecureSessionAndOutputFatalErrorAction(name: String) =
    RequestSecureSessionAndOutputFatalErrorSafeRefundAction(this, name, this)

  private fun handleSwipeTerminalEventAction(name: String, swipe: SuccessfulSwipe) =
    HandleSwipeTerminalEventSafeRefundAction(this, name, this, swipe)

  private fun handleSwipeRequestEventAction(name: String, swipe: SuccessfulSwipe) =
    HandleSwipeRequestEventSafeRefundAction(this, name, this, swipe)

  /**
   * Wrapper for the updater [block].
   */
  private fun refundAction(
    name: String,
    block: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater.() -> Unit
  ): WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput> = outputHandler(name, block)

  /**
   * Reified so the expected state class C is known at the call site for safeOutputHandler.
   */
  private inline fun <reified C : EmvRefundWorkflowState> safeRefundAction(
    name: String,
    noinline block: WorkflowActionFactory.SafeUpdater<EmvRefundWorkflowProps, EmvRefundWorkflowState, C, EmvRefundWorkflowOutput>.() -> Unit
  ): WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput> = safeOutputHandler<C>(name, block)

  /**
   * All debug logs from this factory share the EmvRefundActionFactory tag at DEBUG priority.
   */
  private inline fun log(message: () -> String) {
    logcat("EmvRefundActionFactory", LogPriority.DEBUG, message)
  }

  /**
   * Maps each reader card action to the retryable error with the same name. This when is used as
   * an expression with no else, so a new CardAction value must be added here before the code
   * compiles.
   */
  internal fun toRetryableReaderErrorReason(cardAction: CardAction?): RetryableReaderErrorReason = when (cardAction) {
    CardAction.ContactlessErrorTryAnotherCard -> RetryableReaderErrorReason.ContactlessErrorTryAnotherCard
    CardAction.ReinsertCard -> RetryableReaderErrorReason.ReinsertCard
    CardAction.ContactlessErrorTryAgain -> RetryableReaderErrorReason.ContactlessErrorTryAgain
    CardAction.InsertCard -> RetryableReaderErrorReason.InsertCard
    CardAction.ContactlessCardLimitExceededTryAnotherCard -> RetryableReaderErrorReason.ContactlessCardLimitExceededTryAnotherCard
    CardAction.ContactlessLimitExceededInsertCard -> RetryableReaderErrorReason.ContactlessLimitExceededInsertCard
    CardAction.RequestSwipeTechnical -> RetryableReaderErrorReason.RequestSwipeTechnical
    CardAction.RequestSwipeScheme -> RetryableReaderErrorReason.RequestSwipeScheme
    CardAction.RequestTap -> RetryableReaderErrorReason.RequestTap
    CardAction.ContactlessSeePhone -> RetryableReaderErrorReason.ContactlessSeePhone
    CardAction.InsertFromContactless -> RetryableReaderErrorReason.InsertFromContactless
    CardAction.IssuerRequestedPresentCardAgain -> RetryableReaderErrorReason.IssuerRequestedPresentCardAgain
    CardAction.SwipeAgain -> RetryableReaderErrorReason.SwipeAgain
    CardAction.ContactlessPresentOnlyOne -> RetryableReaderErrorReason.ContactlessPresentOnlyOne
    CardAction.ContactlessUnlockPhoneToPay -> RetryableReaderErrorReason.ContactlessUnlockPhoneToPay
    // A null action and CardAction.None both mean no specific retry hint.
    CardAction.None, null -> RetryableReaderErrorReason.None
  }

  /**
   * Encodes the reader's auth request, plus optional PIN or PAN data, into a Base64 destination
   * ID. The payment source type is chosen by contactless flag and reader type.
   */
  private fun toDestinationId(
    emvAuthRequest: EmvAuthRequest,
    panData: HieroglyphPanData?,
    pinData: HieroglyphPinData?,
    isEligibleForEbt: Boolean
  ): String {
    // EBT is tagged only when the application name equals "EBT" exactly (case-sensitive) and the
    // caller is eligible. For example, "EBT" with isEligibleForEbt=true gives EBT_FOOD, and "EBT"
    // with false gives null.
    val ebtAccountType =
      if (emvAuthRequest.cardDescription.emvApplicationName.contentEquals("EBT")
      ) {
        if (isEligibleForEbt) EBT_FOOD else null
      } else {
        null
      }
    val paymentSource = when {
      // For contactless requests, ECR readers get their own source type; every other reader type
      // uses ContactlessCardSource.
      emvAuthRequest.contactless -> {
        when (emvAuthRequest.cardreaderType) {
          CardreaderType.ECR -> ContactlessEcrCardSource(
            base64Encoder,
            emvAuthRequest.cardreaderType.toReaderType()
          )

          else -> ContactlessCardSource(
            base64Encoder,
            emvAuthRequest.cardreaderType.toReaderType()
          )
        }
      }
      else -> {
        // Contact (dipped) cards return here directly, with the same arguments as the contactless
        // path below.
        return ContactCardSource(
          base64Encoder,
          emvAuthRequest.cardreaderType.toReaderType()
        )
          .toBase64String(
            readerData = emvAuthRequest.requestData.toByteArray(),
            pinData = pinData,
            panData = panData,
            ebtAccountData = ebtAccountType
          )
      }
    }
    return paymentSource.toBase64String(
      readerData = emvAuthRequest.requestData.toByteArray(),
      pinData = pinData,
      panData = panData,
      ebtAccountData = ebtAccountType
    )
  }

  /**
   * Builds an ID from an approval message alone. It is always encoded as a contactless card with
   * no PIN, PAN or EBT data, using only the message bytes and reader type.
   */
  private fun toDestinationId(
    paymentApprovedByCard: PaymentApprovedByCard
  ): String {
    val paymentSource = when {
      else -> ContactlessCardSource(base64Encoder, paymentApprovedByCard.cardreaderType.toReaderType())
    }
    val destinationId = paymentSource.toBase64String(
      readerData = paymentApprovedByCard.data.toByteArray(),
      pinData = null,
      panData = null,
      ebtAccountData = null
    )
    return destinationId
  }
}
