// Stand-in for the payments SDK's prompt mode (missing from the first commit): the SDK's own
// payment prompt, or one the app draws itself.
package com.squareup.sdk.mobilepayments.payment

enum class PromptMode {
  DEFAULT,
  CUSTOM,
}
