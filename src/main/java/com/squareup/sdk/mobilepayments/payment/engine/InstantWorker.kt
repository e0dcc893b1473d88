/*
 * Does nothing when invoked and returns at once without suspending.
 */
package com.squareup.sdk.mobilepayments.payment.engine

private class InstantWorker {
  suspend operator fun invoke() = Unit
}
