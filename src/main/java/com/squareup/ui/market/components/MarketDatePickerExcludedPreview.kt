/*
 * Previews a single-date MarketDatePicker that is also given excludedDates, so date exclusion can
 * be viewed in the IDE preview.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun MarketDatePickerExcludedPreview() {
  MarketDatePicker(
    data = DatePickerData.Single(previewCalendar.time),
    calendar = previewCalendar,
    excludeDates = excludedDates
  )
}
