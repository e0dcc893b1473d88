/*
 * Holds an avatar button's layout dimensions; the start and end horizontal padding are separate
 * values, so the two sides can differ.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class AvatarButtonLayoutStyle(
  val verticalPadding: DimenModel,
  val horizontalPaddingStart: DimenModel,
  val horizontalPaddingEnd: DimenModel,
  val contentSpacing: DimenModel,
  val borderRadius: DimenModel,
  val borderWidth: DimenModel
)
