/*
 * Supplies the locales a buyer may choose from by reading comma-separated language tags from a
 * feature flag and keeping those the device supports. The flag is queried on every call, while the
 * device locale list is captured once per instance.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import java.util.Locale

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealBuyerLanguageProvider(
  private val featureFlagsClient: FeatureFlagsClient
) : BuyerLanguageProvider {

  @ContributesDynamicConfigurationFlag(
      description = "Stores a comma separated string of languages that a buyer can select from " +
          "in Mobile Payments SDK. The languages are formatted as " +
          "RFC5646 language tags, e.g. “en-CA,fr-CA\"."
  )
  object BuyerLanguagesFlag : StringFeatureFlag(
      "mpsdk-buyer-languages-for-country",
      FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
      ""
  )

  private val availableLocales = Locale.getAvailableLocales()

  override fun getBuyerLocales(): List<Locale> {
    val languageTagsAsString = featureFlagsClient.latest(BuyerLanguagesFlag).value
    /**
     * A blank value yields an empty list without any parsing.
     */
    if (languageTagsAsString.isBlank()) {
      return emptyList()
    }
    // Keep only tags that resolve to a locale available on this device.
    return languageTagsAsString
        .split(",")
        .mapNotNull {
          // For "en-CA,fr-CA", each tag is parsed separately and kept only if it matches a device
          // locale, in the flag's order.
          val locale = Locale.forLanguageTag(it)
          if (availableLocales.contains(locale)) locale else null
        }
  }
}
