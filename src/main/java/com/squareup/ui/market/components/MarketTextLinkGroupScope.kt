/*
 * Collects the links of a text link group through a list builder: each link() call appends one
 * entry in call order, and each read of links takes an immutable snapshot of all links added so
 * far.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

class MarketTextLinkGroupScope(
  val style: MarketTextLinkGroupStyle,
  private val groupEnabled: Boolean
) {
  private val linksBuilder = persistentListOf<MarketTextLinkGroup.TextLinkData>().builder()
  internal val links: PersistentList<MarketTextLinkGroup.TextLinkData> get() = linksBuilder.build()

  fun link(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    style: MarketTextLinkStyle = this.style.textLinkStyle
  ) {
    // A link ends up enabled only when both its own flag and the group's flag are true, so a
    // disabled group disables every link.
    linksBuilder += MarketTextLinkGroup.TextLinkData(text, onClick, style, enabled && groupEnabled)
  }
}
