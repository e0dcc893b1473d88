/*
 * Holds one combination of enabled flag, expansion state, optional side accessory and
 * core-properties size for an accordion.
 */
package com.squareup.ui.market.components

internal data class AccordionPreviewData(
  val enabled: Boolean,
  val state: Accordion.State,
  val sideAccessory: Accordion.SideAccessory?,
  val size: com.squareup.ui.market.core.components.properties.Accordion.Size
)
