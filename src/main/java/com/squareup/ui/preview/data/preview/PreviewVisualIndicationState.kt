package com.squareup.ui.preview.data.preview

import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState

/**
 * A fixed indication state for previews: enabled, and in no other state unless one is given.
 */
data class PreviewVisualIndicationState(
  val pressed: Boolean = false,
  val focused: Boolean = false,
  val dragged: Boolean = false,
  val checked: Boolean = false,
  val selected: Boolean = false,
  val enabled: Boolean = true,
  val error: Boolean = false,
  val hovered: Boolean = false,
) : VisualIndicationState {
  override val isPressed: Boolean get() = pressed
  override val isFocused: Boolean get() = focused
  override val isDragged: Boolean get() = dragged
  override val isChecked: Boolean get() = checked
  override val isSelected: Boolean get() = selected
  override val isEnabled: Boolean get() = enabled
  override val isError: Boolean get() = error
  override val isHovered: Boolean get() = hovered
}
