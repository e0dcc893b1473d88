package com.squareup.sdk.mobilepayments.analytics

/**
 * An SDK analytics event of the second event stream: [catalog] names it; the subclass's public
 * properties (named after the catalog) are its fields. Each also has its first-stream form.
 */
abstract class MobilePaymentsSdkEs2Event(val catalog: String) {
  abstract fun toEs1Event(): MobilePaymentsSdkEs1Event
}
