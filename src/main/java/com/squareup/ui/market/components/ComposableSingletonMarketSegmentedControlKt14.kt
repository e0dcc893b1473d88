package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonMarketSegmentedControlKt14 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    sourceInformation(composer, "C707@27293L129,707@27235L187:MarketSegmentedControl.kt#cwfoax")
    // Runs the body unless changed has 0b10 in its low two bits and the composer is skipping. For
    // example, changed = 10 can skip.
    if (changed and 0b0011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -967434468,
            changed,
            -1,
            "com.squareup.ui.market.components.ComposableSingletons\$MarketSegmentedControlKt.lambda\$-967434468.<anonymous> (MarketSegmentedControl.kt:707)"
        )
      }
      sourceInformationMarkerStart(composer, -1991585635, "CC(remember):MarketSegmentedControl.kt#9igjgp")
      val cache = composer
      val remembered = cache.rememberedValue()
      // Empty marks an unfilled slot, so the content is stored once and every later pass gets the
      // same object.
      val cached = if (remembered === Composer.Companion.Empty) {
        val value = ComposableSingletonMarketSegmentedControlKt14Content
        cache.updateRememberedValue(value)
        value
      } else {
        remembered
      }
      val content = cached as Function1<MarketSegmentScope, Unit>
      sourceInformationMarkerEnd(composer)
      // Unlike the Kt12 and Kt13 calls, the third argument here is true.
      MarketSegmentedControl(0, null, true, null, content, composer, 24966, 10)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
