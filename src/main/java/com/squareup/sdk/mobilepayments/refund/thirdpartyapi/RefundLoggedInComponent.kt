/*
 * Contributes to the logged-in scope's graph, exposing the refund workflow runner and injection
 * into the refund activity.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.dagger.LoggedInScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(LoggedInScope::class)
interface RefundLoggedInComponent {
  fun refundWorkflowRunner(): RefundWorkflowRunner

  fun inject(activity: MobilePaymentsSdkRefundActivity)
}
