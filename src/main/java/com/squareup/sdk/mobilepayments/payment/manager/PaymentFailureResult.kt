/*
 * Fixes, for each failure, the PaymentErrorCode and the string resources that
 * MobilePaymentsSdkFailureResult turns into messages; the objects hold no state, so one instance
 * serves every payment. Several failures share a code and differ only in their debug message: both
 * timeouts report TIMEOUT, and camera use, the canceled selections and entries and UnexpectedError
 * all report CANCELED. UsageError subclasses give only a debug message and keep the default
 * errorMessageId of -1, and InvalidParameters supplies its own text for that too.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.res.Resources
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.ErrorDetails
import com.squareup.sdk.mobilepayments.core.MobilePaymentsSdkFailureResult
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode.CANCELED
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode.CONSENT_NOT_PROVIDED
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode.DEVICE_CLOCK_SKEWED
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode.LOCATION_SERVICES_DISABLED
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode.NOT_AUTHORIZED
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode.OBSOLETE_SDK
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode.TIMEOUT
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode.USAGE_ERROR

/**
 * Why a payment (or a payment call) failed, as the payment manager tells it apart; each maps to a
 * [PaymentErrorCode] and the messages of the failure the app receives.
 */
internal sealed class PaymentFailureResult(
  errorCode: PaymentErrorCode,
  errorMessageId: Int = -1,
  debugMessageId: Int,
  errors: List<ErrorDetails> = listOf(),
) : MobilePaymentsSdkFailureResult<PaymentErrorCode>(errorCode, errorMessageId, debugMessageId, errors) {

  /**
   * NotAuthorized through ConsentNotProvided each have a code of their own and their own pair of
   * user and debug messages.
   */
  data object NotAuthorized :
    PaymentFailureResult(NOT_AUTHORIZED, R.string.mpsdk_payment_not_authorized, R.string.mpsdk_payment_not_authorized_debug)

  data object ObsoleteSdk :
    PaymentFailureResult(OBSOLETE_SDK, R.string.mpsdk_payment_obsolete_sdk, R.string.mpsdk_payment_obsolete_sdk_debug)

  data object LocationDisabled :
    PaymentFailureResult(LOCATION_SERVICES_DISABLED, R.string.mpsdk_payment_location_disabled, R.string.mpsdk_payment_location_disabled_debug)

  data object DeviceClockSkewed :
    PaymentFailureResult(DEVICE_CLOCK_SKEWED, R.string.mpsdk_payment_device_clock_skewed, R.string.mpsdk_payment_device_clock_skewed_debug)

  data object ConsentNotProvided :
    PaymentFailureResult(CONSENT_NOT_PROVIDED, R.string.mpsdk_payment_consent_not_provided, R.string.mpsdk_payment_consent_not_provided_debug)

  /**
   * Both timeouts use the same subtitle, so an app sees them alike; only the debug message tells
   * an NFC timeout from a timeout with no interaction.
   */
  data object NfcTimeout :
    PaymentFailureResult(TIMEOUT, R.string.mpsdk_payment_timed_out_subtitle, R.string.mpsdk_payment_timed_out_debug)

  data object NoInteractionTimeout :
    PaymentFailureResult(TIMEOUT, R.string.mpsdk_payment_timed_out_subtitle, R.string.mpsdk_payment_no_interaction_timeout_debug)

  /**
   * Reported as CANCELED with the generic canceled subtitle; only the debug message names camera
   * use as the cause.
   */
  data object CameraUsageDetected :
    PaymentFailureResult(CANCELED, R.string.mpsdk_canceled_message_subtitle, R.string.mpsdk_payment_camera_usage_detected_debug)

  /**
   * These four selection and entry cancellations share CANCELED and the same subtitle as
   * CameraUsageDetected, each with a debug message of its own.
   */
  data object ApplicationSelectionCanceled :
    PaymentFailureResult(CANCELED, R.string.mpsdk_canceled_message_subtitle, R.string.mpsdk_payment_application_selection_canceled_debug)

  data object AccountSelectionCanceled :
    PaymentFailureResult(CANCELED, R.string.mpsdk_canceled_message_subtitle, R.string.mpsdk_payment_account_selection_canceled_debug)

  data object PinEntryCanceled :
    PaymentFailureResult(CANCELED, R.string.mpsdk_canceled_message_subtitle, R.string.mpsdk_payment_pin_entry_canceled_debug)

  data object EbtAccountTypeEntryCanceled :
    PaymentFailureResult(CANCELED, R.string.mpsdk_canceled_message_subtitle, R.string.mpsdk_payment_ebt_account_type_entry_canceled_debug)

  /** A failure nothing else names (e.g. the offline store could not be read). */
  data object UnexpectedError :
    PaymentFailureResult(CANCELED, R.string.mpsdk_payment_unexpected_error, R.string.mpsdk_payment_unexpected_error_debug)

  /** The payment was canceled; [errors] are the server's errors, if it answered with any. */
  data class PaymentCanceled(val errors: List<ErrorDetails> = listOf()) :
    PaymentFailureResult(CANCELED, R.string.mpsdk_canceled_message_subtitle, R.string.mpsdk_payment_canceled_debug, errors)

  /**
   * Passes no errorMessageId, so every usage error keeps the default of -1 and describes itself
   * through its debug message alone.
   */
  sealed class UsageError(debugMessageId: Int) : PaymentFailureResult(USAGE_ERROR, debugMessageId = debugMessageId) {
    /**
     * Each object below reports USAGE_ERROR and differs from the others only in its debug
     * resource.
     */
    data object PaymentInProgress : UsageError(R.string.mpsdk_payment_in_progress_debug)
    data object NoPermissionLocation : UsageError(R.string.mpsdk_payment_no_location_permission_debug)
    data object MerchantNotOptedIntoOfflineProcessing : UsageError(R.string.mpsdk_payment_not_opted_into_offline_debug)
    data object OfflineTransactionAmountExceeded : UsageError(R.string.mpsdk_payment_offline_transaction_amount_exceeded_debug)
    data object OfflineStoredAmountExceeded : UsageError(R.string.mpsdk_payment_offline_stored_amount_exceeded_debug)

    /** The payment's parameters can't be used; [debugDescription] says why. */
    data class InvalidParameters(val debugDescription: String) : UsageError(R.string.mpsdk_invalid_request_error) {
      /**
       * Returns debugDescription as the debug message without reading res.
       */
      override fun createDebugMessage(res: Resources): String = debugDescription
    }
  }
}
