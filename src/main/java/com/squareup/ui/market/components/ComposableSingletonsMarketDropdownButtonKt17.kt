/*
 * Composes one MarketDropdownButton labelled Button, closed, using previewDropdownContent and the
 * PRIMARY rank button style from the current Market stylesheet. It skips when the changed bits and
 * the composer allow it. Otherwise it reads the stylesheet, fetches two remembered no-op callbacks
 * and passes them all to MarketDropdownButton. The trace start and end calls run only while
 * tracing is active.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal object ComposableSingletonsMarketDropdownButtonKt17 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    sourceInformation(composer, "C534@19144L18,538@19254L2,539@19276L2,536@19196L188:MarketDropdownButton.kt#cwfoax")
    // When the low two bits of changed are 0b10 and the composer is skipping, the else branch
    // keeps the earlier output. Any other bit value forces the body to run.
    if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-348658119, changed, -1, "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketDropdownButtonKt.lambda${'$'}-348658119.<anonymous> (MarketDropdownButton.kt:534)")
      }
      // The style is looked up on every run of the body rather than remembered, so it reflects
      // whatever stylesheet MarketContext supplies at that point.
      val buttonStyle = MarketContext.marketStylesheet(composer, 0b0110).buttonStyle(
        rank = Button.Rank.PRIMARY
      )
      // The no-op callbacks are remembered so the same instances are reused across recompositions.
      sourceInformationMarkerStart(composer, -52998725, "CC(remember):MarketDropdownButton.kt#9igjgp")
      var onDismissDropdownMenu = composer.rememberedValue()
      if (onDismissDropdownMenu === Composer.Empty) {
        onDismissDropdownMenu = ComposableSingletonsMarketDropdownButtonKt17_1_1
        composer.updateRememberedValue(onDismissDropdownMenu)
      }
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerStart(composer, -52998021, "CC(remember):MarketDropdownButton.kt#9igjgp")
      // This slot is read after onDismissDropdownMenu. The slot order must match on every run, or
      // each name would get the other's stored object.
      var onClick = composer.rememberedValue()
      if (onClick === Composer.Empty) {
        onClick = ComposableSingletonsMarketDropdownButtonKt17_2_1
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
      composer.skipToGroupEnd()
    }
  }
}
