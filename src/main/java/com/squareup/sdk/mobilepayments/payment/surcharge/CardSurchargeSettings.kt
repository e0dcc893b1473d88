package com.squareup.sdk.mobilepayments.payment.surcharge

import java.math.BigDecimal

/** The merchant's card surcharge, as their catalog defines it (a CARD_SURCHARGE service charge). */
sealed class CardSurchargeSettings {
  data object NoCardSurchargePresent : CardSurchargeSettings()

  data class CardSurchargePresent(
    /** Percent of the payment's amount, e.g. 3.5. */
    val percentage: BigDecimal,
    val taxability: Taxability,
    val presentAtLocations: PresentAtLocations,
  ) : CardSurchargeSettings() {

    sealed class Taxability {
      data object NonTaxable : Taxability()

      data class AssignedTaxes(val taxes: List<AssignedTax>) : Taxability() {
        data class AssignedTax(
          val name: String?,
          /** Percent of the surcharge, e.g. 8.25. */
          val percentage: BigDecimal,
          val presentAtLocations: PresentAtLocations,
        )
      }
    }

    sealed class PresentAtLocations {
      abstract fun includes(locationId: String): Boolean

      data object AllLocations : PresentAtLocations() {
        override fun includes(locationId: String): Boolean = true
      }

      data class SelectedLocations(val locationIds: List<String>) : PresentAtLocations() {
        override fun includes(locationId: String): Boolean = locationId in locationIds
      }
    }
  }
}

/** The settings as plain strings, for a demo app to show. */
fun toMapForDemoApp(settings: CardSurchargeSettings): Map<String, String> = when (settings) {
  CardSurchargeSettings.NoCardSurchargePresent -> mapOf("cardSurcharge" to "none")
  is CardSurchargeSettings.CardSurchargePresent -> mapOf(
    "cardSurcharge" to "present",
    "percentage" to settings.percentage.toPlainString(),
    "taxability" to settings.taxability.toString(),
    "presentAtLocations" to settings.presentAtLocations.toString(),
  )
}
