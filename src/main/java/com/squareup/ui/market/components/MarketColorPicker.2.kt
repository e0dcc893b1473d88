package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.colorpicker.ColorPickerState
import com.squareup.ui.market.components.colorpicker.EditedColor
import com.squareup.ui.market.components.colorpicker.commit
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSwatchGridStyle
import com.squareup.ui.market.dimension.toComposeDp
import kotlinx.collections.immutable.ImmutableList

/**
 * Sets [value] as the target without committing it, and reports it to [onColorChange].
 */
private fun <C : EditedColor> ColorPickerState<C>.updateTarget(
  value: C,
  onColorChange: ((MarketColor) -> Unit)?
) {
  target = value
  onColorChange?.invoke(value.toMarketColor())
}

/**
 * Commits [value] and reports it to both [onColorChange] and [onColorChangeEnded].
 */
private fun <C : EditedColor> ColorPickerState<C>.updateCurrent(
  value: C,
  onColorChange: ((MarketColor) -> Unit)?,
  onColorChangeEnded: ((MarketColor) -> Unit)?
) {
  commit(value)
  // onColorChange always fires before onColorChangeEnded, and both get the committed value.
  onColorChange?.invoke(value.toMarketColor())
  onColorChangeEnded?.invoke(value.toMarketColor())
}

/**
 * A grid-layout color picker that displays a selectable palette of [GridColor]s.
 *
 * @param color The current color
 * @param readOnly if the swatches can't be changed
 * @param onColorChanged called when selection is updated
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MarketColorPickerSwatchGrid(
  color: MarketColor?,
  readOnly: Boolean,
  onColorChanged: (MarketColor) -> Unit,
  palette: ImmutableList<GridColor>,
  style: MarketColorPickerSwatchGridStyle,
  modifier: Modifier = Modifier
) {
  // With Clip overflow, swatches that don't fit in the available space are not shown.
  FlowRow(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp()),
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp()),
    overflow = FlowRowOverflow.Clip
  ) {
    // Null when color is null or not in the palette, so then no swatch shows as selected. If the
    // palette repeats that color, every matching swatch is selected.
    val selectedColor = palette.find { it.color == color }?.color
    palette.forEachIndexed { index, dot ->
      val interactionSource = remember(index) { MutableInteractionSource() }
      // Shares the source given to selectable, so presses on the swatch reach Dot's pressed flag.
      val state = rememberVisualIndicationState(interactionSource)
      val swatchStyle = style.swatchStyle
      Dot(
        color = dot.color,
        selected = selectedColor == dot.color,
        pressed = state.isPressed,
        size = swatchStyle.size.toComposeDp(),
        selectedIconSize = swatchStyle.selectedIconSize.toComposeDp(),
        pressedIconSize = swatchStyle.pressedIconSize.toComposeDp(),
        iconTints = swatchStyle.iconTints,
        modifier = Modifier.then(
          if (!readOnly) {
            // Remembered on both onColorChanged and dot, so the click lambda stays the same until
            // either changes.
            val onClick = remember(onColorChanged, dot) { { onColorChanged(dot.color) } }
            Modifier
              .selectable(
                selected = selectedColor == dot.color,
                interactionSource = interactionSource,
                // The pressed state is drawn by Dot itself.
                indication = null,
                onClick = onClick
              )
          } else {
            // Read-only swatches get no selectable, so they take no clicks and never show as
            // pressed.
            Modifier
          }
        ),
        name = dot.name
      )
    }
  }
}
