/*
 * Exposes the stored network proxy for injection; being unscoped, it rereads and reparses the
 * preference each time a Proxy is requested.
 */
package com.squareup.settings

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import java.net.Proxy

@BindingContainer
@ContributesTo(AppScope::class)
object NetworkProxyPreferenceProviders {

  @Provides
  fun provideProxy(setting: NetworkProxyPreference): Proxy = setting.proxy
}
