/*
 * Registers RealOfflinePaymentQueue with the AppScope Metro graph. The companion provider builds
 * one instance per AppScope from its five dependencies. The nested container then binds that same
 * instance into the AppScope-qualified set of mortar Scoped objects, so anything injecting that
 * set receives the queue alongside other scoped participants.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.res.Resources
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Origin
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import mortar.Scoped

@BindingContainer
@ContributesTo(AppScope::class)
@Origin(RealOfflinePaymentQueue::class)
internal interface RealOfflinePaymentQueueMultibindingScopedContributions {
  @BindingContainer
  @ContributesTo(AppScope::class)
  @Origin(RealOfflinePaymentQueue::class)
  public interface MultibindingScopedContribution {
    /**
     * Binds only maps the type and creates nothing, so the set entry is the singleton built by the
     * provider below rather than a second queue.
     */
    @Binds
    @ForScope(AppScope::class)
    @IntoSet
    public fun bindsRealOfflinePaymentQueue(realOfflinePaymentQueue: RealOfflinePaymentQueue):
        Scoped
  }

  public companion object {
    /**
     * SingleIn keeps construction to once per AppScope, shared by direct injections and the Scoped
     * set.
     */
    @Provides
    @SingleIn(AppScope::class)
    public fun provideContributedMultibindingScoped(
      analytics: MobilePaymentsSdkAnalytics,
      messagePoster: MessagePoster,
      res: Resources,
      merchantLocationProvider: MerchantLocationProvider,
      uploadCoordinator: UploadCoordinator,
    ): RealOfflinePaymentQueue = RealOfflinePaymentQueue(
      analytics,
      messagePoster,
      res,
      merchantLocationProvider,
      uploadCoordinator,
    )
  }
}
