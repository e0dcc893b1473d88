package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Accordion

/** The defaults of an accordion. */
object AccordionDefaults {
  val size: Accordion.Size = Accordion.Size.Medium
}
