/*
 * Composes one MarketDropdownButton with a closed dropdown, previewDropdownContent, a fixed label
 * and a minimum width of 400 dp. The body runs unless the changed bits and the composer both allow
 * a skip. When it runs, it fetches two remembered no-op callbacks and passes them in. The trace
 * calls around it happen only while a trace is running.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMarketDropdownButtonKt16 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    sourceInformation(composer, "C710@24381L2,711@24403L2,708@24296L373:MarketDropdownButton.kt#cwfoax")
    // The body is skipped only when the low two bits of changed equal 0b10 and the composer
    // reports skipping. For example, changed = 0b0010 while skipping goes to skipToGroupEnd, but
    // changed = 0b0001 always composes.
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-304035942, changed, -1, "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketDropdownButtonKt.lambda${'$'}-304035942.<anonymous> (MarketDropdownButton.kt:708)")
      }
      // The no-op callbacks are remembered so the same instances are reused across recompositions.
      sourceInformationMarkerStart(composer, -120761220, "CC(remember):MarketDropdownButton.kt#9igjgp")
      // On the first composition rememberedValue returns Composer.Empty, so the callback object is
      // stored. Later runs read it back from the same slot, so this read must stay before the
      // onClick read.
      var onDismissDropdownMenu = composer.rememberedValue()
      if (onDismissDropdownMenu === Composer.Empty) {
        onDismissDropdownMenu = ComposableSingletonsMarketDropdownButtonKt16_1_1
        composer.updateRememberedValue(onDismissDropdownMenu)
      }
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerStart(composer, -120760516, "CC(remember):MarketDropdownButton.kt#9igjgp")
      var onClick = composer.rememberedValue()
      if (onClick === Composer.Empty) {
        onClick = ComposableSingletonsMarketDropdownButtonKt16_2_1
        composer.updateRememberedValue(onClick)
      }
      sourceInformationMarkerEnd(composer)
      // The casts are needed because rememberedValue returns an untyped value.
      @Suppress("UNCHECKED_CAST")
      MarketDropdownButton(
        text = "Button text does not wrap line",
        dropdownState = MarketDropdownButton.DropdownState.Closed,
        dropdownContent = previewDropdownContent,
        onDismissDropdownMenu = onDismissDropdownMenu as () -> Unit,
        onClick = onClick as () -> Unit,
        modifier = Modifier.sizeIn(minWidth = 400.dp, minHeight = 0.dp, maxWidth = Dp.Infinity, maxHeight = Dp.Infinity),
        composer = composer,
        changed = 0b110110110110,
        changed1 = 0b0110
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Keeps this group's previously composed content instead of running the body again.
      composer.skipToGroupEnd()
    }
  }
}
