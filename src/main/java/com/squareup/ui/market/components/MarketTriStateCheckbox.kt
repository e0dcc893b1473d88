package com.squareup.ui.market.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketCheckboxId
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.defaultBorderWidth
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize

/**
 * A Tri-State Checkbox is a toggle button that has three possible states:
 * - the box is empty,
 * - a check is in the box,
 * - or a dash is in the box.
 * Learn more about tri-state checkboxes in the
 * [Accessibility Guidelines](https://www.w3.org/TR/WCAG20-TECHS/F132) and in
 * [Material Design](https://m2.material.io/components/checkboxes).
 *
 * @param state the current [ToggleableState] of the checkbox
 * @param onClick the function to be called when the checkbox is clicked.
 * @param modifier modifier applied to the checkbox layout
 * @param enabled whether the checkbox is enabled or not
 * @param error an [ErrorState] used for accessibility purposes to announce the error to a screen reader.
 * If this is an instance of [ErrorState.Error], the contained [ErrorState.Error.errorMessage]
 * text is read out when focusing or interacting with the checkbox.
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this checkbox. You can create and pass in your own `interactionSource` if
 * you want to observe [Interaction]s and customize the appearance / behavior of this checkbox
 * in different [Interaction]s.
 * @param style the [MarketTriStateCheckboxStyle] to be used when styling this checkbox.
 * @param interactive whether the checkbox reacts to clicks
 */
@Composable
public fun MarketTriStateCheckbox(
  state: ToggleableState,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTriStateCheckboxStyle = MarketContext.marketStylesheet().triStateCheckboxStyle(),
  interactive: Boolean = true,
) {
  // Only On counts as selected. Indeterminate gets the unselected indication colors. Any error
  // other than `ErrorState.None` marks the state as having an error, even when no message is
  // announced.
  val indicationState =
    rememberVisualIndicationState(
      interactionSource = interactionSource,
      isEnabled = enabled,
      isSelected = state == ToggleableState.On,
      isError = error !is ErrorState.None,
    )

  // The indication state built here goes to the other overload, so both overloads read
  // interactions from the same source.
  MarketTriStateCheckbox(
    state = state,
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    error = error,
    interactionSource = interactionSource,
    indicationState = indicationState,
    style = style,
    interactive = interactive
  )
}

/**
 * A Tri-State Checkbox is a toggle button that has three possible states:
 * - the box is empty,
 * - a check is in the box,
 * - or a dash is in the box.
 * Learn more about tri-state checkboxes in the
 * [Accessibility Guidelines](https://www.w3.org/TR/WCAG20-TECHS/F132) and in
 * [Material Design](https://m2.material.io/components/checkboxes).
 *
 * This overload of [MarketTriStateCheckbox] allows you to customize the internal visual indication
 * styling of the checkbox by hoisting [indicationState] as an argument.
 * You can get the current state of the [VisualIndicationState]
 * from [interactionSource] using [rememberVisualIndicationState].
 *
 * You can create and pass in your own [indicationState] if you want to observe [Interaction]s that
 * happen internally and customize the transitions between states.
 *
 * @param state the current [ToggleableState] of the checkbox
 * @param onClick the function to be called when the checkbox is clicked.
 * @param modifier modifier applied to the checkbox layout
 * @param interactive whether the checkbox reacts to clicks
 * @param enabled whether the checkbox is enabled or not
 * @param error an [ErrorState] used for accessibility purposes to announce the error to a screen reader.
 * If this is an instance of [ErrorState.Error], the contained [ErrorState.Error.errorMessage]
 * text is read out when focusing or interacting with the checkbox.
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this checkbox. You can create and pass in your own `interactionSource` if
 * you want to observe [Interaction]s and customize the appearance / behavior of this checkbox
 * in different [Interaction]s.
 * @param indicationState the instance of the [VisualIndicationState] used to map visual states of the
 * component and determine animation transitions between those states
 * @param style the [MarketTriStateCheckboxStyle] to be used when styling this checkbox.
 */
