package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/** The defaults of a content expander. */
object ContentExpanderDefaults {
  /** The least height of the expander's toggle, so that it stays a target a finger can hit. */
  val minHeight: DimenModel = 24.mdp
}
