package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonMarketSegmentedControlKt12 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    sourceInformation(composer, "C719@27670L129,719@27611L188:MarketSegmentedControl.kt#cwfoax")
    // The body is skipped only when the low two bits of changed are 0b10 and the composer allows
    // skipping. For example, changed = 6 gives 6 and 3 = 2.
    if (changed and 0b0011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -833591947,
            changed,
            -1,
            "com.squareup.ui.market.components.ComposableSingletons\$MarketSegmentedControlKt.lambda\$-833591947.<anonymous> (MarketSegmentedControl.kt:719)"
        )
      }
      sourceInformationMarkerStart(composer, 2077025494, "CC(remember):MarketSegmentedControl.kt#9igjgp")
      val cache = composer
      val remembered = cache.rememberedValue()
      // Empty means nothing is stored yet, so the content object is saved once and the same
      // instance is reused afterwards.
      val cached = if (remembered === Composer.Companion.Empty) {
        val value = ComposableSingletonMarketSegmentedControlKt12Content
        cache.updateRememberedValue(value)
        value
      } else {
        remembered
      }
      val content = cached as Function1<MarketSegmentScope, Unit>
      // Closes the remember marker opened above; the two calls must stay paired.
      sourceInformationMarkerEnd(composer)
      MarketSegmentedControl(0, null, false, null, content, composer, 24966, 10)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
