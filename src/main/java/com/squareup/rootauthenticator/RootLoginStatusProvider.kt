package com.squareup.rootauthenticator

import kotlinx.coroutines.flow.StateFlow

/** The app's login status, for the parts that act on login and logout. */
interface RootLoginStatusProvider {
  val loginStatus: StateFlow<LoginStatus>
}
