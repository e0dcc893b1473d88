/*
 * Renders a month calendar as a Compose date picker for single dates or date ranges, with a header
 * that pages between months and an overlay for picking a year and month. The public overloads turn
 * the caller's DatePickerData into a remembered CalendarContextWrapper and a SingleSelectViewState
 * or RangeSelectViewState, then hand both to the private DatePicker. DatePicker keeps the shown
 * year and month in Compose state, but the wrapper's Calendar is the shared source of truth: month
 * paging, year picks and month picks all mutate it first and then copy its values into state so
 * the header and grid follow. Each tapped day is turned into new data by the view state and passed
 * up through onDateSelected. The picker does not store that result, so the selection only changes
 * when the caller passes the new data back in.
 */
package com.squareup.ui.market.components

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
 * Months per row in the month grid; for 12 months, MonthGrid lays out 12 / 4 = 3 rows.
 */
private const val MONTH_COL_COUNT = 4
/**
 * One column per weekday, matched against the wrapper's ordered list of weekdays.
 */
private const val CAL_COL_COUNT = 7
/**
 * Row 0 holds the weekday labels and rows 1 to 6 hold the weeks; a 31-day month whose first day
 * falls in the last column needs 1 + ceil(30 / 7) = 6 week rows.
 */
private const val CAL_ROW_COUNT = 7

/**
 * Set to 1 February 2020 in the US locale; Calendar.MONTH is zero-based, so the FEBRUARY constant
 * is used rather than a literal.
 */
internal val previewCalendar: Calendar = Calendar.getInstance(Locale.US).apply {
  set(Calendar.MONTH, Calendar.FEBRUARY)
  set(Calendar.YEAR, 2020)
  set(Calendar.DATE, 1)
}
/**
 * Five dates in February 2020: createExcludedDate passes month straight to Calendar.MONTH, where 1
 * means February.
 */
internal val excludedDates: PersistentSet<Date> = persistentSetOf(
  createExcludedDate(day = 1, month = 1, year = 2020),
  createExcludedDate(day = 2, month = 1, year = 2020),
  createExcludedDate(day = 8, month = 1, year = 2020),
  createExcludedDate(day = 9, month = 1, year = 2020),
  createExcludedDate(day = 15, month = 1, year = 2020)
)

/**
 * Wraps highlightedDate in DatePickerData.Single and forwards to the generic overload, so
 * onDateSelected receives that Single type; year selection, the selectable interval and excluded
 * dates fall back to that overload's defaults.
 */
@Composable
@Deprecated(
  replaceWith = ReplaceWith("MarketDatePicker(modifier = modifier," +
      "calendar = calendar," +
      "enabled = enabled," +
      "data=DatePickerData.Single(highlightedDate)," +
      "onDateSelected = onDateSelected," +
      "onMonthSelected = onMonthSelected," +
      "locale = locale," +
      "style = style)",
    imports = arrayOf("androidx.compose.ui.platform.LocalContext", "com.squareup.ui.market.core.theme.MarketContext")),
  message = "This composable function is deprecated, please use the overload with a DatePickerData parameter")
fun MarketDatePicker(
  modifier: Modifier = Modifier,
  calendar: Calendar = Calendar.getInstance(),
  enabled: Boolean = true,
  highlightedDate: Date = Date(),
  onDateSelected: (DatePickerData.Single) -> Unit = {},
  onMonthSelected: (MarketMonth) -> Unit = {},
  locale: Locale = currentLocale(),
  style: MarketDatePickerStyle = MarketContext.marketStylesheet().datePickerStyle
) = MarketDatePicker(
  data = DatePickerData.Single(highlightedDate),
  modifier = modifier,
  enabled = enabled,
  onDateSelected = onDateSelected,
  onMonthSelected = onMonthSelected,
  locale = locale,
  calendar = calendar,
  style = style,
)
// Date picker with defaults for its modifier, selection callbacks, locale, calendar,
// excluded dates and style; delegates to the full overload with its flag set to false.
@Composable
fun <T : DatePickerData> MarketDatePicker(
  data: T,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  onDateSelected: (T) -> Unit = {},
  onMonthSelected: (MarketMonth) -> Unit = {},
  onYearSelected: (Int) -> Unit = {},
  selectableInterval: SelectableInterval? = null,
  locale: Locale = currentLocale(),
  calendar: Calendar = remember(locale) { Calendar.getInstance() },
  excludeDates: ImmutableSet<Date> = persistentSetOf(),
  style: MarketDatePickerStyle = MarketContext.marketStylesheet().datePickerStyle
) {
  // The arguments are positional, so their order must match the full overload's parameter list;
  // the literal false lands in showYearMonth.
  MarketDatePicker(
    data,
    modifier,
    enabled,
    false,
    onDateSelected,
    onMonthSelected,
    onYearSelected,
    selectableInterval,
    locale,
    calendar,
    excludeDates,
    style
  )
}
/**
 * Market implementation of [DatePicker] widget.
 *
 * @param data Defines how two different date types should be handled.
 * - [DatePickerData.Single]: Use SingleSelectViewState by default. Configure it through [SingleSelectViewState]
 * or by passing [android.icu.util.Calendar] instance
 * - [DatePickerData.Range]: Use RangeSelectViewState by default. Configure it through [RangeSelectViewState]
 * or by passing [android.icu.util.Calendar] instance
 * @param style implementation of the date picker style
 */
