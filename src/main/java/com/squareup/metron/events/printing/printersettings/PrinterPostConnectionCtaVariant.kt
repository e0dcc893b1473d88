package com.squareup.metron.events.printing.printersettings

/**
 * Variant of the CTA that the seller tapped.
 */
enum class PrinterPostConnectionCtaVariant {
  /**
   * The only variants PrinterPostConnectionCtaTapped can report as cta_variant.
   */
  SELECT,
  CREATE,
}
