// Stand-in for the payments SDK's prompt parameters (missing from the first commit): how the
// payment prompt is shown and which additional payment methods it offers.
package com.squareup.sdk.mobilepayments.payment

class PromptParameters(
  val mode: PromptMode,
  val additionalPaymentMethods: List<AdditionalPaymentMethod.Type>,
)
