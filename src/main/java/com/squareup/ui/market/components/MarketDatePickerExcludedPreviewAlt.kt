/*
 * Previews a MarketDatePicker given excludedDates, whose single selected date is taken from the
 * same previewCalendar it is shown with.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun MarketDatePickerExcludedPreviewAlt() {
  MarketDatePicker(
    data = DatePickerData.Single(previewCalendar.time),
    calendar = previewCalendar,
    excludeDates = excludedDates
  )
}
