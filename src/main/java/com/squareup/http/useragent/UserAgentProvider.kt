package com.squareup.http.useragent

/** The User-Agent header value for an app identified by [userAgentIdentifier]. */
interface UserAgentProvider {
  fun userAgent(userAgentIdentifier: String): String
}
