package com.squareup.metron.events.printing.printersettings

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Scenario: A seller taps the primary CTA on the printer post-connection success modal.
 * This represents a user navigation action (tap), not a page view.
 * Tracks which CTA variant the seller tapped.
 */
data class PrinterPostConnectionCtaTapped(
  val ctaVariant: PrinterPostConnectionCtaVariant,
): Metric(team = Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "Printer Settings"
  /**
   * Shared with the other printer settings events in this package.
   */
  val feature_id: String = "155929b4-64a3-4aff-8772-2f53687e6cab"
  val feature_format: String = "modal"

  val event_description: String =
    "Primary CTA tapped on printer post-connection success modal"
  val action_item: String = "printer_post_connection_cta_tapped"

  /**
   * Holds the enum value itself rather than its name; ctaVariant is the only parameter that varies
   * between instances.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "cta_variant" to ctaVariant,
  )
}