@Composable
fun <T : DatePickerData> MarketDatePicker(
  data: T,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  showYearMonth: Boolean = false,
  onDateSelected: (T) -> Unit = {},
  onMonthSelected: (month: MarketMonth) -> Unit = {},
  onYearSelected: (year: Int) -> Unit = {},
  selectableInterval: SelectableInterval? = null,
  locale: Locale = currentLocale(),
  // Calendar doesn't have equals esp. so we use remember to ensure that we use
  // the same instance to avoid recompositions.
  calendar: Calendar = remember(locale) { Calendar.getInstance() },
  excludeDates: ImmutableSet<Date> = persistentSetOf(),
  style: MarketDatePickerStyle = MarketContext.marketStylesheet().datePickerStyle
) {
  // The date the wrapper is built around: the highlighted date for a single pick, the start of the
  // range otherwise.
  val defaultDate = when (data) {
    is DatePickerData.Single -> data.highlightedDate
    is DatePickerData.Range -> data.startDate
  }

  // Calendar doesn't have equals esp. so we use remember to ensure that we use
  // the same instance to avoid recompositions.
  val calendarContextWrapper = remember(locale, calendar, defaultDate, excludeDates) {
    // Rebuilt only when one of the four remember keys changes, so the month the user has paged to
    // survives recompositions that leave these inputs alone.
    CalendarContextWrapper(
      defaultDate = defaultDate,
      locale = locale,
      calendar = calendar,
      excludeDates = excludeDates
    )
  }

  // Not remembered: it is rebuilt from data on every composition, which is how a selection the
  // caller passes back shows up in the grid.
  val viewState: ViewState<DatePickerData> = when (data) {
    is DatePickerData.Single -> SingleSelectViewState(
      calendar = calendarContextWrapper.calendar,
      selectableInterval = selectableInterval,
      selected = data.highlightedDate,
      today = data.today
    )

    is DatePickerData.Range -> RangeSelectViewState(
      calendar = calendarContextWrapper.calendar,
      beginDate = data.startDate,
      endDate = data.endDate,
      today = data.today,
      selectableInterval = selectableInterval
    )
  }
  // From here on the data type is erased to DatePickerData; the grid casts each update back to T
  // before calling onDateSelected.
  DatePicker(
    calendarContext = calendarContextWrapper,
    viewState = viewState,
    style = style,
    modifier = modifier,
    enabled = enabled,
    showYearMonth = showYearMonth,
    onDateSelected = onDateSelected,
    onMonthSelected = onMonthSelected,
    onYearSelected = onYearSelected
  )
}
// Lays out the calendar header, the day grid and the animated year and month selectors on top of it.
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun <T : DatePickerData> DatePicker(
  calendarContext: CalendarContextWrapper,
  viewState: ViewState<out DatePickerData>,
  style: MarketDatePickerStyle,
  enabled: Boolean,
  showYearMonth: Boolean,
  modifier: Modifier = Modifier,
  onDateSelected: (T) -> Unit = {},
  onMonthSelected: (MarketMonth) -> Unit = {},
  onYearSelected: (Int) -> Unit = {}
) {

  // region calendar state
  var selectedYear by remember(calendarContext) {
    // Seeded from the wrapper and re-seeded whenever a new wrapper is built.
    mutableIntStateOf(calendarContext.year())
  }
  var selectedMonth by remember(calendarContext) {
    // Holds a Calendar.MONTH value, which is zero-based, so January is 0.
    mutableIntStateOf(calendarContext.month())
  }

  // Keyed on selectedYear and selectedMonth: when a year or month pick changes either one, the
  // header label is read again from the already mutated calendar.
  var displayedMonthYear by remember(calendarContext, selectedYear, selectedMonth) {
    mutableStateOf(calendarContext.yearMonth())
  }
  // endregion

  // region remembered calendar data
  val todayMonth = remember(calendarContext, viewState) {
    // Don't mutate the calendarContext
    val clone = calendarContext.calendar.clone() as Calendar
    // Setting time on the clone moves it to today; doing that on the shared calendar would change
    // the displayed month.
    clone.time = viewState.today
    // Zero-based month of today, compared in MonthGrid against each month's array index.
    clone.get(Calendar.MONTH)
  }
  // Same cloning as todayMonth, so the shared calendar keeps its displayed month; the year is only
  // used to style the matching year label.
  val todayYear = remember(calendarContext, viewState) {
    val clone = calendarContext.calendar.clone() as Calendar
    clone.time = viewState.today
    clone.get(Calendar.YEAR)
  }
  // endregion

  // region toggle year-month selection
  var showYearMonth by remember(showYearMonth) {
    // A local copy that shadows the parameter: the header toggles it, and a new parameter value
    // resets it through the remember key.
    mutableStateOf(showYearMonth)
  }
  // endregion

  Column(
      modifier = modifier
          .background(style.calendarBackgroundColor.toComposeColor())
          .width(IntrinsicSize.Max)
          .defaultMinSize(minWidth = style.minDatePickerWidth.toComposeDp()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    // region calendar header
    val onTraverseCalendarBy: (Int) -> Unit = { months: Int ->
      calendarContext.traverseCalendarBy(months)
      selectedYear = calendarContext.year()
      selectedMonth = calendarContext.month()
      displayedMonthYear = calendarContext.yearMonth()
      MarketMonth.entries.firstOrNull {
        // Maps the calendar's zero-based month to a MarketMonth through calendarInt; when no entry
        // matches, onMonthSelected is not called.
        calendarContext.calendar.get(Calendar.MONTH) == it.calendarInt
      }?.let {
        onMonthSelected(it)
      }
    }
    // Only flips local state; the caller is not told when the overlay opens or closes.
    val onShowYearMonthChange: (Boolean) -> Unit = { newValue: Boolean ->
      showYearMonth = newValue
    }
    // Gets the label text as a plain String and reports paging as a month offset through
    // onTraverseCalendarBy.
    CalendarHeader(
        displayedMonthYear,
        showYearMonth,
        enabled,
        onTraverseCalendarBy,
        onShowYearMonthChange,
        style
    )
    // endregion

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart
    ) {

      // region days of the week labels
      GridScaffold(
          CAL_ROW_COUNT,
          CAL_COL_COUNT,
          Modifier
              .fillMaxWidth()
              .semantics { isTraversalGroup = true }
      ) {
        // Weekday labels take row 0 of the same seven-by-seven scaffold, and CalendarGrid places
        // week rows from row 1 down.
        DaysOfTheWeekHeader(
            style,
            calendarContext
        )
        // endregion

        // region calendar grid
        CalendarGrid(
            calendarContext,
            enabled,
            viewState,
            style,
            Modifier.semantics {
              // The grid lies under the year and month selectors while they are shown.
              if (showYearMonth) {
                invisibleToUser()
              }
            }
        ) { data ->
          @Suppress("UNCHECKED_CAST")
          onDateSelected(data as T)
        }
      }
      // endregion

      androidx.compose.animation.AnimatedVisibility(
          visible = showYearMonth,
          modifier = Modifier.clipToBounds(),
          enter = slideInVertically { fullHeight -> -fullHeight },
          exit = slideOutVertically { fullHeight -> -fullHeight }

      ) {

        // The opaque background and fillMaxHeight let the overlay cover the day grid inside the
        // Box whose height is set by IntrinsicSize.Max.
        Column(
            modifier = Modifier
                .background(style.calendarBackgroundColor.toComposeColor()).fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(style.yearMonthDividerSpacing.toComposeDp()),
            horizontalAlignment = Alignment.Start
        ) {
          // Writes the year into the shared calendar before updating state, so the re-keyed
          // displayedMonthYear reads the new year; the month and day fields are left as they were.
          val onSelectYear: (Int) -> Unit = { year: Int ->
            calendarContext.calendar.set(Calendar.YEAR, year)
            selectedYear = year
            onYearSelected(year)
          }
          // region year row
          YearSelector(
              selectedYear = selectedYear,
              todayYear = todayYear,
              range = calendarContext.yearRange(),
              enabled = enabled,
              style = style,
              onSelectYear = onSelectYear,
              modifier = Modifier.fillMaxWidth(),
          )
          // endregion

          MarketDivider(
              modifier = Modifier.fillMaxWidth(),
              style.yearMonthDividerStyle
          )

          // Indexed by position, and each position is passed to onSelectMonth as a Calendar.MONTH
          // value, so the array must follow Calendar's zero-based month order.
          val months = calendarContext.months
          // Like onSelectYear, this mutates the calendar first, then state, then maps the value to
          // a MarketMonth for the callback.
          val onSelectMonth: (Int) -> Unit = { month: Int ->
            calendarContext.calendar.set(Calendar.MONTH, month)
            selectedMonth = month
            MarketMonth.entries.firstOrNull { it.calendarInt == month }?.let {
              onMonthSelected(it)
            }
          }
          // The overlay stays open after a pick; only the header toggle closes it.
          MonthGrid(
              months = months,
              selectedMonth = selectedMonth,
              todayMonth = todayMonth,
              enabled = enabled,
              style = style,
              onMonthSelected = onSelectMonth,
              modifier = Modifier.fillMaxWidth(),
          )
        }
      }
    }
  }
}
// Lays out one cell per day of the calendar and wires up selection, styling and accessibility for each.
@Composable
@Suppress("LongMethod")
private fun <T : DatePickerData> GridScaffoldScope.CalendarGrid(
  calendarContext: CalendarContextWrapper,
  enabled: Boolean,
  viewState: ViewState<T>,
  style: MarketDatePickerStyle,
  modifier: Modifier = Modifier,
  onDateSelected: (T) -> Unit = {}
) {
  // Built fresh on each call from the month the shared calendar currently holds.
  val calendarViewState = buildCalendar(calendarContext)
  // Starts at 1 because row 0 belongs to the weekday labels.
  var weekRow = 1
  // Example, with weeks ordered Sunday first and a month starting on Saturday: day 1 goes to row
  // 1, column 6, weekRow becomes 2, and day 2 (Sunday) goes to row 2, column 0.
  calendarViewState.forEach { day: Day ->
    // Determine if the date is excluded.
    val dayIsExcluded = calendarContext.excludeDates.contains(day.date)
    // indexOf returns -1 for a weekday missing from the ordered list, so that list must hold every
    // DAY_OF_WEEK value.
    val column = calendarContext.orderedDaysOfTheWeek.indexOf(day.dayOfWeek)
    // Formatted through the wrapper's formatter rather than toString, so the digits follow its
    // locale.
    val number = calendarContext.numberFormatter.format(day.dayOfMonth)
    // Combined with the picker-wide enabled flag to decide whether the cell reacts to taps.
    val isEnabledDay = viewState.isSelectable(day.date)

    // Determine the style for the grid item based on the view state selection status.
    val gridItemStyle = when (viewState) {
      is RangeSelectViewState -> gridItemStyleForRange(style, day.date, viewState, viewState.today)
      else -> gridItemStyleForSingle(
        style,
        day.date,
        viewState.today,
        viewState as SingleSelectViewState,
        dayIsExcluded
      )
    }

    // Non-null only once a range has both ends; it is used only to draw the end caps.
    val maybeRangeBackground = if (viewState is RangeSelectViewState &&
      viewState.begin != null &&
      viewState.end != null
    ) {
      style.rangeDateGridItemStyle
    } else {
      null
    }

    // Capture the users interactions
    val interactionSource = remember { MutableInteractionSource() }

    // Fed to the indication state so a disabled day is drawn with its disabled colours.
    val isEnabled = enabled && isEnabledDay
    val visualIndicationState = rememberVisualIndicationState(
      interactionSource = interactionSource,
      isEnabled = isEnabled
    )

    // Converted to pixels because the draw calls below work in pixels.
    val borderWidth = gridItemStyle.rectangleStyle.defaultBorderWidth.toComposePx()
    // Also the corner radius of the cell's rounded rectangle and the input the cap paths clamp.
    val radius = gridItemStyle.rectangleStyle.shape.size.toComposePx()
    // The caps are mirrored in right-to-left layouts, where later dates sit to the left.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // Spoken as the click action label: one fixed text for single picks, and a start or end prompt
    // for ranges.
    val semanticLabel = when (viewState) {
      is SingleSelectViewState -> stringResource(
        id = R.string.market_date_picker_select_single_date_description
      )
      is RangeSelectViewState -> {
        // Defaults to the start prompt; it is swapped for the end prompt only when the day could
        // finish a range that is already open.
        var startOrEndDescription = stringResource(
          id = R.string.market_date_picker_select_start_range_date_description
        )

        val endDescription = stringResource(
          id = R.string.market_date_picker_select_end_range_date_description
        )

        // Check if the user is in the middle of selecting an end date.
        val endDateInProgress = viewState.begin != null && (
          viewState.begin == null ||
            (viewState.end == null && day.date != viewState.begin && day.date != viewState.end)
          ) && day.date >= viewState.begin

        if (endDateInProgress) {
          // Change the semantic label to be "select end date".
          startOrEndDescription = endDescription
        }

        startOrEndDescription
      }
    }

    // Remembered per view state, day and callback, so the lambda is only rebuilt when one of them
    // changes.
    val onClick = remember(viewState, day, onDateSelected) {
      {
        // The view state builds the new selection; nothing is stored here, and the result goes
        // only to onDateSelected.
        val updated = viewState.updateWith(day.date)
        onDateSelected(updated)
      }
    }

    // The caller's modifier, which carries the semantics that hide the grid behind the overlay, is
    // applied to each day cell.
    val clickableModifier = modifier.clickable(
      interactionSource = interactionSource,
      indication = null, // Will draw indication using modifier.drawWithContent { ... }
      enabled = enabled && isEnabledDay,
      onClickLabel = semanticLabel,
      role = null,
      onClick = onClick
    )
    // The cell position comes from weekRow and column; the size calls set the cell's minimum and
    // fixed dimensions.
    Box(
      modifier = clickableModifier
        .cell(weekRow, column)
        .defaultMinSize(
          minWidth = style.minGridItemHeight.toComposeDp(),
          minHeight = style.minGridItemHeight.toComposeDp()
        )
        .fillMaxWidth(1f)
        .height(style.gridItemHeight.toComposeDp())
        .width(style.gridItemWidth.toComposeDp())
        .drawWithContent {
          // draw range end cap
          if (maybeRangeBackground != null &&
            viewState is RangeSelectViewState &&
            (viewState.begin == day.date || viewState.end == day.date)
          ) {
            // Only begin or end dates get here, because of the check above.
            val isBegin = viewState.begin == day.date
            // In left-to-right layouts the begin date gets the right cap and the end date the left
            // cap; right-to-left swaps them, so the cap always faces the middle of the range.
            val drawLeftCap = when {
              isBegin && isRtl -> true
              isBegin && !isRtl -> false
              !isBegin && isRtl -> false
              else -> true
            }
            val path =
              if (drawLeftCap) {
                leftCapPath(radius)
              } else {
                rightCapPath(radius)
              }
            // Uses the range style's default colour, so the cap ignores pressed or focused states.
            drawPath(
              path = path,
              color = maybeRangeBackground.rectangleStyle.color.statesToColorMap.defaultValue
                .toComposeColor()
            )
          }
          // Painted after the cap, so the rounded cell covers the cap except at the corners.
          drawRoundRect(
            color = gridItemStyle.rectangleStyle.color.currentComposeColor(visualIndicationState),
            cornerRadius = CornerRadius(x = radius, y = radius)
          )

          // The border is drawn as a stroke of the style's border width over the fill.
          drawRoundRect(
            color = gridItemStyle.rectangleStyle.borderColor.currentComposeColor(
              visualIndicationState
            ),
            cornerRadius = CornerRadius(radius, radius),
            style = Stroke(width = borderWidth)
          )
          // The label is drawn last, so it sits above the fill and border.
          drawContent()
        },
      contentAlignment = Alignment.TopStart
    ) {
      // create state description for accessibility talkback
      val beginStateDescription = stringResource(
        id = R.string.market_date_picker_start_date_description
      )
      val endStateDescription = stringResource(id = R.string.market_date_picker_end_date_description)
      val middleStateDescription = stringResource(
        id = R.string.market_date_picker_middle_date_description
      )
      // Shows only the formatted day number; the semantics below give accessibility services the
      // full date and the range position.
      MarketLabel(
        text = number,
        modifier = Modifier.align(alignment = Alignment.Center).semantics {
          // Replaces the short number with the wrapper's full date text for TalkBack.
          text = AnnotatedString(calendarContext.formatForTalkback(day.date))
          selected = viewState.isSelected(day.date)
          if (viewState is RangeSelectViewState) {
            when {
              // The begin date is checked before the end date, so a range whose begin and end are
              // the same day is announced as its start.
              viewState.begin == day.date ->
                stateDescription = beginStateDescription

              viewState.end == day.date ->
                stateDescription = endStateDescription

              // Strict before and after checks, so the two ends never get the middle description.
              viewState.end != null &&
                day.date.before(viewState.end) &&
                day.date.after(viewState.begin) ->
                stateDescription = middleStateDescription

              else -> Unit
            }
          }
        },
        style = gridItemStyle.labelStyle
          .copy(
            textColor = MarketStateColors(
              normal = gridItemStyle.labelStyle.textColor.currentColor(visualIndicationState)
            )
          )
      )
    }

    // Craft the correct row for the next day
    if (column == calendarContext.orderedDaysOfTheWeek.size - 1) {
      // After the last column the next day starts a new row; the row count depends on the weekday
      // ordering, not on a fixed start day.
      weekRow += 1
    }
  }
}
/**
 * Returns the [Path] containing the shape of the right cap for a date range selection being
 * rendered by [ContentDrawScope].
 *
 * The right cap looks like this, with actual [radius] varying:
 *           [radius]
 *  |-------------------------|
 *  |      ______-------------x
 *  |     /                   |
 *  |    |                    |
 *  |     \______-------------x
 *  |_________________________|
 *        [size.width]
 */
