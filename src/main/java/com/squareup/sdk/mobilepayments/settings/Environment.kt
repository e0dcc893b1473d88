package com.squareup.sdk.mobilepayments.settings

/** Which of Square's environments the SDK talks to: the application id tells them apart. */
enum class Environment {
  PRODUCTION,
  SANDBOX,
}
