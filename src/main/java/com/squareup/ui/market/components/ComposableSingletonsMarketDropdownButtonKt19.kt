/*
 * Composes a MarketDropdownButton labelled Button, closed, with previewDropdownContent. Its style
 * is a copy of the preview style from getPreviewNoMinWidthToHeightScaling, with only the
 * horizontal padding and minimum height replaced. The body is skipped when the changed bits and
 * the composer allow it. Otherwise it builds the style, fetches two remembered no-op callbacks and
 * calls MarketDropdownButton, with trace calls only during an active trace.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.squareup.ui.model.resources.FixedDimen

internal object ComposableSingletonsMarketDropdownButtonKt19 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    sourceInformation(composer, "C960@31625L32,972@31938L2,973@31960L2,970@31880L188:MarketDropdownButton.kt#cwfoax")
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-584128645, changed, -1, "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketDropdownButtonKt.lambda${'$'}-584128645.<anonymous> (MarketDropdownButton.kt:959)")
      }
      val previewStyle = getPreviewNoMinWidthToHeightScaling(composer, 0)
      // copy keeps every other field of previewStyle and its layoutStyle. For example,
      // horizontalPadding becomes 8 dp and minHeight becomes 48 dp, while all other layout values
      // stay as the preview style set them.
      val buttonStyle = previewStyle.copy(
        layoutStyle = previewStyle.layoutStyle.copy(
          horizontalPadding = FixedDimen(8, FixedDimen.Unit.DP),
          minHeight = FixedDimen(48, FixedDimen.Unit.DP)
        ))
      // The no-op callbacks are remembered so the same instances are reused across recompositions.
      sourceInformationMarkerStart(composer, 1293098717, "CC(remember):MarketDropdownButton.kt#9igjgp")
      // The first run finds Composer.Empty and stores the object, and every later run returns that
      // stored object.
      var onDismissDropdownMenu = composer.rememberedValue()
      if (onDismissDropdownMenu === Composer.Empty) {
        onDismissDropdownMenu = ComposableSingletonsMarketDropdownButtonKt19_1_1
        composer.updateRememberedValue(onDismissDropdownMenu)
      }
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerStart(composer, 1293099421, "CC(remember):MarketDropdownButton.kt#9igjgp")
      var onClick = composer.rememberedValue()
      if (onClick === Composer.Empty) {
        onClick = ComposableSingletonsMarketDropdownButtonKt19_2_1
        composer.updateRememberedValue(onClick)
      }
      sourceInformationMarkerEnd(composer)
      @Suppress("UNCHECKED_CAST")
      MarketDropdownButton(
        text = "Button",
        dropdownState = MarketDropdownButton.DropdownState.Closed,
        dropdownContent = previewDropdownContent,
        onDismissDropdownMenu = onDismissDropdownMenu as () -> Unit,
        onClick = onClick as () -> Unit,
        buttonStyle = buttonStyle,
        composer = composer,
        changed = 0b110110110110,
        changed1 = 0b0110
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Keeps this group's previously composed content without running the body.
      composer.skipToGroupEnd()
    }
  }
}
