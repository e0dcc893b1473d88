// Stand-in for the payments SDK's authorization manager type (missing from the first commit):
// authorizes this device for a seller's location with an OAuth access token.
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result

interface AuthorizationManager {
  val authorizationState: AuthorizationState

  fun authorize(
    accessToken: String,
    locationId: String,
    callback: Callback<Result<AuthorizedLocation, AuthorizeErrorCode>>
  ): CallbackReference
}
