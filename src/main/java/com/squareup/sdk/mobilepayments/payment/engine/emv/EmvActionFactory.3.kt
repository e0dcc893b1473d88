package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardreaderType.ECR
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.UseChipReader
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.CardActionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.CreatePaymentParameterFactory
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.ContactlessSeePhoneForInstructions
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.InsertionRequired
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.RequestReinsertion
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowLogEvent.EmvAuthRequestInWaitingForCardEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.PaymentNoLongerCancelable
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.Processing.ProcessingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.RetryableError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.ScaChallengeReceived
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvAuthorization
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.ReaderError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ContactlessSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.DipSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.TapToPaySourceData
import com.squareup.util.SecretReader
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import dev.zacsweers.metro.Inject

// Builds the workflow actions of the EMV payment workflow.
@Inject
class EmvActionFactory(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val cardreaderPayments: CardreaderPayments,
  internal val metronLogger: MetronLogger
) : SecretReader {

  fun cardActionRequired(
    message: CardActionRequired
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    return paymentAction("cardActionRequired") {
      // `state` is a mutable property and does not smart-cast, so the branches below cast it
      // explicitly.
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
        // While authorizing, only a chip payment counts the card as removed. For contactless, the
        // card is no longer needed.
        if ((state as AuthorizingWithServer)
            .createPaymentParameters.sourceData.inputMethod == InputMethod.CHIP
        ) {
          doShowRetryableReaderError(CardRemovedBeforeAuth)
        }
      } else {
        // Any other state is treated as the card being removed before authorization.
        doShowRetryableReaderError(CardRemovedBeforeAuth)
      }
    }
  }

  fun onCardRemovedDuringProcessing(): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    val name = "onCardRemovedDuringProcessing"
    return action({ name }) {
      val currentState = state as? InPayment.ProcessingChipCard
      if (currentState != null) {
        // `createPaymentRequestSent` is kept so a retry knows whether the request already went
        // out. The `CardRemovedBeforeAuth` reason is what `reinsertCardActionRequired` checks so
        // it does not replace the error already shown.
        state = InPayment.WaitingForCard(
            currentState.emvPaymentInteraction,
            currentState.createPaymentRequestSent,
            ReaderError(CardRemovedBeforeAuth)
        )
        setOutput(RetryableError(CardRemovedBeforeAuth, null))
      } else {
        // In any other state the event is only logged, and state and output stay unchanged.
        onLogUnsafeEvent(name, InPayment.ProcessingChipCard::class, state)
      }
    }
  }

  fun reinsertCardActionRequired(
    message: CardActionRequired
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    return paymentAction("reinsertCardActionRequired") {
      when {
        // The ECR check comes first, so it applies in every state.
        message.cardreaderType == ECR -> doShowRetryableReaderError(
            ContactlessSeePhoneForInstructions
        )
        // This matches the reason set by `onCardRemovedDuringProcessing`. In that case a later
        // reinsert request leaves the removal error in place.
        state is InPayment.WaitingForCard && (state as InPayment.WaitingForCard).reason == ReaderError(
            CardRemovedBeforeAuth
        ) -> {
          // Do nothing. The CardRemovedBeforeAuth error is already shown.
        }
        else -> doShowRetryableReaderError(RequestReinsertion)
      }
    }
  }

  fun authorizeWithServer(
    emvAuthRequest: EmvAuthRequest
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    val name = "authorizeWithServer"
    return action({ name }) {
      // Any `InPayment` state can start authorization, because each one carries the interaction
      // and the request-sent flag.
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

  internal fun WorkflowAction<CreatePaymentProperties, EmvWorkflowState,
      EmvWorkflowOutput>.Updater.doAuthorizeWithServer(
    emvPaymentInteraction: EmvPaymentInteraction,
    emvAuthRequest: EmvAuthRequest,
    createPaymentRequestSent: Boolean,
    encryptedPanData: HieroglyphPanData?,
    encryptedPinData: HieroglyphPinData?
  ) {
    // A chip auth request while waiting for a card is reported to logging and analytics, but
    // authorization still goes ahead below.
    if (state is WaitingForCard && !emvAuthRequest.contactless) {
      // A chip (contact) auth request is not expected while waiting for a card; report it.
      val exception = IllegalStateException(
          "EmvWorkflow ONCALL-294146 Investigate: WaitingForCard received a Chip EmvAuthRequest: ${emvAuthRequest.asLogString()}"
      )
      metronLogger.error(exception, Team.READER_SDK, exception.message ?: "")
      analytics.logEvent(EmvAuthRequestInWaitingForCardEvent(emvAuthRequest.asLogString()))
    }
    // One key is drawn per call and used for both the processing output and the create-payment
    // parameters, so the two always carry the same key.
    val idempotencyKey = props.idempotencyKeyProvider.invoke()
    setOutput(ProcessingWithServer(emvAuthRequest.contactless, idempotencyKey))
    val sourceData = if (emvAuthRequest.contactless) {
      if (emvAuthRequest.cardreaderType == ECR) {
        // Tap to Pay on an ECR reader needs `encryptedPanData`, and a null value throws here. The
        // PIN data may be null.
        TapToPaySourceData(
            cardDescription = emvAuthRequest.cardDescription,
            requestData = emvAuthRequest.requestData.toByteArray(),
            encryptedPanData = encryptedPanData!!,
            encryptedPinData = encryptedPinData
        )
      } else {
        ContactlessSourceData(
            cardDescription = emvAuthRequest.cardDescription,
            requestData = emvAuthRequest.requestData.toByteArray(),
            cardreaderType = emvAuthRequest.cardreaderType,
            ebtAccountType = getEbtAccountType(emvAuthRequest)
        )
      }
    } else {
      DipSourceData(
          cardDescription = emvAuthRequest.cardDescription,
          requestData = emvAuthRequest.requestData.toByteArray(),
          cardreaderType = emvAuthRequest.cardreaderType,
          ebtAccountType = getEbtAccountType(emvAuthRequest)
      )
    }
    state = AuthorizingWithServer(
        emvPaymentInteraction,
        createPaymentRequestSent,
        createPaymentParameters = CreatePaymentParameterFactory.toCreatePaymentParameters(
            createPaymentProperties = props,
            sourceData = sourceData,
            cardreaderPayments = cardreaderPayments,
            idempotencyKey = idempotencyKey,
            createPaymentRequestSent = createPaymentRequestSent,
            cardreaderSerialNumber = emvPaymentInteraction.activeReader?.serialNumber
        )
    )
  }

  fun sendPaymentAuthToCardreader(
    createPaymentResult: CreatePaymentResult
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    val name = "sendPaymentAuthToCardreader"
    return action({ name }) {
      val currentState = state as? AuthorizingWithServer
      if (currentState != null) {
        // A verification-required result is still passed to the reader, and the challenge is
        // reported as an output.
        if (createPaymentResult is CreatePaymentResult.PaymentFailure.VerificationRequired) {
          setOutput(ScaChallengeReceived(createPaymentResult.authResponse))
        }
        // Only a chip payment needs the card kept in the reader, so `cardActionRequired` shows a
        // removal error in this state only for chip payments.
        state = CompletingEmvAuthorization(
            emvPaymentInteraction = currentState.emvPaymentInteraction,
            cardPresenceRequired = currentState.createPaymentParameters.sourceData.inputMethod == InputMethod.CHIP,
            inputMethod = currentState.createPaymentParameters.sourceData.inputMethod,
            createPaymentResult = createPaymentResult
        )
        // This reads `isCancelable` from the previous `AuthorizingWithServer` state, so
        // `PaymentNoLongerCancelable` is sent only when the payment could still be cancelled
        // before this step.
        if (currentState.isCancelable) {
          setOutput(PaymentNoLongerCancelable)
        }
      } else {
        onLogUnsafeEvent(name, AuthorizingWithServer::class, state)
      }
    }
  }
}
