package com.squareup.sdk.mobilepayments.settings

/** The SDK's version, the environment it talks to, and its security compliance version. */
data class SdkSettings(
  val version: String,
  val environment: Environment,
  val securityComplianceVersion: String,
)
