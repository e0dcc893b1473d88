package com.squareup.metron.events.autocardsurcharge.metrics

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.autocardsurcharge.details.AcsIneligibilityReason
import com.squareup.metron.events.autocardsurcharge.details.CardSurchargeContext
import com.squareup.owners.Team

/**
 * Analytics event capture for auto card surcharge eligibility evaluation.
 * Reports eligibility result and reason (if ineligible).
 *
 * This event is fired when ACS is ineligible for checkout.
 */
public data class AcsEligibilityEvaluated(
  val context: CardSurchargeContext?,
  val is_eligible: Boolean,
  val ineligibility_reason: AcsIneligibilityReason?,
  val reason_details: String?,
) : Metric(team = Team.ORDER_MANAGEMENT) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "ACS Eligibility Evaluation"
  /**
   * Same feature_id as CardSurchargeApplicationAttempted.
   */
  val feature_id: String = "aafad338-98b6-4bca-9a63-f85d17472159"
  val feature_format: String = "module"
  val event_description: String = "Event fired when ACS is ineligible for checkout"
  val action_item: String = "evaluate_acs_eligibility"
  /**
   * Built once from the constructor values. Null fields stay as keys with null values, and context
   * goes in as the whole object. As a body property, it is outside equals, hashCode and toString.
   */
  val additional_parameters: Map<String, Any?> =
    mapOf(
      "context" to context,
      "is_eligible" to is_eligible,
      "ineligibility_reason" to ineligibility_reason,
      "reason_details" to reason_details,
    )
}
