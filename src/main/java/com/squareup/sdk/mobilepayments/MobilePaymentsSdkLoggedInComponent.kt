package com.squareup.sdk.mobilepayments

import com.squareup.dagger.LoggedInScope
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.GraphExtension
import dev.zacsweers.metro.Multibinds
import mortar.Scoped

/** The graph of one authorized session (LoggedInScope), built under the app graph at login. */
@GraphExtension(LoggedInScope::class)
interface MobilePaymentsSdkLoggedInComponent {
  fun featureFlagsLoader(): MobilePaymentsSdkFeatureFlagsLoader

  /** What lives as long as the session: registered with the logged-in scope. */
  @ForScope(LoggedInScope::class)
  fun loggedInScoped(): Set<Scoped>

  @Multibinds(allowEmpty = true)
  @ForScope(LoggedInScope::class)
  fun declaredLoggedInScoped(): Set<Scoped>
}
