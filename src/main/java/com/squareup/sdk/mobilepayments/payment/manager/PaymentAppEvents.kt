package com.squareup.sdk.mobilepayments.payment.manager

private const val PAYMENT_COMPLETE_REQUEST_CATALOG = "paymentmanager_complete_request"
private const val PAYMENT_HEALTH_CHECK_FAILURE_CATALOG = "paymentmanager_health_check_failure"
private const val PAYMENT_START_CATALOG = "paymentmanager_start"
private const val PAYMENT_SUCCESS_CATALOG = "paymentmanager_success"
private const val PAYMENT_FAILURE_CATALOG = "paymentmanager_failure"
private const val PAYMENT_CANCEL_CATALOG = "paymentmanager_cancel"
private const val PAYMENT_IDEMPOTENCY_KEY_GENERATED_CATALOG = "paymentmanager_idempotency_key_generated"

/**
 * Null means offline mode hasn't been determined yet. It is kept distinct from false so the
 * resulting string tells the two apart.
 */
internal fun Boolean?.offlineModeToString(): String {
    return when (this) {
        null -> "NOT_DETERMINED"
        true -> "TRUE"
        false -> "FALSE"
    }
}
