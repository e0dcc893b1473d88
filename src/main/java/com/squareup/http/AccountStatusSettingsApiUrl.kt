package com.squareup.http

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding

/**
 * An interface which returns the string representation of the URL necessary to get
 * AccountStatusSettings.
 */
interface AccountStatusSettingsApiUrl {
  /**
   * Null means no URL is available; the default binding below always supplies null.
   */
  val apiUrl: String?

  @ContributesBinding(AppScope::class)
  object NoAccountStatusSettingsApiUrl : AccountStatusSettingsApiUrl {
    override val apiUrl: String?
      get() = null
  }
}
