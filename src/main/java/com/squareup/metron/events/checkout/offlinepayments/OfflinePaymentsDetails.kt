package com.squareup.metron.events.checkout.offlinepayments

/*
 * Attribute types of the events in this package. The code that logs these events picks their
 * values; none is named in this tree, so the types have no constants yet.
 */

enum class OfflinePaymentMode

enum class OfflineScenario

enum class PaymentErrorType

enum class RetryOutcome
