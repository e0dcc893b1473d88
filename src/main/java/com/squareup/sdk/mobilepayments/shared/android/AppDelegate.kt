package com.squareup.sdk.mobilepayments.shared.android

import mortar.MortarScope

/**
 * The SDK's scopes, as the app's application context hands them out: the app scope once the SDK is
 * initialized, the logged-in scope while a location is authorized.
 */
interface AppDelegate {
  fun getAppScope(): MortarScope

  fun getLoggedInScope(): MortarScope
}
