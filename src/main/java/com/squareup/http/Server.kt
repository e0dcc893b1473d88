package com.squareup.http

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Represents a server to be used with OkHttp.
 */
open class Server @JvmOverloads constructor(
  /**
   * The api url for the server.
   */
  open val url: String,
  /**
   * An optional name by which to identify the server.
   * If not supplied then [DEFAULT_NAME] is used.
   */
  val name: String = DEFAULT_NAME
) {
  val baseUrl: String by lazy {
    val apiUrl = "^https?://.*"
        .toRegex()
        .run { if (matches(url)) url else "https://$url" }
    apiUrl.toHttpUrlOrNull()
        ?.topPrivateDomain()
        ?.let { "https://$it" }
      ?: error("Failed to get base url from: $url")
  }

  companion object {
    private const val DEFAULT_NAME = "default"
  }
}