@Composable
public fun MarketTriStateCheckbox(
  state: ToggleableState,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  interactive: Boolean = true,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: VisualIndicationState =
    rememberVisualIndicationState(
      interactionSource = interactionSource,
      isEnabled = enabled,
      isSelected = state == ToggleableState.On,
      isError = error !is ErrorState.None,
    ),
  style: MarketTriStateCheckboxStyle = MarketContext.marketStylesheet().triStateCheckboxStyle(),
) {
  // Chosen once per state, so the border and fill always come from the same `RectangleStyle`.
  val backgroundStyle = style.backgroundStyle(state)

  // `requiredSize` pins the box to the style's width and height whatever the parent allows. The
  // border comes before the background in the chain, so its stroke is drawn over the fill. Both
  // use the same shape so the corners line up.
  Box(
    modifier =
    modifier
      .marketId(id = MarketCheckboxId)
      .then(
        if (interactive) {
          // `indication = null` turns off the built-in press feedback. Pressed, hovered and
          // focused looks come from the colors resolved against `indicationState`, which reads the
          // same `interactionSource`.
          Modifier.triStateToggleable(
            state = state,
            enabled = enabled,
            onClick = onClick,
            interactionSource = interactionSource,
            indication = null,
            role = Role.Checkbox
          )
        } else {
          // When not interactive, the box takes no clicks and gets no checkbox role or toggle
          // state in semantics. It is still drawn with the current state's colors.
          Modifier
        }
      )
      .requiredSize(
        width = style.width.toComposeDp(),
        height = style.height.toComposeDp(),
      )
      .border(
        width = backgroundStyle.defaultBorderWidth.toComposeDp(),
        color = backgroundStyle.borderColor.currentComposeColor(indicationState = indicationState),
        shape = backgroundStyle.shape.toComposeShape()
      )
      .background(
        color = backgroundStyle.color.currentComposeColor(indicationState = indicationState),
        shape = backgroundStyle.shape.toComposeShape()
      )
      .semantics {
        // Announce the error message to screen readers, if there is one
        (error as? ErrorState.Error)?.let {
          // Only `ErrorState.Error` carries a message to announce. Other non-None states still
          // count as an error in the indication state but add nothing here.
          error(it.errorMessage.orEmpty())
        }
      },
    contentAlignment = Alignment.TopStart,
    propagateMinConstraints = true
  ) {
    // The icon is cleared from semantics and has no description. Screen readers get the checked,
    // unchecked or indeterminate state from the toggleable node on the box, not from the image.
    MarketIcon(
      iconTints = style.iconTints(state),
      contentDescription = null,
      modifier = Modifier.clearAndSetSemantics {},
      indicationState = indicationState
    ) {
      // The drawable follows `state`, so switching between On and Indeterminate swaps the
      // checkmark for the dash. Off keeps the checkmark but hides it through its tint.
      painterResource(
        id = state.getIconResource()
      )
    }
  }
}

/**
 * Retrieves the [MarketTriStateCheckboxStyle] defined in this [MarketStylesheet].
 */
public fun MarketStylesheet.triStateCheckboxStyle(): MarketTriStateCheckboxStyle {
  // Reads the style from the stylesheet. It is the default for the `style` parameter of both
  // overloads.
  return this.triStateCheckboxStyle
}

private fun MarketTriStateCheckboxStyle.backgroundStyle(toggleableState: ToggleableState): RectangleStyle {
  // The `when` covers every `ToggleableState`, so a new state would not compile until it has a
  // background here.
  return when (toggleableState) {
    ToggleableState.On -> checkedBackground
    ToggleableState.Off -> uncheckedBackground
    // Indeterminate shares the unchecked background, so the dash icon and its
    // `indeterminateIconColors` are the only visual difference from Off.
    ToggleableState.Indeterminate -> uncheckedBackground
  }
}

private fun MarketTriStateCheckboxStyle.iconTints(toggleableState: ToggleableState): MarketStateColors {
  // On and Indeterminate each have their own icon colors, and Off is always transparent.
  return when (toggleableState) {
    ToggleableState.On -> checkedIconColors
    ToggleableState.Off -> transparentColors
    ToggleableState.Indeterminate -> indeterminateIconColors
  }
}

/**
 * Returns a drawable resource id for `painterResource`. Every state maps to a drawable, including
 * Off.
 */
@DrawableRes
private fun ToggleableState.getIconResource(): Int {
  return when (this) {
    ToggleableState.On -> R.drawable.market_checkmark
    // Off reuses the checkmark drawable, but `iconTints` gives Off `transparentColors`, so nothing
    // shows in the box. Changing that tint would make unchecked boxes show a check.
    ToggleableState.Off -> R.drawable.market_checkmark
    ToggleableState.Indeterminate -> R.drawable.market_indeterminate_mark
  }
}

/**
 * Each preview wraps a single checkbox in `MarketPreviewWrapper` with the listed preview settings.
 * These show one state, size, font scale, display size or layout direction at a time.
 */
@Composable
public fun MarketTriStateCheckboxEnabledUnchecked() {
  MarketPreviewWrapper(
    previewColorModeBox(),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Off,
      onClick = { },
    )
  }
}

@Composable
public fun MarketTriStateCheckboxEnabledChecked() {
  MarketPreviewWrapper(
    previewColorModeBox(),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.On,
      onClick = { },
    )
  }
}

