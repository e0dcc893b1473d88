/*
 * Link-change callback that takes the old and new link and does nothing with either one.
 */
package com.squareup.ui.market.components.internal

import com.squareup.ui.market.text.richtext.RichText

internal object LinkChangeIgnorer : (RichText.ElementRange.Link, RichText.ElementRange.Link) -> Unit {
  override fun invoke(oldLink: RichText.ElementRange.Link, newLink: RichText.ElementRange.Link): Unit =
    Unit
}
