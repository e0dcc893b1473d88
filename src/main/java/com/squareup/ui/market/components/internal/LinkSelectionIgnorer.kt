/*
 * Link-selection callback that takes the selected link and ignores it entirely.
 */
package com.squareup.ui.market.components.internal

import com.squareup.ui.market.text.richtext.RichText

internal object LinkSelectionIgnorer : (RichText.ElementRange.Link) -> Unit {
  override fun invoke(link: RichText.ElementRange.Link): Unit =
    Unit
}
