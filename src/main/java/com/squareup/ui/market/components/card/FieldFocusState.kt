/*
 * Bundles a field's interaction source with a read-only focus flag and a focus requester created
 * for each instance.
 */
package com.squareup.ui.market.components.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.focus.FocusRequester

class FieldFocusState(
  internal val interactionSource: MutableInteractionSource,
  isFocusedState: State<Boolean>
) {
  /**
   * Reads the supplied state on every access.
   */
  val isFocused: Boolean by isFocusedState

  val focusRequester: FocusRequester = FocusRequester()
}
