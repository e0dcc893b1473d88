/*
 * Converts payment-engine fatal, retryable and cancellation reasons into a PaymentJourneySignal,
 * then records that signal on a user journey. Each toJourneySignal is a when expression with no
 * else, so it must cover every reason subtype; a new reason will not compile until it is placed in
 * a branch. Cancellations that wrap an error reuse the error mappers. The calling order is fixed:
 * map first, then pass the result to applyTo, the only place that touches the journey.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPayment.Friction.AUTHENTICATION_ERROR
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPayment.Friction.DEVELOPER_ERROR
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPayment.Friction.ISSUER_DECLINE
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPayment.Friction.NETWORK_ERROR
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPayment.Friction.READER_FRICTION
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPayment.Frustration.READER_DISCONNECT
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPayment.Frustration.SDK_ERROR
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPayment.Frustration.SERVER_ERROR
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPaymentUserJourney
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.EbtFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason

/**
 * InvalidPin and GiftCardNotAllowed are grouped with the server declines as ISSUER_DECLINE
 * friction, not frustration.
 */
internal fun FatalErrorReason.toJourneySignal(): PaymentJourneySignal = when (this) {
    is ServerFatalErrorReason.DeclinedByServer,
    is ServerFatalErrorReason.InsufficientFunds,
    ReaderFatalErrorReason.GiftCardNotAllowed,
    FatalErrorReason.InvalidPin,
    -> PaymentJourneySignal.Friction(ISSUER_DECLINE)

    // A session expiry and an account authorization error both report AUTHENTICATION_ERROR
    // friction.
    ServerFatalErrorReason.SessionExpired,
    is ServerFatalErrorReason.PaymentAccountAuthorizationError,
    -> PaymentJourneySignal.Friction(AUTHENTICATION_ERROR)

    // Order-state conflicts, location and reader-support problems, and client request errors share
    // DEVELOPER_ERROR friction. The EBT and async-timeout reasons that follow map to None, so
    // applyTo leaves the journey unchanged for them.
    FatalErrorReason.ThirdPartyTerminalTransactionAlreadyEnqueued,
    FatalErrorReason.OrderAlreadyCompleted,
    FatalErrorReason.OrderTotalMismatch,
    FatalErrorReason.OrderVersionBehindLatest,
    is ServerFatalErrorReason.InvalidLocation,
    is ServerFatalErrorReason.ReaderEndOfLife,
    is ServerFatalErrorReason.ReaderNotSupportedForCountry,
    is ServerFatalErrorReason.ReaderNotSupportedDueToNoEmvReader,
    is ClientFatalErrorReason.InvalidPaymentSource,
    is ClientFatalErrorReason.InvalidRequestError,
    is ClientFatalErrorReason.FeatureIsNotActivated,
    is ClientFatalErrorReason.CustomerIdMismatch,
    is ClientFatalErrorReason.OfflineReason,
    -> PaymentJourneySignal.Friction(DEVELOPER_ERROR)

    is EbtFatalErrorReason,
    FatalErrorReason.AsyncTransactionTimedOut,
    -> PaymentJourneySignal.None

    is ServerFatalErrorReason.EmvInteractionRequiredByServer,
    is ReaderFatalErrorReason.TmsNotCompliant,
    ReaderFatalErrorReason.LethalityNotCompliant,
    is ReaderFatalErrorReason.CanceledByReader,
    ReaderFatalErrorReason.EmbeddedCardReaderLimitExceeded,
    ReaderFatalErrorReason.ChipCardSwiped,
    -> PaymentJourneySignal.Friction(READER_FRICTION)

    // NoNetwork is the only fatal reason mapped to NETWORK_ERROR. It matches the retryable
    // NetworkError case below.
    ClientFatalErrorReason.NoNetwork,
    -> PaymentJourneySignal.Friction(NETWORK_ERROR)

    // A removed card reader is recorded as frustration through addFrustration, not as friction.
    ReaderFatalErrorReason.CardReaderRemoved,
    -> PaymentJourneySignal.Frustration(READER_DISCONNECT)

    // InvalidHieroglyphKey is the only fatal reason reported as SDK_ERROR frustration.
    ClientFatalErrorReason.InvalidHieroglyphKey,
    -> PaymentJourneySignal.Frustration(SDK_ERROR)
}

