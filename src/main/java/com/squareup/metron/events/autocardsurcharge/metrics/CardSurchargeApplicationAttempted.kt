/*
 * Describes one attempt by checkout to apply a card surcharge, holding the shared surcharge
 * context, the outcome, the card type and optional skip details. Fixed descriptor fields tag the
 * event as a click-feature metric, and additional_parameters repeats the constructor values as a
 * keyed map.
 */
package com.squareup.metron.events.autocardsurcharge.metrics

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.autocardsurcharge.details.CardSurchargeContext
import com.squareup.owners.Team

/**
 * Event fired when checkout flow attempts to apply card surcharge.
 *
 * Also includes skip_reason and is_buyer_facing fields for tracking surcharge skip reasons.
 */
public data class CardSurchargeApplicationAttempted(
  val context: CardSurchargeContext?,
  val surcharge_applied: Boolean,
  val card_type: String?,
  val skip_reason: String?,
  val is_buyer_facing: Boolean?,
) : Metric(team = Team.ORDER_MANAGEMENT) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "Auto Card Surcharge Application Attempted"
  /**
   * Same value as in AcsEligibilityEvaluated, so both events report under one feature id.
   */
  val feature_id: String = "aafad338-98b6-4bca-9a63-f85d17472159"
  val feature_format: String = "module"
  val event_description: String = "Event fired when checkout flow attempts to apply card surcharge"
  val action_item: String = "attempt_apply_card_surcharge"
  /**
   * Built once at construction, and every key is present even when its value is null.
   */
  val additional_parameters: Map<String, Any?> =
    mapOf(
      "context" to context,
      "surcharge_applied" to surcharge_applied,
      "card_type" to card_type,
      "skip_reason" to skip_reason,
      "is_buyer_facing" to is_buyer_facing,
    )
}
