package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.theme.styles.MarketDatePickerStyle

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
  Row(
    modifier = modifier
      .height(IntrinsicSize.Max),
    horizontalArrangement = Arrangement.SpaceEvenly,
    verticalAlignment = Alignment.Top
  ) {
    // Centre of the visible three-year window, seeded once from selectedYear; the arrows move only
    // this window, and a year is chosen only through a label's onSelectYear.
    var year by remember { mutableIntStateOf(selectedYear) }

    @Composable
    fun YearLabel(
      year: Int,
      isSelected: Boolean,
    ) {
      MarketDayAndYearLabel(
        text = year.toString(),
        enabled = enabled,
        isPrimaryAction = false,
        isSelected = isSelected,
        isToday = year == todayYear,
        style = remember(isSelected) {
          if (isSelected) style.yearLabelSelected else style.yearLabel
        },
        onClick = { onSelectYear(year) },
      )
    }

    // Enabled only while year - 2 is within range, so after stepping back the left label is still
    // in range. With range 2000..2030, a centre of 2002 can step to 2001 (showing 2000), but 2001
    // cannot step further.
    MarketIconButton(
      onClick = { year -= 1 },
      contentDescription = stringResource(R.string.market_date_picker_previous_year),
      enabled = enabled && year - 2 >= range.first,
      style = style.yearNavIconButtonStyle,
      content = {
        yearPreviousIconContent(
          R.drawable.market_chevron_mediumicon_previous,
          21.dp
        )
      }
    )

    // Grouped for traversal so accessibility services read the three labels together between the
    // two arrows.
    Row(
      Modifier
        .weight(1f)
        .align(Alignment.CenterVertically)
        .semantics { isTraversalGroup = true },
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.Top
    ) {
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

    // Mirrors the previous button: a centre of 2028 in 2000..2030 can step to 2029 (showing 2030),
    // then stops.
    MarketIconButton(
      onClick = { year += 1 },
      contentDescription = stringResource(R.string.market_date_picker_next_year),
      enabled = enabled && year + 2 <= range.last,
      style = style.yearNavIconButtonStyle,
      content = {
        yearNextIconContent(
          R.drawable.market_chevron_mediumicon_next,
          21.dp
        )
      },
    )
  }
}
