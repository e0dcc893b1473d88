/*
 * Makes a PiiContentDescriptionOverrides value available to the composables beneath it through a
 * composition local, and adds two previews of labels shown under it. Reading LocalPiiOverrides
 * with no provider above throws an error, because the local has no usable default, so
 * MarketPiiOverrides must wrap any content that reads it. Both previews render the same four
 * labels. The first uses the Empty overrides; the second uses overrides built from Empty plus a
 * map of two abbreviations to their spelled-out forms.
 */
package com.squareup.ui.market.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketVFlow
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/** CompositionLocal holding the [PiiContentDescriptionOverrides] currently in effect. */
val LocalPiiOverrides: ProvidableCompositionLocal<PiiContentDescriptionOverrides> =
  compositionLocalOf<PiiContentDescriptionOverrides> { error("No PiiOverrides provided") }

/**
 * Provides [overrides] through [LocalPiiOverrides] to [content].
 */
@Composable
fun MarketPiiOverrides(
  overrides: PiiContentDescriptionOverrides,
  content: @Composable () -> Unit,
) {
  // Because the local comes from compositionLocalOf, its readers recompose when a different
  // overrides value is provided here.
  CompositionLocalProvider(LocalPiiOverrides provides overrides) { content() }
}

@Preview @Composable
fun MarketLabelsWithContentDescriptionOverridesByCompositionLocal() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketPiiOverrides(overrides = PiiContentDescriptionOverrides.Empty) {
      val labels = listOf("SSN", "SIN", "Date of birth", "Address")
      MarketVFlow(
        modifier = Modifier.padding(20.dp),
      ) {
        labels.forEach {
          MarketLabel(it, maxLines = 1)
        }
      }
    }
  }
}

@Preview @Composable
fun MarketLabelWithoutContentDescriptionOverrideByCompositionLocal() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val map =
      mapOf(
        "SSN" to "Social Security Number",
        "SIN" to "Social Insurance Number",
      )
    // Only SSN and SIN get entries; Date of birth and Address are not in the map.
    MarketPiiOverrides(
      overrides = PiiContentDescriptionOverrides.Empty.toBuilder().putAll(map).build(),
    ) {
      val labels = listOf("SSN", "SIN", "Date of birth", "Address")
      MarketVFlow(
        modifier = Modifier.padding(20.dp),
      ) {
        labels.forEach {
          MarketLabel(it, maxLines = 1)
        }
      }
    }
  }
}
