/*
 * Exposes card-reader payments and the payment workflow runner from the logged-in scope, and
 * injects the payment activity there.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.dagger.LoggedInScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(LoggedInScope::class)
internal interface PaymentManagerLoggedInComponent {
  public fun cardreaderPayments(): CardreaderPayments
  public fun paymentWorkflowRunner(): PaymentWorkflowRunner

  public fun inject(activity: MobilePaymentsSdkPaymentActivity)
}
