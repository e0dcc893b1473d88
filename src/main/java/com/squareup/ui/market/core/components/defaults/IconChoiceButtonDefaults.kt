package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.IconChoiceButton

/** The defaults of an icon choice button. */
object IconChoiceButtonDefaults {
  val size: IconChoiceButton.Size = IconChoiceButton.Size.MEDIUM
}
