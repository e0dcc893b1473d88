package com.squareup.sdk.mobilepayments.payment

import com.squareup.sdk.mobilepayments.core.ErrorCode

/**
 * Possible error codes yielded from the payment flow.
 */
enum class PaymentErrorCode : ErrorCode {
    /**
     * The user canceled the payment activity.
     */
    CANCELED,

    /**
     * The application is not authorized.
     */
    NOT_AUTHORIZED,

    /**
     * The current version of the payment SDK is obsolete or expired.
     */
    OBSOLETE_SDK,

    /**
     * The underlying payment flow timed out.
     */
    TIMEOUT,

    /**
     * Location services are disabled or haven't been granted.
     */
    LOCATION_SERVICES_DISABLED,

    /**
     * This error code is returned to the first completion callback in
     * a payment flow if the device is determined to have a clock that is
     * significantly out of sync with our source of truth.
     */
    DEVICE_CLOCK_SKEWED,

    /**
     * This error code is returned for ServerDrivenPayment cases where
     * the app requires explicit consent from the POS before it can proceed with the
     * payment. This occurs if the request to start payment was made while the app
     * is the background.
     */
    CONSENT_NOT_PROVIDED,

    /**
     * The payment SDK was used incorrectly.
     */
    USAGE_ERROR;

    override fun isUsageError(): Boolean {
        // Only USAGE_ERROR reports true. Every other code, including CANCELED and TIMEOUT, is a
        // flow outcome rather than misuse of the SDK.
        return this == USAGE_ERROR
    }
}
