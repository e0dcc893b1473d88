/*
 * An icon button defaults to medium size, secondary rank and the normal, not destructive, variant.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.IconButton

/** The defaults of an icon button. */
object IconButtonDefaults {
  val size: IconButton.Size = IconButton.Size.MEDIUM
  val rank: IconButton.Rank = IconButton.Rank.SECONDARY
  val variant: IconButton.Variant = IconButton.Variant.NORMAL
}
