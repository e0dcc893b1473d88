/*
 * Records one card surcharge settings lookup as an order management metric, pairing fixed
 * descriptive strings with a map that repeats each constructor argument under its own name.
 */
package com.squareup.metron.events.autocardsurcharge.metrics

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.autocardsurcharge.details.CardSurchargeContext
import com.squareup.owners.Team

data class CardSurchargeConfigurationRetrieved(
  val context: CardSurchargeContext?,
  val configuration_found: Boolean,
  val percentage: Double?,
  val taxability: String,
  val assigned_taxes: List<String>,
  val configuration_source: String?
) : Metric(team = Team.ORDER_MANAGEMENT) {

  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "Auto Card Surcharge Configuration Retrieved"
  /**
   * Same ID as the other card surcharge metrics here; feature_name and action_item tell them
   * apart.
   */
  val feature_id = "aafad338-98b6-4bca-9a63-f85d17472159"
  val feature_format = "module"
  val event_description = "Event fired when card surcharge configuration is retrieved"
  val action_item = "retrieve_card_surcharge_configuration"

  /**
   * Filled once at construction; a null context, percentage or source stays in the map as a null
   * entry.
   */
  val additional_parameters = mapOf(
    "context" to context,
    "configuration_found" to configuration_found,
    "percentage" to percentage,
    "taxability" to taxability,
    "assigned_taxes" to assigned_taxes,
    "configuration_source" to configuration_source
  )
}
