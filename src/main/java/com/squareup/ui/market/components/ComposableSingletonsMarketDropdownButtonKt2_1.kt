/*
 * Returns a Painter from getPreviewCheckedIcon inside a replace group keyed -501806742. The same
 * key is used for tracing while a trace is active.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.preview.data.preview.previewCheckedIcon

internal object ComposableSingletonsMarketDropdownButtonKt2_1 : Function2<Composer, Int, Painter> {
  override fun invoke(composer: Composer, changed: Int): Painter {
    composer.startReplaceGroup(-501806742)
    sourceInformation(composer, "C458@17107L18:MarketDropdownButton.kt#cwfoax")
    if (isTraceInProgress()) {
      traceEventStart(-501806742, changed, -1, "com.squareup.ui.market.components.ComposableSingletons${'$'}MarketDropdownButtonKt.lambda${'$'}-1315206248.<anonymous>.<anonymous> (MarketDropdownButton.kt:458)")
    }
    val painter = getPreviewCheckedIcon(composer, 0b0000)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    // The group is closed before returning, so every startReplaceGroup call is matched even though
    // this function has no skip branch.
    composer.endReplaceGroup()
    return painter
  }
}
