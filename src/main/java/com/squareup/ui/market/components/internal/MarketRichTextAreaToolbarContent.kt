/*
 * Keeps six formatting flags in remembered Compose state and passes them to
 * MarketRichTextAreaToolbar, along with actions that flip or reset those flags. Each action writes
 * the state, so Compose recomposes and the toolbar gets the new values.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

@Composable
internal fun MarketRichTextAreaToolbarContent() {
  // Bold and underline start switched on, and the other four flags start off.
  val isBoldToggled = remember { mutableStateOf(true) }
  val isItalicsToggled = remember { mutableStateOf(false) }
  val isUnderlineToggled = remember { mutableStateOf(true) }
  val isBulletListToggled = remember { mutableStateOf(false) }
  val isNumberListToggled = remember { mutableStateOf(false) }
  val isLinkToggled = remember { mutableStateOf(false) }

  // Arguments are positional: six current values, then seven actions in a fixed order.
  MarketRichTextAreaToolbar(
    isBoldToggled.value,
    isItalicsToggled.value,
    isUnderlineToggled.value,
    isBulletListToggled.value,
    isNumberListToggled.value,
    isLinkToggled.value,
    { isBoldToggled.value = !isBoldToggled.value },
    { isItalicsToggled.value = !isItalicsToggled.value },
    { isUnderlineToggled.value = !isUnderlineToggled.value },
    {
      // Clears every formatting toggle except the link.
      isBoldToggled.value = false
      isItalicsToggled.value = false
      isUnderlineToggled.value = false
      isBulletListToggled.value = false
      isNumberListToggled.value = false
    },
    { isBulletListToggled.value = !isBulletListToggled.value },
    { isNumberListToggled.value = !isNumberListToggled.value },
    { isLinkToggled.value = !isLinkToggled.value }
  )
}
