package com.squareup.rootauthenticator

/** What a session token is for: here a unit (a seller's location) of a merchant, and the person. */
sealed class SessionTokenScope {
  data class Unit(
    val unitToken: String,
    val sessionToken: String,
    val personToken: String?,
  ) : SessionTokenScope()
}
