package com.squareup.ui.preview.data.preview

import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState

/**
 * A fixed indication state for previews: enabled, and in no other state unless one is given.
 */
data class PreviewVisualIndicationState(
  override val isPressed: Boolean = false,
  override val isFocused: Boolean = false,
  override val isDragged: Boolean = false,
  override val isChecked: Boolean = false,
  override val isSelected: Boolean = false,
  override val isEnabled: Boolean = true,
  override val isError: Boolean = false,
  override val isHovered: Boolean = false,
) : VisualIndicationState
