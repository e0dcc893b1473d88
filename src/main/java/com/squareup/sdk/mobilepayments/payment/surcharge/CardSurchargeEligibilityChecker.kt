package com.squareup.sdk.mobilepayments.payment.surcharge

import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/** Whether a payment at a location may carry the merchant's card surcharge. */
interface CardSurchargeEligibilityChecker {
  fun isCardSurchargeEligible(
    merchantCountry: String?,
    locationId: String,
    merchantToken: String,
  ): CardSurchargeEligibilityResult

  sealed class CardSurchargeEligibilityResult {
    data class Eligible(val cardSurchargeSettings: CardSurchargePresent) : CardSurchargeEligibilityResult()
    data object Ineligible : CardSurchargeEligibilityResult()
  }
}

/**
 * Eligible when the merchant's country is known and their catalog has a card surcharge present at
 * the payment's location.
 */
@ContributesBinding(AppScope::class)
@Inject
class RealCardSurchargeEligibilityChecker(
  private val settingsProvider: CardSurchargeSettingsProvider,
) : CardSurchargeEligibilityChecker {
  override fun isCardSurchargeEligible(
    merchantCountry: String?,
    locationId: String,
    merchantToken: String,
  ): CardSurchargeEligibilityChecker.CardSurchargeEligibilityResult {
    val settings = settingsProvider.cardSurchargeSettings
    return if (merchantCountry != null && settings is CardSurchargePresent &&
      settings.presentAtLocations.includes(locationId)
    ) {
      CardSurchargeEligibilityChecker.CardSurchargeEligibilityResult.Eligible(settings)
    } else {
      CardSurchargeEligibilityChecker.CardSurchargeEligibilityResult.Ineligible
    }
  }
}
