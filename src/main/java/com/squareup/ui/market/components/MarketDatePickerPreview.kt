/*
 * Previews a single-date MarketDatePicker selecting previewCalendar's time without passing
 * excludeDates, so that parameter's default applies.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun MarketDatePickerPreview() {
  MarketDatePicker(
    data = DatePickerData.Single(previewCalendar.time),
    calendar = previewCalendar
  )
}
