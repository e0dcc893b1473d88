package com.squareup.ui.market.text

import java.util.Locale

/**
 * Represents a type of link (e.g. email, url) that [MarketText] can detect.
 */
sealed class LinkTypeInfo {
  /**
   * Decides the tag prefix, the LinkType passed to onClick, and the order types are applied in.
   */
  internal abstract val id: LinkType

  data object Email : LinkTypeInfo() {
    override val id: LinkType = LinkType.EMAIL
  }

  data object Url : LinkTypeInfo() {
    override val id: LinkType = LinkType.URL
  }

  /**
   * Locale.getDefault() is read when the instance is created, not when links are found.
   */
  data class PhoneNumber(
    val locale: Locale = Locale.getDefault()
  ) : LinkTypeInfo() {
    override val id: LinkType = LinkType.PHONE_NUMBER
  }
}