private fun ContentDrawScope.rightCapPath(
  radius: Float,
): Path {
  // Encloses the two corner regions between the cell's right edge and its rounded top-right and
  // bottom-right corners; with the rounded rectangle painted over it, the right side of the cell
  // looks square in the range colour.
  return Path().apply {
    // Clamped so the two arcs fit in the cell: for a 40 by 40 cell and a radius of 30, c is 20.
    val c = min(radius, size.minDimension / 2f)
    moveTo(size.width, 0f)
    lineTo(size.width - c, 0f)
    // Starts at the top of the oval and sweeps clockwise to its right side, ending at (width, c).
    arcTo(
        rect =
            Rect(
                size.width - 2f * c,
                0f,
                size.width,
                2f * c
            ),
        startAngleDegrees = -90f,
        sweepAngleDegrees = 90f,
        forceMoveTo = false
    )
    // Runs down the right edge, so this stretch of the outline has no area.
    lineTo(size.width, size.height - c)
    // Sweeps from the oval's right side to its bottom, ending at (width - c, height).
    arcTo(
        rect =
            Rect(
                size.width - 2f * c,
                size.height - 2f * c,
                size.width,
                size.height
            ),
        startAngleDegrees = 0f,
        sweepAngleDegrees = 90f,
        forceMoveTo = false
    )
    lineTo(size.width - c, size.height)
    // Closes the bottom-right corner; close() then returns up the right edge to the start.
    lineTo(size.width, size.height)
    close()
  }
}