/**
 * Network retryables are matched by their two values. Any reader retryable reason matches the is
 * check and maps to READER_FRICTION.
 */
internal fun RetryableErrorReason.toJourneySignal(): PaymentJourneySignal = when (this) {
    RetryableErrorReason.RetryableNetworkErrorReason.NetworkError ->
        PaymentJourneySignal.Friction(NETWORK_ERROR)

    // SERVER_ERROR is produced only here.
    RetryableErrorReason.RetryableNetworkErrorReason.ServerError ->
        PaymentJourneySignal.Frustration(SERVER_ERROR)

    is RetryableErrorReason.RetryableReaderErrorReason ->
        PaymentJourneySignal.Friction(READER_FRICTION)
}

/**
 * Reasons that wrap an error call the toJourneySignal overload for that error's type. A
 * cancellation after an error is therefore logged with the same signal the error would give.
 */
internal fun CanceledReason.toJourneySignal(): PaymentJourneySignal = when (this) {
    // An offline store failure gives the same SDK_ERROR frustration as InvalidHieroglyphKey.
    CanceledReason.OfflineStoreFailure ->
        PaymentJourneySignal.Frustration(SDK_ERROR)

    // These follow-up cancellations mirror the fatal DEVELOPER_ERROR group.
    CanceledReason.CanceledAfterOrderAlreadyCompleted,
    CanceledReason.CanceledAfterOrderTotalMismatch,
    is CanceledReason.UserCanceledAfterInvalidParamsError,
    -> PaymentJourneySignal.Friction(DEVELOPER_ERROR)

    // A cancel after a swipe failure matches the reader friction of the fatal mapper.
    CanceledReason.UserCanceledAfterSwipeFailure -> PaymentJourneySignal.Friction(READER_FRICTION)

    // Cancellations caused by an error report the signal of that error.
    is CanceledReason.UserCanceledAfterFatalError -> error.toJourneySignal()
    is CanceledReason.UserCanceledAfterRetryableError -> error.toJourneySignal()
    is CanceledReason.FatalErrorNoInteractionTimeout -> error.toJourneySignal()
    is CanceledReason.NonFatalErrorNoInteractionTimeout -> error.toJourneySignal()

    // Timeouts, backgrounding, buyer choices and plain cancels record nothing. The Emoney
    // cancellations after errors land here too, instead of delegating to their errors.
    CanceledReason.NfcTimeout,
    CanceledReason.NoUserInteractionTimeout,
    is CanceledReason.ApplicationBackgrounded,
    CanceledReason.ApplicationBackgroundedDuringMiryo,
    CanceledReason.ApplicationSelectionCanceled,
    CanceledReason.AccountSelectionCanceled,
    CanceledReason.BuyerSelectedCardPayment,
    CanceledReason.PinEntryCanceled,
    CanceledReason.EbtAccountTypeEntryCanceled,
    CanceledReason.UserCanceled,
    CanceledReason.CameraUsageDetected,
    CanceledReason.UserCanceledInsteadOfOffline,
    is CanceledReason.EnabledOfflineMode,
    is CanceledReason.UserCanceledWhilePaymentIsPending,
    is CanceledReason.EmoneyUserCanceledAfterFatalError,
    is CanceledReason.EmoneyUserCanceledAfterRetryableError,
    -> PaymentJourneySignal.None
}

/**
 * Wrapped values pass straight through. For example, Friction(NETWORK_ERROR) becomes
 * journey.addFriction(NETWORK_ERROR).
 */
internal fun PaymentJourneySignal.applyTo(journey: MpsdkPaymentUserJourney) {
    when (this) {
        is PaymentJourneySignal.Friction -> journey.addFriction(value)
        is PaymentJourneySignal.Frustration -> journey.addFrustration(value)
        // This branch exists so the when covers every signal subtype.
        PaymentJourneySignal.None -> Unit
    }
}
