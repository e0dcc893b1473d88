package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.toCardInfo
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.EmoneyUserCanceledAfterRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.PinEntryCanceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterSwipeFailure
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.FatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PinEntryInProgress
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.Authorizing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ProcessingPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.RetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Starting
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CardOnFileSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CardSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CashSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.ExternalSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.HouseAccountSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.StoredValueSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.TrustedPartnerSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.WalletSuccess
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.FailedSwipe
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow1.StatefulWorkflow
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

/**
 * A single instance is bound as PaymentEngine for each logged-in scope.
 */
@ContributesBinding(LoggedInScope::class, binding = binding<PaymentEngine>())
@SingleIn(LoggedInScope::class)
internal class RealPaymentEngine @Inject constructor(
  private val cardreaderPayments: CardreaderPayments,
  private val actionFactory: PaymentEngineActionFactory,
) : StatefulWorkflow<
  PaymentEngineProperties,
  PaymentEngineState,
  PaymentEngineOutput,
  PaymentEngineRendering
  >(), PaymentEngine {

  // Maps each engine state to its rendering. All callbacks come from actionFactory bound to this
  // render context, so UI events run as workflow actions.
  private fun PaymentEngineState.toRendering(
    context: RenderContext,
    props: PaymentEngineProperties
  ): PaymentEngineRendering = when (val state = this) {
    is PaymentEngineState.InPayment.WaitingForMethodSelection -> {
      // A non-null retryable reason replaces the Starting screen with a retry screen that offers
      // both cancel and retry.
      val retryableError = state.retryableErrorReason
      if (retryableError != null) {
        // Only a failed swipe cancels with UserCanceledAfterSwipeFailure, so the output can tell
        // it apart. Every other retryable reason cancels as plain UserCanceled.
        val canceledReason = when (retryableError) {
          is FailedSwipe -> UserCanceledAfterSwipeFailure
          else -> UserCanceled
        }
        RetryableError(
          retryableErrorReason = retryableError,
          cancel = actionFactory.cancelHandler(context, canceledReason),
          retry = actionFactory.retryHandler(context),
        )
      } else {
        // readerReadiness is read once per render from the current state flow value. useEcr is
        // false unless create-payment props with third-party parameters set it.
        Starting(
          cancel = actionFactory.cancelHandler(context, UserCanceled),
          startNfc = actionFactory.restartNfcHandler(context),
          cardEntryMethods = getCardEntryMethods(),
          otherPaymentMethods = getOtherPaymentMethods(context, props),
          readerReadiness = cardreaderPayments.readerReadinessStates.value,
          useEcr = (props as? PaymentEngineProperties.CreatePaymentProperties)?.thirdPartyParameters?.useEcr ?: false,
        )
      }
    }
    is PaymentEngineState.InPayment.CollectingManualCardEntry -> error("Rendering returned by child workflow")
    is PaymentEngineState.InPayment.AuthorizingWithServer -> {
      val sourceData = state.createPaymentParameters.sourceData
      // changeBackMoney is set only for cash source data, and cardDescription only for card source
      // data. Every other source passes null for both.
      val changeBackMoney = (sourceData as? PaymentSourceData.CashSourceData)?.changeBackMoney
      Processing(
        reason = Authorizing(
          cardDescription = (sourceData as? PaymentSourceData.CardPaymentSourceData)?.cardDescription,
          inputMethod = state.createPaymentParameters.sourceData.inputMethod,
          false,
          changeBackMoney = changeBackMoney
        )
      )
    }
    is PaymentEngineState.InPayment.CapturingWithoutCardPresent -> {
      (props as? PaymentEngineProperties.CompletePaymentProperties)?.tmnPaymentData?.let {
        // This uses the same rule as an approved payment. If emoney data is present, this state
        // already renders as success; otherwise it shows generic processing.
        EmoneyPaymentProcessingSuccess(
          emoneyBrandId = it.brandId,
          remainingBalance = it.remainingBalance
        )
      } ?: run {
        Processing(
          reason = ProcessingPayment
        )
      }
    }
    is PaymentEngineState.FatalError -> {
      // The cancel reason is derived from the fatal reason together with the auth response.
      // cardDetails is null when there is no auth response or no payment in it.
      FatalError(
        reason = state.reason,
        cardDetails = state.authResponse?.payment?.card_details,
        cancel = actionFactory.cancelHandler(
          context,
          state.reason.toCancelledReason(state.authResponse)
        )
      )
    }
    is PaymentEngineState.ApprovedOnlinePayment -> {
      // When complete-payment props carry tmnPaymentData, the emoney success rendering wins and
      // the payment's source_type is never read. Without that data, the rendering is chosen from
      // the server's auth response.
      val completeProps = props as? PaymentEngineProperties.CompletePaymentProperties
      completeProps?.tmnPaymentData?.let {
        EmoneyPaymentProcessingSuccess(it.brandId, remainingBalance = it.remainingBalance)
      } ?: run {
        val authResponse = state.authResponse
        // source_type is matched as an exact string. Any value not listed here throws
        // IllegalStateException during render.
        when (authResponse.payment.source_type) {
          "WALLET" -> WalletSuccess(
            qrPaymentDetails = authResponse.payment.wallet_details!!.toQrPaymentDetails()
          )
          "SQUARE_ACCOUNT" -> HouseAccountSuccess
          "EXTERNAL" -> ExternalSuccess
          "CARD_ON_FILE" -> CardOnFileSuccess
          "STORED_VALUE" -> StoredValueSuccess(
            totalMoney = authResponse.payment.total_money!!
          )
          "CARD" -> {
            // A CARD payment must have card_details.card and total_money in the auth response.
            // Each CASH payment requires cash_details.change_back_money as well.
            val card = authResponse.payment.card_details!!.card!!
            CardSuccess(
              cardBrand = card.card_brand,
              last4 = card.last_4,
              readerType = state.readerType,
              totalMoney = authResponse.payment.total_money!!
            )
          }
          "CASH" -> {
            val cashDetails = authResponse.payment.cash_details!!
            CashSuccess(
              totalMoney = authResponse.payment.total_money!!,
              changeBackMoney = cashDetails.change_back_money!!
            )
          }
          "BANK_ACCOUNT" -> TODO("Mobile Payments SDK doesn't do bank acct payments yet")
          "TRUSTED_PARTNER" -> TrustedPartnerSuccess
          else -> error("Unexpected source type: ${authResponse.payment.source_type}")
        }
      }
    }
    is PaymentEngineState.InPayment.RetryableNetworkError -> {
      // The emoney variant is used only for complete-payment props that carry tmnPaymentData. It
      // never shows a QR code, and its cancel reason wraps the same error object that is rendered.
      val completePaymentProps = (props as? PaymentEngineProperties.CompletePaymentProperties)
      completePaymentProps?.tmnPaymentData?.let {
        val emoneyRetryableError = EmoneyRetryableError.EmoneyRetryableErrorReason.CompleteNetworkError(
          emoneyBrandId = it.brandId,
          showQr = false,
        )
        EmoneyRetryableError(
          retryableErrorReason = emoneyRetryableError,
          cancel = actionFactory.cancelHandler(
            context,
            EmoneyUserCanceledAfterRetryableError(emoneyRetryableError, null)
          ),
          retry = actionFactory.retryHandler(context)
        )
      } ?: run {
        // The cancel reason wraps the state's reason, so the output tells which retryable error
        // the user gave up on.
        RetryableError(
          retryableErrorReason = state.reason,
          cancel = actionFactory.cancelHandler(
            context,
            UserCanceledAfterRetryableError(state.reason)
          ),
          retry = actionFactory.retryHandler(context)
        )
      }
    }

    is PaymentEngineState.InPayment.AwaitingPinEntry -> {
      // Each PIN handler except skip is bound to this state's authResponse. canSkip and
      // finalPinAttempt pass straight through to the rendering.
      PinEntryInProgress(
        cardDescription = state.sourceData.cardDescription.toCardInfo(),
        cancel = actionFactory.cancelHandler(context, PinEntryCanceled),
        onPinCleared = actionFactory.pinClearedHandler(context, state.authResponse),
        onPinDigitSelected = actionFactory.pinDigitSelectedHandler(context, state.authResponse),
        onPinSubmitted = actionFactory.ebtPinSubmittedHandler(context, state.authResponse),
        onPinSkipped = actionFactory.pinSkippedHandler(context),
        canSkip = state.canSkip,
        finalPinAttempt = state.finalPinAttempt
      )
    }
    is PaymentEngineState.InPayment.FetchingEbtKey -> Processing(ProcessingReason.FetchingEbtKey)
    is PaymentEngineState.InPayment.AwaitingEbtAccountTypeEntry -> TODO("We removed this in R2-3001, but need it back when TANF or WIC are supported")
    is PaymentEngineState.OfflinePaymentPayloadCollected -> {
      // This state must hold card source data. Any other PaymentSourceData type throws
      // ClassCastException here.
      Processing(
        reason = Authorizing(
          cardDescription = (state.sourceData as PaymentSourceData.CardPaymentSourceData).cardDescription,
          inputMethod = state.inputMethod,
          false
        )
      )
    }
    is PaymentEngineState.InPayment.Processing -> Processing(
      reason = ProcessingPayment
    )
  }
}
