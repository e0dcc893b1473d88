package com.squareup.sdk.mobilepayments.payment.surcharge

import com.squareup.receiving.ReceivedResponse
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** What the card surcharge settings provider does: its lifetime, its catalog loads and what they found. */
internal sealed class CardSurchargeLogEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  data object CardSurchargeSettingsProviderInitializedEvent :
    CardSurchargeLogEvent("Card Surcharge Settings Provider Initialized")

  data object CardSurchargeSettingsProviderExitedEvent :
    CardSurchargeLogEvent("Card Surcharge Settings Provider Exited")

  data class CardSurchargeSettingsUpdatedEvent(val hasCardSurcharge: Boolean) :
    CardSurchargeLogEvent("Card Surcharge Settings Updated")

  data object ListCatalogObjectsSuccessEvent : CardSurchargeLogEvent("List Catalog Objects Success")

  /** A catalog load failed in a way that is retried; [response] is the failed one. */
  data class ListCatalogObjectsRetryEvent(val response: ReceivedResponse<*>) :
    CardSurchargeLogEvent("List Catalog Objects Retry")

  /** The catalog load failed for good; [failureDetails] tells how. */
  data class ListCatalogObjectsFailureEvent(val failureDetails: String) :
    CardSurchargeLogEvent("List Catalog Objects Failure")

  data class CardSurchargeFoundEvent(
    val surchargePercentage: String,
    val surchargeTaxability: String,
    val presentAtLocations: String,
  ) : CardSurchargeLogEvent("Card Surcharge Found")

  data object CardSurchargeNotFoundEvent : CardSurchargeLogEvent("Card Surcharge Not Found")
}