/**
 * Returns the [Path] containing the shape of the left cap for a date range selection being
 * rendered by [ContentDrawScope].
 *
 * The left cap looks like this, with actual [radius] varying:
 * |-------------------------|
 * x______                   |
 * |      \                  |
 * |       |                 |
 * x______/                  |
 * |_________________________|
 * [size.width]
 */
private fun ContentDrawScope.leftCapPath(
  radius: Float,
): Path {
  // Mirror image of rightCapPath: it fills the corners between the left edge and the rounded
  // top-left and bottom-left corners.
  return Path().apply {
    val c = min(radius, size.minDimension / 2f)
    moveTo(0f, 0f)
    lineTo(c, 0f)
    // The negative sweep runs counter-clockwise from the top of the oval to its left side, ending
    // at (0, c).
    arcTo(
        rect =
            Rect(
                0f,
                0f,
                2f * c,
                2f * c
            ),
        startAngleDegrees = -90f,
        sweepAngleDegrees = -90f,
        forceMoveTo = false
    )
    lineTo(0f, size.height - c)
    // Goes from the oval's left side counter-clockwise to its bottom, ending at (c, height).
    arcTo(
        rect =
            Rect(
                0f,
                size.height - 2f * c,
                2f * c,
                size.height
            ),
        startAngleDegrees = 180f,
        sweepAngleDegrees = -90f,
        forceMoveTo = false
    )
    lineTo(c, size.height)
    lineTo(0f, size.height)
    close()
  }
}

