package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.ChoiceButton

/** The defaults of a choice button. */
object ChoiceButtonDefaults {
  val size: ChoiceButton.Size = ChoiceButton.Size.MEDIUM
}
