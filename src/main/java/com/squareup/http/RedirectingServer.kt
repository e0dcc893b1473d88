/*
 * Chooses the server URL on every read, so changes to the redirect setting or the account URL
 * apply without a new instance.
 */
package com.squareup.http

/**
 * Inject the override url.
 */
class RedirectingServer(
    apiUrl: String,
    private val accountStatusSettingsApiUrl: AccountStatusSettingsApiUrl,
    private val urlRedirectSetting: UrlRedirectSetting,
    private val routeUrl: (apiUrl: String) -> String = { it }
) : Server(apiUrl) {
  override val url: String
    get() = if (!urlRedirectSetting.isUrlRedirectEnabled()
    ) {
      super.url
    } else {
      // A null or blank account URL falls back to apiUrl; routeUrl, which is identity by default,
      // runs only on a usable value.
      accountStatusSettingsApiUrl.apiUrl.takeUnless { it.isNullOrBlank() }
          ?.let(routeUrl)
        ?: super.url
    }
}