/**
 * Places one label per weekday in row 0, in the wrapper's weekday order; the !! requires the name
 * map to hold an entry for every ordered weekday.
 */
@Composable
private fun GridScaffoldScope.DaysOfTheWeekHeader(
  style: MarketDatePickerStyle,
  calendarContextWrapper: CalendarContextWrapper,
) {
  calendarContextWrapper.orderedDaysOfTheWeek.forEachIndexed { x, weekday ->
    val day = calendarContextWrapper.daysOfTheWeek[weekday]!!
    // Shows a two-letter abbreviation while exposing the full day name to accessibility.
    MarketLabel(
        day.take(2),
        modifier =
            Modifier.cell(0, x)
                .semantics { text = AnnotatedString(text = day) },
        style = style.weekdayTextStyle,
    )
  }
}
/**
 * Shows the month label between previous and next buttons; tapping the label toggles the year and
 * month overlay, and the buttons fade out while the overlay is shown.
 */
@Composable
private fun CalendarHeader(
    displayedDate: String,
    showMonthYear: Boolean,
    enabled: Boolean,
    onNavigate: (Int) -> Unit,
    onChangedShowYear: (Boolean) -> Unit,
    style: MarketDatePickerStyle
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = style.headerVerticalPadding.toComposeDp())
            .semantics {
            },
        horizontalArrangement = Arrangement.spacedBy(
            space = style.buttonSpacing.toComposeDp()
        ),
        verticalAlignment = Alignment.Top
    ) {

        AnimatedVisibility(
            modifier = Modifier.align(
                Alignment.CenterVertically
            ),
            visible = !showMonthYear,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Sends the wrapper's previous-month offset; DatePicker moves the calendar and
            // refreshes the label.
            MarketIconButton(
                onClick = { onNavigate(CalendarContextWrapper.PREVIOUS_MONTH) },
                contentDescription = stringResource(
                    R.string.market_date_picker_previous_month
                ),
                modifier = Modifier.align(Alignment.CenterVertically),
                enabled = enabled
            ) {
                painterResource(R.drawable.market_icon_left_chevron_medium)
            }
        }

        // Takes leftover width without filling it, so the label and chevron stay compact between
        // the buttons.
        Row(
            modifier = Modifier.weight(1f, fill = false)
                .defaultMinSize(
                    minHeight = style.headerLabelMinHeight.toComposeDp()
                )
                .align(
                    Alignment.CenterVertically
                )
                .wrapContentWidth()
                .toggleable(
                    value = showMonthYear,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled,
                    role = Role.Button,
                    onValueChange = onChangedShowYear
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            MarketLabel(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = displayedDate,
                style = style.headerTextStyle
            )

            Spacer(modifier = Modifier.width(style.headerLabelDropDownSpacing.toComposeDp()))

            // Animates between 180 degrees while the overlay is hidden and 0 degrees while it is
            // shown, turning the chevron icon.
            val rotation by animateFloatAsState(
                label = "animate-show-year-chevron",
                targetValue = if (showMonthYear) {
                    0f
                } else {
                    180f
                }
            )

            MarketIcon(
                modifier = Modifier.align(Alignment.CenterVertically).graphicsLayer(
                    rotationZ = rotation
                ),
                iconTints = MarketStateColors(
                    style.headerLabelDropDownIconTint
                ),
                contentDescription = stringResource(
                    if (showMonthYear) {
                        R.string.market_date_picker_hide_month_year
                    } else {
                        R.string.market_date_picker_show_month_year
                    }
                )
            ) {
                painterResource(R.drawable.market_icon_left_chevron_medium)
            }
        }

        AnimatedVisibility(
            modifier = Modifier.align(
                Alignment.CenterVertically
            ),
            visible = !showMonthYear,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Sends the wrapper's next-month offset; unlike the previous button, it has no
            // explicit vertical alignment of its own.
            MarketIconButton(
                onClick = { onNavigate(CalendarContextWrapper.NEXT_MONTH) },
                contentDescription = stringResource(
                    R.string.market_date_picker_next_month
                ),
                enabled = enabled
            ) {
                painterResource(R.drawable.market_icon_right_chevron_medium)
            }
        }
    }
}
/**
 * Shows the previous, current and next year labels between two icon buttons that page
 * through the years within [range].
 */
