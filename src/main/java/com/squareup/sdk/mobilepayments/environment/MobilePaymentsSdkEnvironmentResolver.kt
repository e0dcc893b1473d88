/*
 * Chooses the server endpoint once, at construction, from Environment.isSandbox. A sandbox
 * environment gets an endpoint named "sandbox" with the URL that
 * MobilePaymentsSdkEnvironmentProviders derives from it; any other environment gets Production.
 */
package com.squareup.sdk.mobilepayments.environment

import com.squareup.environment.Endpoint
import com.squareup.environment.EnvironmentResolver
import com.squareup.environment.Production
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkEnvironmentProviders
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/** The server environment as the SDK's environment names it: Square's sandbox or production. */
@ContributesBinding(AppScope::class)
@Inject
class MobilePaymentsSdkEnvironmentResolver(environment: Environment) : EnvironmentResolver {
  /**
   * Computed once as a stored val, not recomputed on each read.
   */
  override val endpoint: Endpoint =
    if (environment.isSandbox) {
      Endpoint("sandbox", MobilePaymentsSdkEnvironmentProviders.serverUrl(environment))
    } else {
      Production
    }
}
