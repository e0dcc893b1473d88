/*
 * Holds a composable lambda that draws a fixed horizontal tracker in the Check variant at Small
 * size with 16dp horizontal padding. Its labels start as TextValues and are mapped into
 * HorizontalTrackerStep entries.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

// Sample tracker with five steps, the fourth one selected.
private val TrackerStepsLambda: @Composable () -> Unit = {
  MarketHorizontalTracker(
    3,
    persistentListOf(
      TextValue("Step 1"),
      TextValue("Step 2"),
      TextValue("Step 3"),
      TextValue("Step 4"),
      TextValue("Step 5"),
    ).map {
      // Each step gets only a label, so onStepSelected stays null and no step reacts when
      // selected.
      HorizontalTrackerStep(label = it)
    }.toPersistentList(),
    TrackerVariant.Check,
    TrackerVariantSize.Small,
    true,
    false,
    false,
    Modifier.padding(horizontal = 16.dp),
  )
}