@Composable
public fun MarketTriStateCheckboxEnabledIndeterminate() {
  MarketPreviewWrapper(
    previewColorModeBox(),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = { },
    )
  }
}

@Composable
public fun MarketTriStateCheckboxDisabledUnchecked() {
  MarketPreviewWrapper(
    previewColorModeBox(),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Off,
      enabled = false,
      onClick = { },
    )
  }
}

@Composable
public fun MarketTriStateCheckboxDisabledChecked() {
  MarketPreviewWrapper(
    previewColorModeBox(),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.On,
      enabled = false,
      onClick = { },
    )
  }
}

@Composable
public fun MarketTriStateCheckboxDisabledIndeterminate() {
  MarketPreviewWrapper(
    previewColorModeBox(),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      enabled = false,
      onClick = { },
    )
  }
}

@Composable
public fun MarketTriStateCheckboxUncheckedError() {
  MarketPreviewWrapper(
    previewColorModeBox(),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Off,
      onClick = { },
      error = ErrorState.Error("Has an error"),
    )
  }
}

@Composable
public fun MarketTriStateCheckboxCheckedError() {
  MarketPreviewWrapper(
    previewColorModeBox(),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.On,
      onClick = { },
      error = ErrorState.Error("Has an error"),
    )
  }
}

@Composable
public fun MarketTriStateCheckboxIndeterminateError() {
  MarketPreviewWrapper(
    previewColorModeBox(),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = { },
      error = ErrorState.Error("Has an error"),
    )
  }
}

@Composable
public fun MarketTriStateCheckboxSmallMinWidth() {
  MarketPreviewWrapper(
    previewColorModeBox(),
  ) {
    // These previews pass explicit sizes to the style. `requiredSize` makes the box use them
    // exactly, whatever the preview's constraints.
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = { },
      style = MarketTriStateCheckboxStyle(28.dp, 44.dp),
    )
  }
}

@Composable
public fun MarketTriStateCheckboxSmallMinHeight() {
  MarketPreviewWrapper(
    previewColorModeBox(),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = { },
      style = MarketTriStateCheckboxStyle(44.dp, 28.dp),
    )
  }
}

@Composable
public fun MarketTriStateCheckboxLargeMinSize() {
  MarketPreviewWrapper(
    previewColorModeBox(),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = { },
      style = MarketTriStateCheckboxStyle(64.dp, 64.dp),
    )
  }
}

@Composable
public fun MarketTriStateCheckboxCustomStyleSize() {
  MarketPreviewWrapper(
    previewColorModeBox(),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = { },
      style = MarketTriStateCheckboxStyle(64.dp, 64.dp),
    )
  }
}

@Composable
public fun MarketTriStateCheckboxSmallSystemFontSize() {
  // Font scale alone should not change the box, since its size comes from the style's dimensions.
  // This preview makes that visible.
  MarketPreviewWrapper(
    previewColorModeBox(),
    previewSystemFontSize(SystemFontSize.Small),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = { },
    )
  }
}

@Composable
public fun MarketTriStateCheckboxDefaultSystemFontSize() {
  MarketPreviewWrapper(
    previewColorModeBox(),
    previewSystemFontSize(SystemFontSize.Default),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = { },
    )
  }
}

@Composable
public fun MarketTriStateCheckboxLargestSystemFontSize() {
  MarketPreviewWrapper(
    previewColorModeBox(),
    previewSystemFontSize(SystemFontSize.Largest),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = { },
    )
  }
}

@Composable
public fun MarketTriStateCheckboxSmallSystemDisplaySize() {
  // Display size changes the density, so the box and icon scale with it, while the style's sizes
  // stay the same in dp.
  MarketPreviewWrapper(
    previewColorModeBox(),
    previewSystemDisplaySize(SystemDisplaySize.Small),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = { },
    )
  }
}

@Composable
public fun MarketTriStateCheckboxDefaultSystemDisplaySize() {
  MarketPreviewWrapper(
    previewColorModeBox(),
    previewSystemDisplaySize(SystemDisplaySize.Default),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = { },
    )
  }
}

@Composable
public fun MarketTriStateCheckboxLargestSystemDisplaySize() {
  MarketPreviewWrapper(
    previewColorModeBox(),
    previewSystemDisplaySize(SystemDisplaySize.Largest),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = { },
    )
  }
}

@Composable
public fun MarketTriStateCheckboxLeftToRight() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewColorModeBox(),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = { },
    )
  }
}

@Composable
public fun MarketTriStateCheckboxRightToLeft() {
  // In right-to-left layout, the icon is still placed with `Alignment.TopStart`. Start is the
  // right edge here.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewColorModeBox(),
  ) {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = { },
    )
  }
}
