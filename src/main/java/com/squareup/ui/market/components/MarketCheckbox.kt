package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize

/**
 * A Checkbox component.
 * This is a two-state wrapper around MarketTriStateCheckbox.
 *
 * Example to display a Checkbox:
 *
 * ```
 * var checked by remember { mutableStateOf(checkedState) }
 *
 * MarketCheckbox(
 *     checked = checked,
 *     onCheckedChange = { checked = it },
 * )
 * ```
 *
 * @param checked whether this checkbox is checked or not
 * @param onCheckedChange called with the toggled value when this checkbox is clicked
 * @param modifier the [Modifier] to be applied to this checkbox
 * @param enabled controls the enabled state of this checkbox. When `false`, this component will not
 * respond to user input, and it will appear visually disabled and disabled to accessibility
 * services.
 * @param error controls the error state of this checkbox; [ErrorState.None] when there is no error.
 * @param interactionSource the [MutableInteractionSource] representing the stream of [Interaction]s
 * for this checkbox. You can create and pass in your own `remember`ed instance to observe
 * [Interaction]s and customize the appearance / behavior of this checkbox in different states.
 * @param style [MarketCheckboxStyle] that will be applied to this checkbox
 * @param interactive Whether to use interactive colors to indicate checkbox state, used for some
 * designs to indicate read only state.
 */
@Composable
public fun MarketCheckbox(
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketCheckboxStyle = MarketContext.marketStylesheet().checkboxStyle(),
  interactive: Boolean = true,
) {
  // ToggleableState(checked) maps true to On and false to Off, so this wrapper never produces
  // Indeterminate. The click passes !checked, the value the box should take next, not its current
  // one. Nothing here stores state: if the caller ignores the callback and keeps passing the same
  // checked value, the box does not change.
  MarketTriStateCheckbox(
    ToggleableState(checked),
    onClick = { onCheckedChange(!checked) },
    modifier = modifier,
    enabled = enabled,
    error = error,
    interactionSource = interactionSource,
    style = style.toTriStateCheckboxStyle(),
    interactive = interactive,
  )
}

/**
 * Retrieves the style from the [MarketStylesheet]
 */
public fun MarketStylesheet.checkboxStyle(): MarketCheckboxStyle {
  // This plain accessor lets the default style argument be read from
  // MarketContext.marketStylesheet() during composition, so each theme supplies its own checkbox
  // style.
  return checkboxStyle
}

/**
 * Only a two-state style is shown. It has no partial look because a partial state cannot occur, so
 * partialBackground is set to transparentColors. The icon always uses the checked icon colors,
 * since On is the only state that draws one.
 */
private fun MarketCheckboxStyle.toTriStateCheckboxStyle(): MarketTriStateCheckboxStyle {
  return MarketTriStateCheckboxStyle(
    width = width,
    height = height,
    uncheckedBackground = uncheckedBackground,
    checkedBackground = checkedBackground,
    partialBackground = transparentColors,
    checkedIconColors = checkedIconColors
  )
}

/**
 * Each preview passes an empty onCheckedChange. Clicking in the preview therefore never changes
 * the shown state, and each one keeps the single combination it names.
 */
@Preview
@Composable
internal fun MarketCheckboxEnabledUnchecked() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketCheckbox(
      checked = false,
      onCheckedChange = {},
      enabled = true,
    )
  }
}

@Preview
@Composable
internal fun MarketCheckboxEnabledChecked() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketCheckbox(
      checked = true,
      onCheckedChange = {},
      enabled = true,
    )
  }
}

@Preview
@Composable
internal fun MarketCheckboxDisabledUnchecked() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketCheckbox(
      checked = false,
      onCheckedChange = {},
      enabled = false,
    )
  }
}

@Preview
@Composable
internal fun MarketCheckboxDisabledChecked() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketCheckbox(
      checked = true,
      onCheckedChange = {},
      enabled = false,
    )
  }
}

@Preview
@Composable
internal fun MarketCheckboxUncheckedError() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketCheckbox(
      checked = false,
      onCheckedChange = {},
      error = ErrorState.Error(),
    )
  }
}