@Composable
private fun YearSelector(
  selectedYear: Int,
  todayYear: Int,
  range: IntRange,
  enabled: Boolean,
  style: MarketDatePickerStyle,
  onSelectYear: (Int) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Shows three consecutive years centred on a local paging year, between two buttons that move
  // that window by one year.
  Row(
    modifier = modifier
      .height(IntrinsicSize.Max),
    horizontalArrangement = Arrangement.SpaceEvenly,
    verticalAlignment = Alignment.Top
  ) {
    // Paging only moves this local year; the selected year changes only when a label is tapped.
    var year by remember { mutableIntStateOf(selectedYear) }

    // The local wrapper has two parameters, so calls with year and isSelected resolve to it, while
    // its own call with the longer list resolves to the top-level YearLabel.
    @Composable
    fun YearLabel(
      year: Int,
      isSelected: Boolean,
    ) {
      YearLabel(
        currentDisplayedYear = year,
        todayYear = todayYear,
        isSelectedYear = isSelected,
        isEnabled = enabled,
        datePickerStyle = style,
        onYearSelect = onSelectYear,
      )
    }

    // Enabled only if the window after paging still starts inside range. Example with range
    // 2000..2030: at 2002 the labels are 2001 to 2003 and 2000 >= 2000 enables the button; at
    // 2001, 1999 falls short and it is disabled.
    MarketIconButton(
      onClick = { year -= 1 },
      contentDescription = stringResource(R.string.market_date_picker_previous_year),
      enabled = enabled && year - 2 >= range.first,
      style = style.yearNavIconButtonStyle,
      painter = {
        yearPreviousIconContent(
          R.drawable.market_chevron_mediumicon_previous,
          21.dp
        )
      }
    )

    // A traversal group, so screen readers read the three years together between the two buttons.
    Row(
      Modifier
        .weight(1f)
        .align(Alignment.CenterVertically)
        .semantics { isTraversalGroup = true },
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.Top
    ) {
      // Neighbours of the paging year; any of the three can match selectedYear and be marked
      // selected.
      val previousYear = year - 1
      val nextYear = year + 1

      YearLabel(
        year = previousYear,
        isSelected = previousYear == selectedYear,
      )

      YearLabel(
        year = year,
        isSelected = year == selectedYear,
      )

      YearLabel(
        year = nextYear,
        isSelected = nextYear == selectedYear,
      )
    }

    // The mirror check: at year y the button needs y + 2 <= range.last, so the next window's last
    // label stays inside the range.
    MarketIconButton(
      onClick = { year += 1 },
      contentDescription = stringResource(R.string.market_date_picker_next_year),
      enabled = enabled && year + 2 <= range.last,
      style = style.yearNavIconButtonStyle,
      painter = {
        yearNextIconContent(
          R.drawable.market_chevron_mediumicon_next,
          21.dp
        )
      },
    )
  }
}
// Reads the year held by the year selector's state.
private fun getYear(yearDelegate: MutableIntState): Int {
  return yearDelegate.intValue
}

