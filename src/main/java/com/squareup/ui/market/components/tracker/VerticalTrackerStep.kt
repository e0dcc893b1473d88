/*
 * Holds the data for one vertical tracker step; every field except the title is optional and
 * defaults to null.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import com.squareup.ui.market.text.TextValue

data class VerticalTrackerStep(
  val title: TextValue,
  val secondary: TextValue? = null,
  val titleTrailingAccessory: TrailingAccessory? = null,
  val content: @Composable (() -> Unit)? = null
)
