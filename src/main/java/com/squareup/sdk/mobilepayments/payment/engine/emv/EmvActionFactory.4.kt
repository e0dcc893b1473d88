package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardreaderType
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.PaymentInteractionEvent.Request
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.sdk.mobilepayments.payment.engine.CreatePaymentParameterFactory
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.ContactlessPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.DipPayload.Completed
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.DipPayload.DelayCapture
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result.EmvPaymentFailure
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result.EmvPaymentSuccess
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result.VasResponseOutput
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvAuthorization
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvOffline
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingPaymentWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ProcessingChipCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.SendingEmvTagsToServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ContactlessSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.DipSourceData
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse
import com.squareup.util.SecretReader
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import dev.zacsweers.metro.Inject
import kotlin.reflect.full.safeCast

/**
 * Builds the workflow actions that move an EMV payment between states or emit its result. Each
 * state-specific action checks the current state first and, on a mismatch, logs the event and
 * leaves the state unchanged.
 */
@Inject
class EmvActionFactory(
  private val requestFactory: CreatePaymentRequestFactory,
  private val base64Encoder: Base64Encoder,
  private val cardreaderPayments: CardreaderPayments,
) : SecretReader {

  /**
   * While a chip card is processing or the reader waits for a card, moves the payment on to
   * offline completion with source data built from the reader's auth request.
   */
  fun sendEmptyPaymentAuthToCardreader(
    emvAuthRequest: Request.EmvAuthRequest
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    val name = "sendEmptyPaymentAuthToCardreader"
    return action({ name }) {
      // safeCast returns null rather than throwing, so an auth request arriving outside InPayment
      // is only logged.
      val currentState = InPayment::class.safeCast(state)
      if (currentState == null) {
        onLogUnsafeEvent(name, InPayment::class, state)
        return@action
      }
      // Other InPayment substates are left alone without logging, so a late or repeated auth
      // request cannot pull a payment back from a later step.
      if (state is ProcessingChipCard || state is WaitingForCard) {
        // The contactless flag alone picks the source data type. Both types carry the same four
        // fields, so only the class tells the later steps tap from dip.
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
        // Carries the existing interaction forward so the reader and payment context stay attached
        // in the offline step.
        state = CompletingEmvOffline(
          currentState.emvPaymentInteraction
          , sourceData = sourceData
        )
      }
    }
  }

  /**
   * An EBT card is always treated as a food account here. Any other brand gets no EBT account
   * type.
   */
  private fun getEbtAccountType(emvAuthRequest: Request.EmvAuthRequest) =
    if (emvAuthRequest.cardDescription.cardBrand == CardBrand.EBT) EbtAccountType.EBT_FOOD else null

  /**
   * Moves an authorized dip payment on to its server step. With autocomplete the payment is
   * completed with the server; without it, only the EMV tags are sent and capture is left for
   * later.
   */
  fun finishDipPayment(
    signatureRequested: Boolean
    , createPaymentResult: CreatePaymentResult.SuccessfulPayment
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    val name = "finishPayment"
    return action({ name }) {
      val currentState = CompletingEmvAuthorization::class.safeCast(state)
      if (currentState == null) {
        onLogUnsafeEvent(name, CompletingEmvAuthorization::class, state)
        return@action
      }
      state = if (props.paymentParameters.autocomplete) {
        CompletingPaymentWithServer(
          currentState.emvPaymentInteraction
          , signatureRequested
          , createPaymentResult
        )
      } else {
        SendingEmvTagsToServer(
          currentState.emvPaymentInteraction
          , signatureRequested
          , createPaymentResult
        )
      }
    }
  }

  fun approve(
    authResponse: SuccessAuthResponse
    , readerRequestsSignature: Boolean
    , readerType: CardreaderType
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> = paymentAction(
    "approve"
  ) {
    // The local copy lets the when smart-cast the state. In any other state no output is set.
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
    }
  }

  /**
   * Builds the offline dip result from the reader's EMV data and emits it as output without
   * changing state.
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
      // The serial number is null when the interaction has no active reader.
      val createPaymentParams = CreatePaymentParameterFactory.toCreatePaymentParameters(
          props
          , currentState.sourceData
          , cardreaderPayments
          , props.idempotencyKeyProvider()
          , false
          , currentState.emvPaymentInteraction.activeReader?.serialNumber
      )
      val createPaymentRequest = requestFactory.createPaymentRequest(createPaymentParams)

      // Autocomplete decides the follow-up request. Both branches carry the same Base64-encoded
      // EMV data, once as a complete-payment request and once as a set-EMV-data request for
      // delayed capture.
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

      setOutput(EmvWorkflowOutput.Result.OfflineEmvResult(offlineEmvPayload))
    }
  }

  /**
   * Offline tap counterpart of finishOfflineDipPayment. It takes no EMV data, so its payload
   * carries no follow-up request.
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
      val createPaymentParams = CreatePaymentParameterFactory.toCreatePaymentParameters(
          props
          , currentState.sourceData
          , cardreaderPayments
          , props.idempotencyKeyProvider()
          , false
          , currentState.emvPaymentInteraction.activeReader?.serialNumber
      )
      val createPaymentRequest = requestFactory.createPaymentRequest(createPaymentParams)

      // Unlike the dip path, this payload does not depend on autocomplete.
      val offlineEmvPayload = ContactlessPayload(
        createPaymentRequest
        , currentState.sourceData.cardDescription
        , emvApplicationId
        , emvApplicationName
      )
      setOutput(EmvWorkflowOutput.Result.OfflineEmvResult(offlineEmvPayload))
    }
  }

  fun paymentFailed(
    paymentFailure: CreatePaymentResult.PaymentFailure
  ) = paymentAction("paymentFailed") { setOutput(EmvPaymentFailure(paymentFailure)) }

  fun outputReaderVasResponse(readerVasResponse: ReaderVasResponse) = paymentAction(
    "outputReaderVasPayment"
  ) { setOutput(VasResponseOutput(readerVasResponse)) }

  fun cardSwiped(
    swipe: SuccessfulSwipe
    , fallbackType: FallbackType
  ) = paymentAction("cardSwiped") {
    onCardSwiped(swipe, fallbackType, this)
  }

}
