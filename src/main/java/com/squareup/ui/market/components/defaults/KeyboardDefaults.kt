package com.squareup.ui.market.components.defaults

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

/**
 * The keyboard settings that Market's text inputs start from: Compose's default options, and
 * default actions (Next / Previous move the focus, Done hides the keyboard).
 */
object KeyboardDefaults {
  fun options(): KeyboardOptions = KeyboardOptions.Default

  fun actions(): KeyboardActions = KeyboardActions.Default
}
