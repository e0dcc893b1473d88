package com.squareup.sdk.mobilepayments

import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLoggedInComponent
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.GraphExtension
import dev.zacsweers.metro.Multibinds
import mortar.Scoped

/** The graph of one authorized session (LoggedInScope), built under the app graph at login. */
// The payment manager's logged-in part (its workflow runner) waits on the payment orchestrator,
// which nothing binds yet; it comes in with RealPaymentManager.
@GraphExtension(LoggedInScope::class, excludes = [PaymentManagerLoggedInComponent::class])
interface MobilePaymentsSdkLoggedInComponent {
  fun featureFlagsLoader(): MobilePaymentsSdkFeatureFlagsLoader

  /** What lives as long as the session: registered with the logged-in scope. */
  @ForScope(LoggedInScope::class)
  fun loggedInScoped(): Set<Scoped>

  @Multibinds(allowEmpty = true)
  @ForScope(LoggedInScope::class)
  fun declaredLoggedInScoped(): Set<Scoped>
}
