package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cashroundingsettings.EnableUsCashRoundingFeatureFlag
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.protos.wire.connect.v2.common.Currency

import dev.zacsweers.metro.Inject

/**
 * Handles cash rounding policy.
 * Cash rounding is available for CAD and AUD currencies.
 * Cash rounding is available for USD currency only when feature flag is enabled.
 *
 * Can be inject as [CashRoundingPolicy]
 */
@Inject class CashRoundingPolicy(private val featureFlagsClient: FeatureFlagsClient) {

    /**
     * Checks if cash rounding should be performed for the given [currency]
     */
    fun shouldRound(currency: Currency): Boolean {
        // Any other currency is never rounded.
        return when (currency) {
            Currency.CAD, Currency.AUD -> true
            // USD reads the latest flag value on each call, so the answer can differ between calls
            // for the same currency.
            Currency.USD -> featureFlagsClient.latest(EnableUsCashRoundingFeatureFlag).value
            else -> false
        }
    }
}
