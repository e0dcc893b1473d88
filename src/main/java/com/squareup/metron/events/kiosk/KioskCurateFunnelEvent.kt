package com.squareup.metron.events.kiosk

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Logged when someone interacts with the Kiosk Curate funnel. */
data class KioskCurateFunnelEvent(
  /** Identifier for the funnel session. */
  val session_id: String,
  /** Whether the funnel is in fallback mode. */
  val is_in_fallback_mode: Boolean,
  /** Whether the customer voice setting is enabled. */
  val customer_voice_setting_enabled: Boolean,
  /** Where in the funnel the action occurred. */
  val surface: String,
  /** The presentation format of the current screen. */
  val screen_format: String,
  /** The kind of action taken. */
  val action_type: String,
  /** The specific action taken. */
  val action: String,
  /** A human-readable description of the action. */
  val action_description: String,
  /** The ID of the customer, or null if there is none. */
  val customer_id: String?,
  /** The kind of entity the action acts on. */
  val object_type: String?,
  /** The ID of the item being acted on, if any. */
  val item_id: String?,
  /** The ID of the selected item variation, if any. */
  val variation_id: String?,
  /** The index of the item within its carousel, if any. */
  val carousel_index: Int?,
  /** The type of the carousel the item appeared in. */
  val carousel_type: String?,
  /** The type of the collection involved in the action. */
  val collection_type: String?,
  /** The ID of the collection involved in the action. */
  val collection_id: String?,
  /** Why the full menu was shown, if applicable. */
  val full_menu_reason: String?,
  /** The number of added items, if applicable. */
  val added_item_count: Int?,
  /** The source of the action. */
  val source: String
) : Metric(Team.RESTAURANTS) {

  override val cdpCompat = CdpCompat.CLICK_FEATURE

  /**
   * Declared in the body rather than the constructor, so the generated equals, hashCode, copy and
   * toString ignore these; they are the same for every instance.
   */
  val feature_name = "Kiosk Curate"
  val feature_id = "kiosk-curate"
  val feature_format = "funnel"
  val event_description = "Interacted with the Curate funnel"
  val action_item = "curate_funnel"

  /**
   * Built once at construction from the constructor values; copy() creates a new instance and so a
   * new map. Null fields stay in the map as entries with null values rather than being dropped.
   * Keys are literal strings, so renaming a property leaves its key unchanged. Nothing in this
   * class reads the map, hence the suppression.
   */
  @Suppress("unused")
  val additional_parameters = mapOf(
    "session_id" to session_id,
    "is_in_fallback_mode" to is_in_fallback_mode,
    "customer_voice_setting_enabled" to customer_voice_setting_enabled,
    "surface" to surface,
    "screen_format" to screen_format,
    "action_type" to action_type,
    "action" to action,
    "action_description" to action_description,
    "customer_id" to customer_id,
    "object_type" to object_type,
    "item_id" to item_id,
    "variation_id" to variation_id,
    "carousel_index" to carousel_index,
    "carousel_type" to carousel_type,
    "collection_type" to collection_type,
    "collection_id" to collection_id,
    "full_menu_reason" to full_menu_reason,
    "added_item_count" to added_item_count,
    "source" to source
  )
}
