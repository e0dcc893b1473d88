package com.squareup.sdk.mobilepayments.payment

/** The SDK's own payment prompt, or one that the app draws itself. */
enum class PromptMode {
  DEFAULT,
  CUSTOM,
}
