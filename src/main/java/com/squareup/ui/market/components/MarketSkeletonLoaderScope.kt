/*
 * Records a list of skeleton placeholders. Each call to image, header, row, table or custom
 * appends one SkeletonData entry to a persistent-list builder, in call order, and dataList returns
 * an immutable list of the entries added so far. Every ColumnScope member is forwarded to the
 * wrapped column scope, so column modifiers such as align work inside custom content. The scope
 * also carries the screen width and a mutable shimmer progress value.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

class MarketSkeletonLoaderScope internal constructor(
  private val columnScope: ColumnScope,
  internal val screenWidthPx: Float,
) : ColumnScope by columnScope {

  /**
   * Only the builder methods below append to this list. Repeated calls are kept, so calling row
   * twice gives two row entries.
   */
  private val dataListBuilder: PersistentList.Builder<SkeletonData> = persistentListOf<SkeletonData>().builder()

  /**
   * Each read builds a new immutable list. A list already returned does not change when entries
   * are added afterwards.
   */
  internal val dataList: List<SkeletonData> get() = dataListBuilder.build()

  /**
   * Starts at 0 and can be written from within the module; nothing in this class reads it.
   */
  internal var shimmerProgress: Float = 0f

  /** Creates a single image skeleton. */
  fun image(sizeModifier: Modifier = Modifier) {
    dataListBuilder.add(SkeletonData.Image(sizeModifier = sizeModifier))
  }

  /** Creates a header skeleton. */
  fun header(
    onNavigationClick: () -> Unit,
    variant: Header.Variant = Header.Variant.CHILD,
    alignToContent: Boolean = false,
    linesOfText: Int = 0,
    style: MarketHeaderStyle? = null,
  ) {
    dataListBuilder.add(
      element = SkeletonData.Header(
        onNavigationClick = onNavigationClick,
        variant = variant,
        linesOfText = linesOfText,
        alignToContent = alignToContent,
        headerStyle = style,
      ),
    )
  }

  /** Creates a row skeleton. */
  fun row(
    linesOfText: Int = 1,
    leadingAccessory: Boolean = false,
    style: MarketRowStyle? = null,
  ) {
    dataListBuilder.add(
      SkeletonData.Row(linesOfText = linesOfText, leadingAccessory = leadingAccessory, rowStyle = style),
    )
  }

  /**
   * Creates a table skeleton using [rows] and [columns].
   */
  fun table(
    rows: Int = 4,
    columns: Int = 4,
  ) {
    dataListBuilder.add(SkeletonData.Table(rows = rows, columns = columns))
  }

  /**
   * Creates a skeleton loader with arbitrary [content] composed,
   * allowing for the use of column scope elements such as align modifiers.
   */
  fun custom(content: @Composable MarketSkeletonLoaderScope.() -> Unit) {
    // The lambda is stored without being invoked, so it runs only if whatever reads dataList
    // composes it.
    dataListBuilder.add(SkeletonData.Custom(content = content))
  }
}
