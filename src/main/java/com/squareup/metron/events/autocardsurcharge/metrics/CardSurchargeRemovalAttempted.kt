/*
 * Records the outcome of one attempt to remove a card surcharge during checkout as an order
 * management metric, with the result and reason given as typed values from the details package.
 */
package com.squareup.metron.events.autocardsurcharge.metrics

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.autocardsurcharge.details.CardSurchargeContext
import com.squareup.metron.events.autocardsurcharge.details.CardSurchargeRemovalReason
import com.squareup.metron.events.autocardsurcharge.details.CardSurchargeRemovalResult
import com.squareup.owners.Team

data class CardSurchargeRemovalAttempted(
  val context: CardSurchargeContext?,
  val result: CardSurchargeRemovalResult,
  val reason: CardSurchargeRemovalReason
) : Metric(team = Team.ORDER_MANAGEMENT) {

  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "Auto Card Surcharge Removal Attempted"
  val feature_id = "aafad338-98b6-4bca-9a63-f85d17472159"
  val feature_format = "module"
  val event_description = "Event fired when checkout flow attempts to remove card surcharge"
  val action_item = "attempt_remove_card_surcharge"

  /**
   * Holds the result and reason objects themselves, not strings; context may be a null entry.
   * Shares feature_id with the other surcharge metrics.
   */
  val additional_parameters = mapOf(
    "context" to context,
    "result" to result,
    "reason" to reason
  )
}
