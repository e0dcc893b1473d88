package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.internal.MarketTextFieldDecorationBox
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketDateSelectFieldStyle
import com.squareup.ui.market.text.textStyle
import java.util.Date
import java.util.Locale
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * A clickable Text field to display a single selected date from the calendar.
 *
 * Essentially, it allows to view and change a [selectFieldDateData] using calendar.
 *
 * @param selectFieldDateData - object that holds selected date value and formatted date
 * @param modifier - modifier for the select field
 * @param interactionSource When passing this in make sure to also include an [enabled] modifier
 * with true for the [enabled] parameter.
 * @param selectableInterval The valid dates from which the [SelectableInterval.start] date can be
 * selected. Any date or time not within this range cannot be selected. If [selectableInterval] is
 * not set, all dates are selectable.
 * @param isEnabled Whether this date select field is enabled or not.
 * @param dismissOnSelect - true if the calendar should hide after the date is selected
 * @param calendar - calendar
 * @param excludeDates - dates that cannot be picked from the calendar
 * @param onDateSelected - callback for the date that is picked from the calendar
 * @param locale - Locale of the calendar
 * @param label - The text to use as the label, indicating to users that this is a date select field.
 * @param selection the String to use as the selected value. Defaults to the formatted [date].
 * @param style the [MarketDateSelectFieldStyle] that will be applied to the select field.
 */
@Composable fun MarketDateSelectField(
  selectFieldDateData: MarketDateSelectFieldData,
  modifier: Modifier = Modifier,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  selectableInterval: SelectableInterval? = null,
  isEnabled: Boolean = true,
  dismissOnSelect: Boolean = false,
  calendar: Calendar = Calendar.getInstance(),
  excludeDates: ImmutableSet<Date> = persistentSetOf(),
  onDateSelected: (DatePickerData.Single) -> Unit = {},
  locale: Locale = LocalContext.current.resources.configuration.locales[0],
  label: String = stringResource(id = R.string.market_date_label),
  selection: String = selectFieldDateData.formattedDate,
  style: MarketDateSelectFieldStyle = MarketContext.marketStylesheet().dateSelectFieldStyle,
) {
  val showCalendarState = remember { mutableStateOf(false) }

  // Remembered so the same lambda is reused across recompositions. It only clears the show
  // request.
  val dismissHandler1: () -> Unit = remember {
    { showCalendarState.value = false }
  }

  // The picker state is keyed on the incoming date. When the caller passes a new date, the picker
  // resets to it. Otherwise a pick made inside the calendar survives recomposition even if the
  // caller never updates the data.
  val calendarLink = selectFieldDateData.date.let { date ->
    val pickerDataState: MutableState<DatePickerData.Single> =
      remember(date) { mutableStateOf(DatePickerData.Single(date)) }

    // The popover shows only while requested and enabled. Disabling the field hides it without
    // clearing the request, so enabling it again reopens the calendar.
    rememberMarketPopover(
      shouldShow = showCalendarState.value && isEnabled,
      dismissHandler = dismissHandler1,
    ) { paddingValues: PaddingValues ->
      val calendarModifier = Modifier.padding(paddingValues)
      MarketDatePicker(
        data = pickerDataState.value,
        modifier = calendarModifier,
        onDateSelected = remember(pickerDataState, onDateSelected, dismissOnSelect) {
          {
            // Local picker state is updated before the callback, so the calendar shows the new
            // pick even when the caller ignores it.
            pickerDataState.value = it
            onDateSelected(it)

            // With dismissOnSelect false, the calendar stays open after a pick and closes only
            // through its dismiss request.
            if (dismissOnSelect) {
              showCalendarState.value = false
            }
          }
        },
        selectableInterval = selectableInterval,
        locale = locale,
        calendar = calendar,
        excludeDates = excludeDates,
        style = style.datePickerStyle
      )
    }
  }

  // This shares the same interaction source as the clickable below. Presses and focus on the field
  // therefore drive this visual state, which is why the clickable passes no indication of its own.
  val indicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = isEnabled,
  )

  // The label floats when there is selection text or focus. An empty selection on an unfocused
  // field leaves the label in place as a placeholder.
  val isLabelFloating = selection.isNotEmpty() || indicationState.isFocused

  // An empty label throws IllegalArgumentException during composition.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  MarketTextFieldDecorationBox(
    label = label,
    isLabelFloating = isLabelFloating,
    indicationState = indicationState,
    style = style.selectFieldStyle.fieldStyle,
    modifier = modifier
      .anchorMarketPopover(calendarLink)
      .wrapContentSize()
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = isEnabled,
        onClick = remember {
          { showCalendarState.value = true }
        },
      ),
  ) {
    BasicText(
      text = selection,
      style = style.selectFieldStyle.fieldStyle.textStyle(indicationState = indicationState)
    )
  }
}
