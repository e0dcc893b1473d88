/*
 * Provides the app-scoped, single-instance AppEngineDeepLinkParser binding, which inspects no URI
 * and parses every URL to a generic link.
 */
package com.squareup.appengine.selection

import android.net.Uri
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class NoopAppEngineDeepLinkParser @Inject constructor() : AppEngineDeepLinkParser {
  /**
   * The url is never read, so any input, even a malformed one, gives GenericLink.
   */
  override fun appEngineFromUrl(url: Uri): AppEngineDeepLinkParserResult = AppEngineDeepLinkParserResult.GenericLink
  /**
   * No URI is reported as targeted to another engine.
   */
  override fun isTargetedToAnotherEngine(uri: Uri) = false
}
