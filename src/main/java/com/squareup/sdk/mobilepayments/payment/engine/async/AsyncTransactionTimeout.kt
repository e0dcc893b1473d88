package com.squareup.sdk.mobilepayments.payment.engine.async

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Configures the timeout for async transactions.
 */
@ContributesDynamicConfigurationFlag(description = "Configures the timeout for async transactions.")
public object AsyncTransactionTimeout :
  IntFeatureFlag(
    "externalpayments-async-transaction-timeout",
    FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
    300
  )
