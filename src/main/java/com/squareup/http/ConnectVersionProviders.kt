/*
 * Supplies the fixed Connect API version string to the app-scoped graph under the ConnectVersion
 * qualifier.
 */
package com.squareup.http

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

@BindingContainer
@ContributesTo(AppScope::class)
object ConnectVersionProviders {

  @Provides
  @ConnectVersion
  fun provideConnectVersion(): String = "2024-08-21"
}
