package com.squareup.noho

import android.content.Context

import com.squareup.sdk.mobilepayments.builder.R

/**
 * Plugin that draws a magnifying glass for search applications.
 */
class SearchIconPlugin constructor(
  context: Context,
  tintColor: Int = 0
) : IconPlugin(
    context,
    NohoEditRow.Side.START,
    R.drawable.icon_magnifying_glass,
    R.dimen.noho_edit_search_margin,
    tintColor
)