@Preview
@Composable
internal fun MarketCheckboxCheckedError() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketCheckbox(
      checked = true,
      onCheckedChange = {},
      error = ErrorState.Error(),
    )
  }
}

/**
 * This uses a 1.dp height with the style's default width, one dimension far below the default, to
 * show how the box handles an extreme height.
 */
@Preview
@Composable
internal fun MarketCheckboxSmallMinHeight() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketCheckbox(
      checked = true,
      onCheckedChange = {},
      style = MarketCheckboxStyle(height = 1.dp),
    )
  }
}

/**
 * This is the same as the height case but with a 1.dp width and the default height.
 */
@Preview
@Composable
internal fun MarketCheckboxSmallMinWidth() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketCheckbox(
      checked = true,
      onCheckedChange = {},
      style = MarketCheckboxStyle(width = 1.dp),
    )
  }
}

/**
 * This uses 40.dp on both sides to show a box larger than the default.
 */
@Preview
@Composable
internal fun MarketCheckboxLargeMinSize() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketCheckbox(
      checked = true,
      onCheckedChange = {},
      style = MarketCheckboxStyle(
        width = 40.dp,
        height = 40.dp,
      ),
    )
  }
}

/**
 * The 12.dp width and 13.dp height differ on purpose, so any forcing of the box to a square would
 * be visible.
 */
@Preview
@Composable
internal fun MarketCheckboxCustomStyleSize() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketCheckbox(
      checked = true,
      onCheckedChange = {},
      style = MarketCheckboxStyle(
        width = 12.dp,
        height = 13.dp,
      ),
    )
  }
}

/**
 * These three previews render the same checked box under the Small, Default and Largest system
 * font sizes.
 */
@Preview
@Composable
internal fun MarketCheckboxSmallSystemFontSize() {
  MarketPreviewWrapper(
    previewColorModeBox(),
    previewSystemFontSize(SystemFontSize.Small)
  ) {
    MarketCheckbox(
      checked = true,
      onCheckedChange = {},
    )
  }
}

@Preview
@Composable
internal fun MarketCheckboxDefaultSystemFontSize() {
  MarketPreviewWrapper(
    previewColorModeBox(),
    previewSystemFontSize(SystemFontSize.Default)
  ) {
    MarketCheckbox(
      checked = true,
      onCheckedChange = {},
    )
  }
}

@Preview
@Composable
internal fun MarketCheckboxLargestSystemFontSize() {
  MarketPreviewWrapper(
    previewColorModeBox(),
    previewSystemFontSize(SystemFontSize.Largest)
  ) {
    MarketCheckbox(
      checked = true,
      onCheckedChange = {},
    )
  }
}

/**
 * These three previews render the same checked box under the Small, Default and Largest system
 * display sizes.
 */
@Preview
@Composable
internal fun MarketCheckboxSmallSystemDisplaySize() {
  MarketPreviewWrapper(
    previewColorModeBox(),
    previewSystemDisplaySize(SystemDisplaySize.Small)
  ) {
    MarketCheckbox(
      checked = true,
      onCheckedChange = {},
    )
  }
}

@Preview
@Composable
internal fun MarketCheckboxDefaultSystemDisplaySize() {
  MarketPreviewWrapper(
    previewColorModeBox(),
    previewSystemDisplaySize(SystemDisplaySize.Default)
  ) {
    MarketCheckbox(
      checked = true,
      onCheckedChange = {},
    )
  }
}

@Preview
@Composable
internal fun MarketCheckboxLargestSystemDisplaySize() {
  MarketPreviewWrapper(
    previewColorModeBox(),
    previewSystemDisplaySize(SystemDisplaySize.Largest)
  ) {
    MarketCheckbox(
      checked = true,
      onCheckedChange = {},
    )
  }
}

@Preview
@Composable
internal fun MarketCheckboxLeftToRight() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewColorModeBox()
  ) {
    MarketCheckbox(
      checked = true,
      onCheckedChange = {},
    )
  }
}

/**
 * Paired with the left-to-right preview above, this shows whether the box or its check mark
 * depends on layout direction.
 */
@Preview
@Composable
internal fun MarketCheckboxRightToLeft() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewColorModeBox()
  ) {
    MarketCheckbox(
      checked = true,
      onCheckedChange = {},
    )
  }
}
