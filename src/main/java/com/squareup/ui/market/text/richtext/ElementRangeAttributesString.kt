/*
 * Formats an attribute pair as key="value" text, so ("href", "x") becomes href="x".
 */
package com.squareup.ui.market.text.richtext

private class ElementRangeAttributesString : ((Pair<String, String>) -> CharSequence) {
  override fun invoke(attribute: Pair<String, String>): CharSequence {
    val (key, value) = attribute
    return "$key=\"$value\""
  }
}