// Writes the year held by the year selector's state.
private fun setYear(yearDelegate: MutableIntState, year: Int) {
  yearDelegate.intValue = year
}

/**
 * Draws one tappable year whose style comes from whether it is today's year and whether it is the
 * selected one.
 */
@Composable
private fun YearLabel(
  currentDisplayedYear: Int,
  todayYear: Int,
  isSelectedYear: Boolean,
  isEnabled: Boolean,
  datePickerStyle: MarketDatePickerStyle,
  onYearSelect: (Int) -> Unit
) {
  val interactionSource = remember { MutableInteractionSource() }
  val visualState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = isEnabled,
    isChecked = isSelectedYear
  )

  val style = when {
    // Being today's year and selected takes priority, then today alone, then selected alone; for
    // example, today's year shown but not selected gets the current-date style.
    currentDisplayedYear == todayYear && isSelectedYear -> datePickerStyle.currentDateSelectedGridItemStyle
    currentDisplayedYear == todayYear -> datePickerStyle.currentDateGridItemStyle
    isSelectedYear -> datePickerStyle.selectedDateGridItemStyle
    else -> datePickerStyle.unselectedDateGridItemStyle
  }

  // Fills the row height so the tap target and background span the whole year slot; indication is
  // null because the background draws the state colours.
  Box(
    Modifier
      .fillMaxHeight()
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = isEnabled,
        onClick = { onYearSelect(currentDisplayedYear) }
      )
      .semantics { this.selected = isSelectedYear }
      .background(style.rectangleStyle, visualState)
      .padding(datePickerStyle.yearLabelPadding)
  ) {
    // Limited to one line so a year is not wrapped in a narrow slot.
    MarketLabel(
      text = currentDisplayedYear.toString(),
      modifier = Modifier.align(Alignment.Center),
      maxLines = 1,
      style = style.labelStyle.copy(
        textColor = MarketStateColors(style.labelStyle.textColor.currentColor(visualState))
      )
    )
  }
}
// Lays out the months of a year as a grid of selectable cells, four per row.
@Composable
private fun MonthGrid(
    months: Array<String>,
    selectedMonth: Int,
    todayMonth: Int,
    enabled: Boolean,
    style: MarketDatePickerStyle,
    onMonthSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
  // Rows come from integer division, so 12 months give 3 rows of four.
  GridScaffold(
      rows = months.size / MONTH_COL_COUNT,
      columns = MONTH_COL_COUNT,
      modifier = modifier.semantics { isTraversalGroup = true },
      dividerSize = style.monthGridDividerSize.toDpSize()
  ) {
    // Each month's index doubles as its Calendar.MONTH value for selection and the today check.
    months.forEachIndexed { monthIndex, month ->
      val selected = monthIndex == selectedMonth
      // Remembered by call position inside the loop, so each cell keeps its own interaction source
      // across recompositions.
      val interactionSource = remember { MutableInteractionSource() }
      val visualIndicationState = rememberVisualIndicationState(
          interactionSource = interactionSource,
          isEnabled = enabled,
          isSelected = selected
      )
      // Example: index 5 goes to row 5 / 4 = 1, column 5 % 4 = 1.
      Box(
          modifier = Modifier.cell(row = monthIndex / MONTH_COL_COUNT, column = monthIndex % MONTH_COL_COUNT)
      ) {
        // Today's month uses the "current date" styles, the others the regular ones.
        val gridItemStyle = if (monthIndex == todayMonth) {
          // Today's month still shows whether it is selected, through a separate selected variant.
          if (selected) style.currentDateSelectedGridItemStyle else style.currentDateGridItemStyle
        } else {
          if (selected) style.selectedDateGridItemStyle else style.unselectedDateGridItemStyle
        }
        // Tap handling, background and padding sit on the label itself, so the touch target is the
        // padded label rather than the whole grid cell.
        MarketLabel(
            text = month,
            modifier = Modifier
                .align(Alignment.Center)
                .defaultMinSize(minWidth = style.minMonthGridItemWidth.toComposeDp())
                .semantics {
                  this.selected = selected
                }
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled
                ) {
                  // Reports the zero-based index; DatePicker writes it into Calendar.MONTH and
                  // maps it to a MarketMonth.
                  onMonthSelected.invoke(monthIndex)
                }
                .background(
                    background = gridItemStyle.rectangleStyle,
                    indicationState = visualIndicationState
                )
                .padding(style.monthGridLabelPadding),
            style = gridItemStyle.labelStyle.copy(
                textColor = MarketStateColors(
                    normal = gridItemStyle.labelStyle.textColor.currentColor(visualIndicationState)
                ),
                textAlignment = MarketTextAlignment.Center
            )
        )
      }
    }
  }
}

