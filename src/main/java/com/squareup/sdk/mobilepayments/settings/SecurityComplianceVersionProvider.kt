package com.squareup.sdk.mobilepayments.settings

import dev.zacsweers.metro.Inject

/**
 * The version of the payment security standard the SDK was certified against, shown in the
 * settings' About screen and in SdkSettings.
 */
@Inject
class SecurityComplianceVersionProvider {
  val securityComplianceVersion: String = "MPoC 1.0"
}
