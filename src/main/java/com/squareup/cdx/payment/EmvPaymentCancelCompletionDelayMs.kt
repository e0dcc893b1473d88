package com.squareup.cdx.payment

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.IntFeatureFlag

/**
 * How long, in milliseconds, an EMV payment waits after the reader confirmed a cancel before it
 * reports PaymentCanceled; 0 reports it at once.
 */
object EmvPaymentCancelCompletionDelayMs : IntFeatureFlag(
  "emv-payment-cancel-completion-delay-ms",
  FeatureFlagTarget.DeviceId,
  0,
)
