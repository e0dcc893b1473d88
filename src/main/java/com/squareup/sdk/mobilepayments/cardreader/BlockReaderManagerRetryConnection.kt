/*
 * Declares the flag as a BooleanFeatureFlag with its key, targeted by the logged-in merchant token
 * and defaulting to false. Retrying stays allowed unless configuration turns the flag on.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/** When on, ReaderManager.retryConnection refuses to reconnect readers (UNABLE_TO_RETRY). */
@ContributesDynamicConfigurationFlag(
  description = "Blocks ReaderManager.retryConnection in the Mobile Payments SDK."
)
object BlockReaderManagerRetryConnection : BooleanFeatureFlag(
  "mpsdk-block-reader-manager-retry-connection",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false,
)
