/*
 * Records a tap on Save in the seat details modal, as a data class. Its five constructor values
 * feed additional_parameters, and the other fields are constants that are the same for every
 * instance.
 */
package com.squareup.metron.events.rst.seating

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * As a data class, two events with equal lists and flags compare equal and share a hash code.
 */
data class SaveSeatInfo(
  val dietary_preferences: List<String>,
  val allergies: List<String>,
  val has_descriptor: Boolean,
  val has_other_dietary: Boolean,
  val has_other_allergy: Boolean
) : Metric(Team.INTERNATIONAL) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "RST Seating"
  val feature_id: String = "84ca36a5-63ea-42e3-8b68-32b82977d111"
  val feature_format: String = "modal"
  val event_description: String = "Tap Save on seat details modal to save allergens, dietary preferences, and descriptor"
  val feature_parent_id: String = "d3971a34-46d6-41db-8ac2-71b3f410aa0e"
  val action_item: String = "save_seat_info"
  /**
   * Keys are written out by hand to match the parameter names, so renaming a parameter leaves
   * these keys unchanged.
   */
  val additional_parameters: Map<String, Any> = mapOf(
      "dietary_preferences" to dietary_preferences,
      "allergies" to allergies,
      "has_descriptor" to has_descriptor,
      "has_other_dietary" to has_other_dietary,
      "has_other_allergy" to has_other_allergy)
}
