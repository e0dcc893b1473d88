/*
 * Four previews render the date picker in a fixed form: two show MarketDatePicker with a fresh
 * MarketDatePickerState, and two show MarketMultiDatePicker over a RangeSelectViewState that marks
 * five dates as excluded. Each pair is identical except for the ColorMode handed to
 * previewColorModeBox, so a change to one preview's arguments must be copied to its twin to keep
 * the light and dark renderings comparable. Every callback is an empty lambda, so select, cancel
 * and scrolling change nothing shown. Each Date() call reads the clock at composition time, so
 * what the previews show depends on the day they are rendered.
 */
package com.squareup.ui.market.components

// Left out of the build (README, "Left out"): these MarketDatePicker previews, moved here unchanged
// from MarketDatePicker.kt, are written against a date picker API that exists nowhere
// (MarketDatePickerState, a dialog form with currentDate / title / yearLabel / select and cancel
// buttons / onVerticalScroll, MarketMultiDatePicker with showPreviousDates / weeklyCutoffDate).

import android.icu.util.Calendar
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.internal.GridScaffold
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.dimension.size
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.DatePickerGridItemStyle
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import com.squareup.ui.market.core.theme.styles.defaultBorderWidth
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import java.util.Date
import java.util.Locale
import kotlin.math.min
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * Light-mode single date picker; the title, year label and button labels are fixed placeholders,
 * so they read the same in every render.
 */
@Preview
@Composable
fun MarketDatePickerPreviewLight() {
  // MarketPreviewWrapper gets previewColorModeBox(ColorMode.LIGHT), so the picker below is
  // composed in light mode.
  MarketPreviewWrapper(
    previewColorModeBox(ColorMode.LIGHT)
  ) {
    // The state object is created inline rather than remembered, so each recomposition of this
    // content starts from a fresh MarketDatePickerState.
    MarketDatePicker(
      state = MarketDatePickerState(),
      currentDate = Date(),
      title = "Title",
      yearLabel = "Year",
      selectButtonLabel = "Select",
      cancelButtonLabel = "Cancel",
      onSelectButtonClick = {},
      onCancelButtonClick = {},
      onVerticalScroll = {},
    )
  }
}

/**
 * Dark-mode twin of MarketDatePickerPreviewLight, with the same arguments.
 */
@Preview
@Composable
fun MarketDatePickerPreviewDark() {
  // ColorMode.DARK is the only difference from the light preview.
  MarketPreviewWrapper(
    previewColorModeBox(ColorMode.DARK)
  ) {
    // currentDate is Date() taken at composition, so the picker's current date follows the device
    // clock.
    MarketDatePicker(
      state = MarketDatePickerState(),
      currentDate = Date(),
      title = "Title",
      yearLabel = "Year",
      selectButtonLabel = "Select",
      cancelButtonLabel = "Cancel",
      onSelectButtonClick = {},
      onCancelButtonClick = {},
      onVerticalScroll = {},
    )
  }
}

/**
 * Light-mode multi-date picker with showPreviousDates set to false and five excluded dates.
 */
@Preview
@Composable
fun MarketDatePickerExcludedDatesLightPreview() {
  // Light color mode comes from previewColorModeBox, as in MarketDatePickerPreviewLight.
  MarketPreviewWrapper(
    previewColorModeBox(ColorMode.LIGHT)
  ) {
    // The excluded dates come from createExcludedDate with explicit day, month and year, so they
    // stay the same on every render, while weeklyCutoffDate and currentDate both take Date() and
    // move with the clock.
    MarketMultiDatePicker(
      state =
        RangeSelectViewState(
          showPreviousDates = false,
          weeklyCutoffDate = Date(),
          excludedDates =
            listOf(
              createExcludedDate(day = 31, month = 7, year = 2021),
              createExcludedDate(day = 31, month = 8, year = 2021),
              createExcludedDate(day = 1, month = 8, year = 2021),
              createExcludedDate(day = 1, month = 9, year = 2021),
              createExcludedDate(day = 31, month = 9, year = 2021)
            )
        ),
      currentDate = Date(),
      title = "Title",
      yearLabel = "Year",
      selectButtonLabel = "Select",
      cancelButtonLabel = "Cancel",
      onSelectButtonClick = {},
      onCancelButtonClick = {},
      onVerticalScroll = {},
    )
  }
}

/**
 * Dark-mode twin of MarketDatePickerExcludedDatesLightPreview.
 */
@Preview
@Composable
fun MarketDatePickerExcludedDatesDarkPreview() {
  // Only the ColorMode differs from the light excluded-dates preview.
  MarketPreviewWrapper(
    previewColorModeBox(ColorMode.DARK)
  ) {
    // This RangeSelectViewState repeats the light preview's values, including the same five
    // createExcludedDate calls, so both lists must be edited together.
    MarketMultiDatePicker(
      state =
        RangeSelectViewState(
          showPreviousDates = false,
          weeklyCutoffDate = Date(),
          excludedDates =
            listOf(
              createExcludedDate(day = 31, month = 7, year = 2021),
              createExcludedDate(day = 31, month = 8, year = 2021),
              createExcludedDate(day = 1, month = 8, year = 2021),
              createExcludedDate(day = 1, month = 9, year = 2021),
              createExcludedDate(day = 31, month = 9, year = 2021)
            )
        ),
      currentDate = Date(),
      title = "Title",
      yearLabel = "Year",
      selectButtonLabel = "Select",
      cancelButtonLabel = "Cancel",
      onSelectButtonClick = {},
      onCancelButtonClick = {},
      onVerticalScroll = {},
    )
  }
}
