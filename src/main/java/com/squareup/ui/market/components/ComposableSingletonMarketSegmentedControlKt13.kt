package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonMarketSegmentedControlKt13 : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    sourceInformation(composer, "C930@35539L129,930@35497L171:MarketSegmentedControl.kt#cwfoax")
    // Skips only if the low two bits of changed equal 0b10 and skipping is allowed. For example,
    // changed = 2 skips, but changed = 1 always runs.
    if (changed and 0b0011 != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
            -902410063,
            changed,
            -1,
            "com.squareup.ui.market.components.ComposableSingletons\$MarketSegmentedControlKt.lambda\$-902410063.<anonymous> (MarketSegmentedControl.kt:930)"
        )
      }
      sourceInformationMarkerStart(composer, 367324914, "CC(remember):MarketSegmentedControl.kt#9igjgp")
      val cache = composer
      val remembered = cache.rememberedValue()
      // On the first pass the slot holds Empty and the content is stored; later passes read back
      // that stored object.
      val cached = if (remembered === Composer.Companion.Empty) {
        val value = ComposableSingletonMarketSegmentedControlKt13Content
        cache.updateRememberedValue(value)
        value
      } else {
        remembered
      }
      val content = cached as Function1<MarketSegmentScope, Unit>
      // Ends the marker started before the lookup; dropping either call leaves them unbalanced.
      sourceInformationMarkerEnd(composer)
      MarketSegmentedControl(0, null, false, null, content, composer, 24582, 14)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
