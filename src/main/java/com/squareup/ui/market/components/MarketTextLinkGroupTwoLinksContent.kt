/*
 * Reusable group content that declares two links, Dismiss then Action, whose clicks do nothing.
 */
package com.squareup.ui.market.components

internal val MarketTextLinkGroupTwoLinksContent:
    MarketTextLinkGroupScope.() -> Unit = {
      link(
        text = "Dismiss",
        onClick = { }
      )
      link(
        text = "Action",
        onClick = { }
      )
    }
