/*
 * Records a seller removing a discount in the cart as a click-feature metric, with the team
 * defaulting to restaurants.
 */
package com.squareup.metron.events.cart.actions.remove

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class RemoveDiscountAction(
  val orderId: String?,
  val catalogId: String?,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {

  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Cart"
  val feature_id = "06c30066-c087-4d58-b599-6a7e29746f50"
  val feature_format = "module"
  val event_description = """
      An action that indicates a seller selected Remove in order to remove a discount
    """.trimIndent()
  val action_item = "remove_discount_action"

  /**
   * Both ids are nullable, so either entry may carry null.
   */
  val additional_parameters = mapOf(
      "order_id" to orderId,
      "catalog_id" to catalogId
  )
}
