package com.squareup.ui.market.text

/**
 * The kind of link that [AutoLinkOption] detects; its name makes the link annotation's tag and it
 * tells the click callback what was clicked.
 */
enum class LinkType {
  EMAIL,
  URL,
  PHONE_NUMBER,
}