// Builds one Day for every day of the month the wrapped calendar is set to.
private fun buildCalendar(contextWrapper: CalendarContextWrapper): Array<Day> {
  // The month length is read from the shared calendar, which reflects its current month and year,
  // such as 29 for a leap February.
  val totalDays = contextWrapper.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
  // Works on a clone, since setting DAY_OF_MONTH on the shared calendar would change the date the
  // picker is built around.
  val calendar = contextWrapper.calendar.clone() as Calendar
  val calendarModel = ArrayList<Day>()
  for (day in 1..totalDays) {
    // Only the day changes, so each Day keeps the calendar's time-of-day fields; exclusion and
    // selection checks compare whole Date values.
    calendar.set(Calendar.DAY_OF_MONTH, day)
    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
    // Stores the day number and Calendar.DAY_OF_WEEK value that the grid uses for the label and
    // the column.
    calendarModel.add(Day(calendar.time, day, dayOfWeek))
  }
  return calendarModel.toTypedArray()
}

/**
 * In the event a date is rendered in singular date mode and also in excluded dates mode, we
 * favour singular date mode.
 */
private fun gridItemStyleForSingle(
  style: MarketDatePickerStyle,
  date: Date,
  today: Date,
  type: SingleSelectViewState,
  dayIsExcluded: Boolean
): DatePickerGridItemStyle {
  // Example: an excluded day that is also selected gets the selected style, and an excluded today
  // gets the current-date style rather than the excluded one.
  return if (date == type.selectedDate) {
    if (date == today) style.currentDateSelectedGridItemStyle
    else style.selectedDateGridItemStyle
  } else if (dayIsExcluded) {
    // Today's marking outranks exclusion, so an excluded today is not styled as excluded.
    if (date == today) style.currentDateGridItemStyle
    else style.excludedDateGridItemStyle
  } else {
    if (date == today) style.currentDateGridItemStyle
    else style.unselectedDateGridItemStyle
  }
}

/**
 * Styles a day by its place in a range: strictly inside, at either end, or outside, each with a
 * today variant.
 */
private fun gridItemStyleForRange(
  style: MarketDatePickerStyle,
  date: Date,
  rangeType: RangeSelectViewState,
  today: Date,
): DatePickerGridItemStyle {
  // Strict comparisons keep both ends out of the middle style. Example, range from the 5th to the
  // 9th: the 6th to the 8th use the range style, while the 5th and the 9th fall through to the
  // selected style.
  if (rangeType.end != null && date.before(rangeType.end) && date.after(rangeType.begin)) {
    return if (date == today) style.rangeCurrentDatePickerGridItemStyle
    else style.rangeDateGridItemStyle
  } else {
    // Also covers a range with only a begin date, where the begin day gets the selected style.
    return if (date == rangeType.begin || date == rangeType.end) {
      if (date == today) style.currentDateSelectedGridItemStyle
      else style.selectedDateGridItemStyle
    } else {
      if (date == today) style.currentDateGridItemStyle
      else style.unselectedDateGridItemStyle
    }
  }
}

/**
 * Returns midnight of the date's day in the calendar's time zone, working on a clone so the given
 * calendar is not changed.
 */
internal fun clearTime(date: Date, calendar: Calendar): Date {
  val cal = (calendar.clone() as Calendar).apply { time = date }
  // reset hour, minutes, seconds and millis
  cal.set(Calendar.SECOND, 0)
  // The four fields are zeroed one by one; their order does not change the result.
  cal.set(Calendar.MILLISECOND, 0)
  cal.set(Calendar.HOUR_OF_DAY, 0)
  cal.set(Calendar.MINUTE, 0)
  return cal.time
}

/**
 * Builds a midnight Date; month is a zero-based Calendar.MONTH value, so day = 1, month = 1, year
 * = 2020 means 1 February 2020.
 */
public fun createExcludedDate(locale: Locale = Locale.US, day: Int, month: Int, year: Int): Date {
  // Uses the default time zone, so the Date's millisecond value depends on the device's zone.
  val calendar = Calendar.getInstance(locale)
  calendar.set(Calendar.MONTH, month)
  calendar.set(Calendar.YEAR, year)
  calendar.set(Calendar.DAY_OF_MONTH, day)
  // Zeroing the time fields gives every excluded date the same time of day, which exact Date
  // equality needs in order to match.
  calendar.set(Calendar.HOUR_OF_DAY, 0)
  calendar.set(Calendar.MINUTE, 0)
  calendar.set(Calendar.SECOND, 0)
  calendar.set(Calendar.MILLISECOND, 0)
  return calendar.time
}
