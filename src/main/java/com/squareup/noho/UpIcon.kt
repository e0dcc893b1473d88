package com.squareup.noho

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An up button of a [NohoActionBar]: its icon and the tooltip (content description) that says
 * what it does.
 */
enum class UpIcon(
  @DrawableRes val iconRes: Int,
  @StringRes val tooltipRes: Int
)
