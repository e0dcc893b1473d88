package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/** The defaults of a text link. */
object TextLinkDefaults {
  val size: TextLink.Size = TextLink.Size.MEDIUM
  val variant: TextLink.Variant = TextLink.Variant.NORMAL

  /** The least height of a link, so that it stays a target a finger can hit. */
  val minHeight: DimenModel = 24.mdp
}
