package com.squareup.sdk.mobilepayments.payment.manager

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import mortar.Scoped

/** @see RealPaymentManager: registered with AppScope, so it follows the app engine state from the start. */
@BindingContainer
@ContributesTo(AppScope::class)
internal interface RealPaymentManagerMultibindingScopedContributions {
  @Binds
  @ForScope(scope = AppScope::class)
  @IntoSet
  fun bindsRealPaymentManager(realPaymentManager: RealPaymentManager): Scoped
}
