package com.squareup.sdk.mobilepayments.analytics

/**
 * An SDK analytics event of the first event stream: [value] names it; the subclass's public
 * properties are its fields.
 */
abstract class MobilePaymentsSdkEs1Event(val value: String) {
  override fun toString(): String = "${javaClass.simpleName}($value)"
}
