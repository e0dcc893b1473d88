/*
 * Wraps a name as a no-argument function that returns it on every call.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

class EmvActionFactorySafePaymentActionName(
  private val name: String
) : () -> String {

  override fun invoke(): String {
    return name
  }
}
