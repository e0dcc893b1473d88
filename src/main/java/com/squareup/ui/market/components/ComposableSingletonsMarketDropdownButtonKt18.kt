/*
 * Composes a MarketDropdownButton with the label Button, a closed state and
 * previewDropdownContent, leaving buttonStyle and modifier unset. It runs the body unless the
 * changed bits and the composer allow a skip. On the first run it stores two no-op callbacks in
 * remembered slots, and tracing is wrapped around the body only while active.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsMarketDropdownButtonKt18 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    sourceInformation(composer, "C1058@34372L2,1059@34394L2,1056@34314L167:MarketDropdownButton.kt#cwfoax")
    // Example: changed = 0b0110 masks to 0b10, so the body is skipped only if composer.skipping is
    // true. A masked value of 0b01 or 0b11 always composes.
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-463872794, changed, -1, "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketDropdownButtonKt.lambda${'$'}-463872794.<anonymous> (MarketDropdownButton.kt:1056)")
      }
      // The no-op callbacks are remembered so the same instances are reused across recompositions.
      sourceInformationMarkerStart(composer, 894845800, "CC(remember):MarketDropdownButton.kt#9igjgp")
      var onDismissDropdownMenu = composer.rememberedValue()
      if (onDismissDropdownMenu === Composer.Empty) {
        onDismissDropdownMenu = ComposableSingletonsMarketDropdownButtonKt18_1_1
        composer.updateRememberedValue(onDismissDropdownMenu)
      }
      sourceInformationMarkerEnd(composer)
      // Each sourceInformationMarkerStart is paired with a sourceInformationMarkerEnd before the
      // next remember block starts.
      sourceInformationMarkerStart(composer, 894846504, "CC(remember):MarketDropdownButton.kt#9igjgp")
      var onClick = composer.rememberedValue()
      if (onClick === Composer.Empty) {
        onClick = ComposableSingletonsMarketDropdownButtonKt18_2_1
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
        composer = composer,
        changed = 0b110110110110,
        changed1 = 0b0110
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
