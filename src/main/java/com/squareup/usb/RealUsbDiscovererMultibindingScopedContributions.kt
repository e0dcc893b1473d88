package com.squareup.usb

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import mortar.Scoped

/**
 * Registers the discoverer (@ContributesMultibindingScoped(AppScope)) in the app scope's Scoped
 * set, so that entering the app scope starts its USB device search.
 */
@ContributesTo(AppScope::class)
@BindingContainer
interface RealUsbDiscovererMultibindingScopedContributions {
  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  fun bindsRealUsbDiscoverer(realUsbDiscoverer: RealUsbDiscoverer): Scoped
}
