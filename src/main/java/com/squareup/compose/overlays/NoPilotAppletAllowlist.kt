/*
 * Supplies the app-scoped PilotAppletAllowlist binding, a singleton whose isAllowed rejects every
 * applet name it is given.
 */
package com.squareup.compose.overlays

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
internal class NoPilotAppletAllowlist : PilotAppletAllowlist {
  override fun isAllowed(appletAnalyticsName: String): Boolean = false
}
