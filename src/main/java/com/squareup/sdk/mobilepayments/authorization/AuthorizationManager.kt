package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result

/** Authorizes this device to take payments for a seller's location with an OAuth access token. */
interface AuthorizationManager {
  val authorizationState: AuthorizationState

  fun authorize(
    accessToken: String,
    locationId: String,
    callback: Callback<Result<AuthorizedLocation, AuthorizeErrorCode>>
  ): CallbackReference
}
