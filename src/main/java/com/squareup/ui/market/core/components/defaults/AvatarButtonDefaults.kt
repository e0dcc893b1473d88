package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.AvatarButton

/** The defaults of an avatar button. */
object AvatarButtonDefaults {
  val size: AvatarButton.Size = AvatarButton.Size.MEDIUM
}
