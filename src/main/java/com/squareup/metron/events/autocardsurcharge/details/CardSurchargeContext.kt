package com.squareup.metron.events.autocardsurcharge.details

/**
 * Core context for tracking the auto card surcharge transaction execution.
 */
public data class CardSurchargeContext(
  val checkout_user_journey_id: String?,
  val tender_type: String?,
  val order_id: String?,
  val client_id: String?,
  val order_version: Int?,
  val checkout_session_id: String?,
  val acs_catalog_id: String?,
  val acs_catalog_version: Long?,
)
