package com.squareup.sdk.mobilepayments.refund.engine

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding

// Default implementation of the Feature interface, bound in the app scope.
@ContributesBinding(AppScope::class)
class DefaultFeature : Feature {
  /**
   * Fixed name, returned the same on every call.
   */
  override fun provideModuleName(): String = "impl"
}
