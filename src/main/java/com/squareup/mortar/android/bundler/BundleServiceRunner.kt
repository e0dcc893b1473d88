package com.squareup.mortar.android.bundler

import mortar.MortarScope

/**
 * The service that a root scope holds under this class's name, so that the scopes built under it
 * find where their saved state is kept. The SDK's BootstrapHelper registers one in its app scope.
 * It keeps one [BundleService] per live scope; a destroyed scope's service is dropped.
 */
class BundleServiceRunner {
  private val services = HashMap<String, Pair<MortarScope, BundleService>>()

  internal fun serviceFor(scope: MortarScope): BundleService {
    services.values.removeAll { (owner, _) -> owner.isDestroyed }
    val held = services[scope.path]
    if (held != null && held.first === scope) return held.second
    return BundleService(null).also { services[scope.path] = scope to it }
  }
}
