package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.FeatureIsNotActivated
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidRequestError
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.InvalidPin
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.DeclinedByServer
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.EmvInteractionRequiredByServer
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.InvalidLocation
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.PaymentAccountAuthorizationError
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedDueToNoEmvReader
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedForCountry
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.AsyncTransactionEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.CardOnFileEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.CashAuthorizationMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.CashMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.ExternalEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.HouseAccountEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.ManualEntryAuthorizationMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.ManualEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.QrScanAuthorizationMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.StoredValueEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.AccountSelectionCanceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationSelectionCanceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.PinEntryCanceled
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

/**
 * Bound as the PaymentEngine for LoggedInScope, with a single instance kept for the whole lifetime
 * of that scope.
 */
@ContributesBinding(LoggedInScope::class, binding = binding<PaymentEngine>())
@SingleIn(LoggedInScope::class)
internal class RealPaymentEngine @Inject constructor(
  private val cardreaderPayments: CardreaderPayments,
  private val actionFactory: PaymentEngineActionFactory
) : StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, PaymentEngineRendering>(),
  PaymentEngine {

  /**
   * Maps each EmvRendering state to the matching PaymentEngineRendering. The when has no else, so
   * adding a new EmvRendering state needs a new branch here. The EMV-supplied handlers are passed
   * through unchanged, and only the cancel handlers are built here.
   */
  private fun toPaymentEngineRendering(
  emvRendering: EmvRendering,
  context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  props: PaymentEngineProperties
  ): PaymentEngineRendering {
    // The cancel reason depends on the stage. Starting and TapToPayAnimating report UserCanceled,
    // the selection and PIN stages report their own reason, and RetryableError passes on the
    // reason carried by the EMV rendering. useEcr is false unless props is CreatePaymentProperties
    // with useEcr set to true. The reader readiness is read once per render, so it is a snapshot
    // and is not observed.
    return when (emvRendering) {
      is EmvRendering.Starting -> PaymentEngineRendering.Starting(
        cancelPayment = actionFactory.cancelHandler(context, CanceledReason.UserCanceled),
        onRetryNfc = emvRendering.restartNfcHandler,
        cardEntryMethods = cardEntryMethods,
        otherPaymentMethods = getOtherPaymentMethods(context, props),
        cardreaderReadinessState = cardreaderPayments.readerReadinessStates.value,
        useEcr = (props as? PaymentEngineProperties.CreatePaymentProperties)
          ?.thirdPartyParameters?.useEcr ?: false
      )
      is EmvRendering.Processing -> PaymentEngineRendering.Processing(
        type = emvRendering.reason
      )
      is EmvRendering.RetryableError -> PaymentEngineRendering.RetryableError(
        error = emvRendering.reason,
        cancelPayment = actionFactory.cancelHandler(context, emvRendering.canceledReason),
        onPaymentRetry = emvRendering.retryHandler
      )
      is EmvRendering.AccountSelectionInProgress -> PaymentEngineRendering.AccountSelectionInProgress(
        options = emvRendering.options,
        cancelPayment = actionFactory.cancelHandler(context, AccountSelectionCanceled),
        onAccountSelected = emvRendering.selectionHandler
      )
      is EmvRendering.ApplicationSelectionInProgress -> PaymentEngineRendering.ApplicationSelectionInProgress(
        options = emvRendering.options,
        cancelPayment = actionFactory.cancelHandler(context, ApplicationSelectionCanceled),
        onApplicationSelected = emvRendering.selectionHandler
      )
      is EmvRendering.PinEntryInProgress -> PaymentEngineRendering.PinEntryInProgress(
        cardInfo = emvRendering.cardInfo,
        cancelPayment = actionFactory.cancelHandler(context, PinEntryCanceled),
        clearPinEntry = emvRendering.clearHandler,
        onPinDigitAdded = emvRendering.digitHandler,
        onPinEntrySubmitted = emvRendering.submitHandler,
        skipPinEntry = emvRendering.skipHandler,
        canSkipPinEntry = emvRendering.canSkipPinEntry,
        finalPinAttempt = emvRendering.finalPinAttempt,
        isRetry = emvRendering.isRetry
      )
      is EmvRendering.TapToPayAnimating -> PaymentEngineRendering.TapToPayAnimating(
        onAnimationComplete = emvRendering.onAnimationComplete,
        cancelPayment = actionFactory.cancelHandler(context, CanceledReason.UserCanceled)
      )
    }
  }

  /**
   * Builds the non-card payment methods on every render, each with a handler bound to this
   * render's context. The list is filtered by props.processOffline.
   */
  private fun getOtherPaymentMethods(
  context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  props: PaymentEngineProperties
  ): List<InternalAdditionalPaymentMethod> {
    // filter keeps the order of this list. When processOffline is true, only methods with
    // availableOffline remain, which can leave the list empty. When it is false, all ten methods
    // are offered.
    return listOf(
      ManualEntryMethod(actionFactory.manualEntryFlowHandler(context)),
      ManualEntryAuthorizationMethod(actionFactory.manualEntryAuthorizationFlowHandler(context)),
      QrScanAuthorizationMethod(actionFactory.qrScanAuthorizationFlowHandler(context)),
      CashAuthorizationMethod(actionFactory.cashAuthorizationFlowHandler(context)),
      CashMethod(actionFactory.cashFlowHandler(context)),
      ExternalEntryMethod(actionFactory.externalEntryFlowHandler(context)),
      CardOnFileEntryMethod(actionFactory.cardOnFileFlowHandler(context)),
      HouseAccountEntryMethod(actionFactory.houseAccountFlowHandler(context)),
      AsyncTransactionEntryMethod(actionFactory.asyncTransactionFlowHandler(context)),
      StoredValueEntryMethod(actionFactory.storedValueFlowHandler(context))
    ).filter  {
      // Offline payments only offer methods that are available offline.
      it.availableOffline || !props.processOffline
    }
  }

  /**
   * Turns a failed payment-creation result into the next workflow action. Only the network and
   * server failures are retryable. Every other case ends in a fatal error, except missing PIN or
   * account type, which goes to its own handler.
   */
  private fun handleCreatePaymentFailure(
    result: PaymentFailure,
    paymentIsEligibleForEbt: Boolean
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> {
    // The when is used as the return value with no else, so the compiler requires a branch for
    // every PaymentFailure subtype. Each branch that calls errors.first() expects a non-empty
    // list, because first() throws NoSuchElementException on an empty one. Several server results
    // share a reason: VerificationRequired, Declined and EbtIneligibleCartError all become
    // DeclinedByServer, and BadRequestError and SdkInternalError both become InvalidRequestError.
    return when (result) {
      is PaymentFailure.AuthenticationError -> actionFactory.showFatalError(
        reason = ServerFatalErrorReason.SessionExpired,
        authResponse = result.authResponse
      )

      is PaymentFailure.PaymentAccountAuthorizationFailure -> actionFactory.showFatalError(
        reason = PaymentAccountAuthorizationError(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.EmvInteractionRequiredError -> actionFactory.showFatalError(
        reason = EmvInteractionRequiredByServer(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.VerificationRequired -> actionFactory.showFatalError(
        reason = DeclinedByServer(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.Declined -> actionFactory.showFatalError(
        reason = DeclinedByServer(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.InsufficientFundsError -> actionFactory.showFatalError(
        reason = ServerFatalErrorReason.InsufficientFunds(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.InsufficientPermissionsError -> actionFactory.showFatalError(
        reason = FeatureIsNotActivated(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.InvalidLocationError -> actionFactory.showFatalError(
        reason = InvalidLocation(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.InvalidPinError -> actionFactory.showFatalError(
        reason = InvalidPin,
        authResponse = result.authResponse
      )

      is PaymentFailure.BadRequestError -> actionFactory.showFatalError(
        reason = InvalidRequestError(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.SdkInternalError -> actionFactory.showFatalError(
        reason = InvalidRequestError(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.ReaderEndOfLifeError -> actionFactory.showFatalError(
        reason = ServerFatalErrorReason.ReaderEndOfLife(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.ReaderNotSupportedForCountryError -> actionFactory.showFatalError(
        reason = ReaderNotSupportedForCountry(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.ReaderNotSupportedDueToNoEmvReaderError -> actionFactory.showFatalError(
        reason = ReaderNotSupportedDueToNoEmvReader(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.NetworkError -> actionFactory.showRetryableNetworkError(
        reason = RetryableErrorReason.RetryableNetworkErrorReason.NetworkError,
        authResponse = result.authResponse
      )

      is PaymentFailure.ServerError -> actionFactory.showRetryableNetworkError(
        reason = RetryableNetworkErrorReason.ServerError,
        authResponse = result.authResponse
      )

      is PaymentFailure.EbtIneligibleCartError -> actionFactory.showFatalError(
        reason = DeclinedByServer(result.errors.first()),
        authResponse = result.authResponse
      )

      is PaymentFailure.ThirdPartyTerminalTransactionAlreadyEnqueuedError -> {
        // Like InvalidPin, SessionExpired and the order errors, this branch does not read errors,
        // so an empty list is fine here.
        actionFactory.showFatalError(
          reason = FatalErrorReason.ThirdPartyTerminalTransactionAlreadyEnqueued,
          authResponse = result.authResponse
        )
      }

      is PaymentFailure.MissingAccountTypeError, is PaymentFailure.MissingPinError -> {
        // Both subtypes go to one handler, which gets the whole errors list rather than just the
        // first entry. This is the only branch that reads paymentIsEligibleForEbt.
        actionFactory.handleMissingPinOrAccountTypeError(
          errors = result.errors,
          authResponse = result.authResponse,
          paymentIsEligibleForEbt = paymentIsEligibleForEbt
        )
      }

      is PaymentFailure.OrderAlreadyCompletedError -> actionFactory.showFatalError(
        reason = FatalErrorReason.OrderAlreadyCompleted,
        authResponse = result.authResponse
      )

      is PaymentFailure.OrderTotalMismatchError -> actionFactory.showFatalError(
        reason = FatalErrorReason.OrderTotalMismatch,
        authResponse = result.authResponse
      )

      is PaymentFailure.OrderVersionBehindLatestError -> actionFactory.showFatalError(
        reason = FatalErrorReason.OrderVersionBehindLatest,
        authResponse = result.authResponse
      )
    }
  }
}
