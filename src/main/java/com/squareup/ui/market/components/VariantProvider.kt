/*
 * Feeds every InlineStatus variant, in declaration order, into a Compose preview as a parameter.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.squareup.ui.market.core.components.properties.InlineStatus
import kotlin.collections.asSequence

class VariantProvider : PreviewParameterProvider<InlineStatus.Variant> {
  override val values = InlineStatus.Variant.entries.asSequence()
}
