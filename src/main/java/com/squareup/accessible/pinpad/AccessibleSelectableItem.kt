/*
 * Lists the items on the menu and instruction screens that swiping selects, each carrying the text
 * spoken when it is selected. Every item except the menu body is a singleton with a fixed string
 * resource. The menu body is a class built from whatever text it is given.
 */
package com.squareup.accessible.pinpad

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.textdata.TextData

/**
 * What swiping moves through on the menu and instruction screens; [text] is read aloud when the
 * item is selected.
 */
sealed class AccessibleSelectableItem(val text: TextData<CharSequence>) {
  /**
   * Not a data class, so two menu bodies with the same text are still unequal.
   */
  class MenuBody(body: TextData<String>) : AccessibleSelectableItem(body)

  data object MenuHighContrastButton :
    AccessibleSelectableItem(TextData.ResourceString(R.string.accessible_pin_menu_high_contrast_mode))

  data object MenuAccessibilityModeButton :
    AccessibleSelectableItem(TextData.ResourceString(R.string.accessible_pin_menu_accessibility_mode))

  data object MenuBackButton :
    AccessibleSelectableItem(TextData.ResourceString(R.string.accessible_pin_menu_back_button))

  data object InstructionsBody :
    AccessibleSelectableItem(TextData.ResourceString(R.string.accessible_pin_instructions_body))

  data object InstructionsEnterPinButton :
    AccessibleSelectableItem(TextData.ResourceString(R.string.accessible_pin_instructions_enter_pin_button))

  data object InstructionsBackButton :
    AccessibleSelectableItem(TextData.ResourceString(R.string.accessible_pin_instructions_back_button))
}
