/*
 * Supplies accordion preview data as one sequence of AccordionPreviewData, and Compose tooling
 * renders one preview for each element it yields.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.core.components.properties.Accordion as AccordionProperties

/**
 * The accordions MarketAccordionPreview shows: each size collapsed and expanded, then a disabled
 * one and one with a side text.
 */
internal class AccordionPreviewParameterProvider : PreviewParameterProvider<AccordionPreviewData> {
  /**
   * Each size in declaration order yields Collapsed then Expanded, followed by the two Medium
   * extras. For example, with three sizes the sequence holds 3 × 2 + 2 = 8 entries, and only the
   * last one has a side accessory.
   */
  override val values: Sequence<AccordionPreviewData> =
    AccordionProperties.Size.entries.asSequence().flatMap { size ->
      sequenceOf(Accordion.State.Collapsed, Accordion.State.Expanded).map { state ->
        AccordionPreviewData(enabled = true, state = state, sideAccessory = null, size = size)
      }
    } + sequenceOf(
      AccordionPreviewData(
        enabled = false,
        state = Accordion.State.Collapsed,
        sideAccessory = null,
        size = AccordionProperties.Size.Medium,
      ),
      AccordionPreviewData(
        enabled = true,
        state = Accordion.State.Collapsed,
        sideAccessory = Accordion.Text(TextValue("Side")),
        size = AccordionProperties.Size.Medium,
      ),
    )
}
