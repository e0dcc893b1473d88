package com.squareup.http

/** Values of the Authorization header that Square's servers take. */
object AuthorizationHeaders {
  /** For a logged-in session's token. */
  fun authorizationHeaderValueFrom(sessionToken: String): String = "Session $sessionToken"

  /** For an OAuth access token. */
  fun bearerAuthorizationHeaderValue(accessToken: String): String = "Bearer $accessToken"
}
