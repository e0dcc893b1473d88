// Stand-in for the payments SDK's authorization state (missing from the first commit): whether
// this device is authorized for a location.
package com.squareup.sdk.mobilepayments.authorization

data class AuthorizationState(val isAuthorized: Boolean)
