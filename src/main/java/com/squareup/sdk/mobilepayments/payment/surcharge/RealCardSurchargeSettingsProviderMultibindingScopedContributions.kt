/*
 * Registers one RealCardSurchargeSettingsProvider in the AppScope graph under two roles: as the
 * CardSurchargeSettingsProvider that callers read settings from, and as a member of the AppScope
 * set of Mortar Scoped objects, which is how it gets the scope's enter and exit calls. The
 * companion builds that single instance from the login status, the catalog service, the IO
 * coroutine context and analytics.
 */
package com.squareup.sdk.mobilepayments.payment.surcharge

import com.squareup.rootauthenticator.RootLoginStatusProvider
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.catalog.CatalogService
import com.squareup.thread.IO
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Origin
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.CoroutineContext
import mortar.Scoped

/**
 * @see RealCardSurchargeSettingsProvider: one provider per AppScope, the SDK's
 * CardSurchargeSettingsProvider, registered with the app scope so it loads the settings at login.
 */
@Origin(RealCardSurchargeSettingsProvider::class)
@BindingContainer
@ContributesTo(AppScope::class)
internal interface RealCardSurchargeSettingsProviderMultibindingScopedContributions {
  @Binds
  fun bindsCardSurchargeSettingsProvider(provider: RealCardSurchargeSettingsProvider): CardSurchargeSettingsProvider

  /**
   * Puts that same instance into the AppScope-qualified Set<Scoped>, so the object that is read is
   * also the one the scope drives.
   */
  @Binds
  @ForScope(AppScope::class)
  @IntoSet
  fun bindsRealCardSurchargeSettingsProvider(provider: RealCardSurchargeSettingsProvider): Scoped

  companion object {
    @Provides
    @SingleIn(AppScope::class)
    fun provideContributedMultibindingScoped(
      loginStatusProvider: RootLoginStatusProvider,
      catalogService: CatalogService,
      @IO ioContext: CoroutineContext,
      analytics: MobilePaymentsSdkAnalytics,
    ): RealCardSurchargeSettingsProvider =
      RealCardSurchargeSettingsProvider(loginStatusProvider, catalogService, ioContext, analytics)
  }
}
