package com.squareup.rootauthenticator

/** Whether the app is logged in, and with which OAuth token and session scope. */
sealed class LoginStatus {
  class LoggedIn(
    val oauthToken: String?,
    val scope: SessionTokenScope,
  ) : LoginStatus() {
    override fun toString(): String = "LoggedIn(scope=$scope)"
  }

  class LoggedOut : LoginStatus() {
    override fun toString(): String = "LoggedOut"
  }
}
