package com.squareup.sdk.mobilepayments.authorization

/** Whether this device is authorized for a location, and the location while it is. */
data class AuthorizationState(
  val isAuthorized: Boolean,
  val authorizedLocation: AuthorizedLocation? = null,
)
