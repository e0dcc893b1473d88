package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import com.squareup.ui.market.components.internal.GridScaffoldScope
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle
import kotlin.math.min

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
  return Path().apply {
    // Clamping to half the smaller side keeps both arcs inside the bounds. For a 40×32 cell with
    // radius 20, c is 16, so the two arcs meet at y = 16 and form a half circle.
    val c = min(radius, size.minDimension / 2f)
    moveTo(size.width, 0f)
    lineTo(size.width - c, 0f)
    // The current point is already the arc's start at angle -90, so with forceMoveTo false the arc
    // continues the outline without adding a line.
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
    // The path runs down the right edge, so the filled area is only the two slivers between each
    // corner and its arc.
    lineTo(size.width, size.height - c)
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
  return Path().apply {
    val c = min(radius, size.minDimension / 2f)
    moveTo(0f, 0f)
    lineTo(c, 0f)
    // A negative sweep runs counter-clockwise from the top of the oval to its left edge, which
    // mirrors the right cap.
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

@Composable
private fun GridScaffoldScope.DaysOfTheWeekHeader(
  style: MarketDatePickerStyle,
  calendarContextWrapper: CalendarContextWrapper,
) {
  // Each header label goes in row 0, in the column given by its position in orderedDaysOfTheWeek.
  // Every weekday listed there needs an entry in daysOfTheWeek, or the !! lookup throws.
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
