/*
 * Supplies the app-scoped ComposeOverlaysAvailability binding, a singleton that always reports
 * compose overlays as disabled.
 */
package com.squareup.compose.overlays

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
internal class NoComposeOverlaysAvailability : ComposeOverlaysAvailability {
  override val composeOverlaysEnabled = false
}
