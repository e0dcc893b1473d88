package com.squareup.ui.market.components.reorderable

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.MarketRowScaffold
import com.squareup.ui.market.components.MarketStickySectionHeader
import com.squareup.ui.market.components.constrainedItem
import com.squareup.ui.market.components.core.MarketReorderableColumnId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnItemStyle
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Main composable for a reorderable vertical list.
 */
@Suppress("ComposeComposableModifier")
@Composable
fun MarketReorderableColumn(
  modifier: Modifier = Modifier,
  listState: LazyListState = rememberLazyListState(),
  horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
  userScrollEnabled: Boolean = true,
  config: MarketReorderableConfig = MarketReorderableConfig(),
  onReorderEnd: ((List<Int>) -> Unit)? = null,
  onReorder: ((ReorderResult) -> Unit)? = null,
  style: MarketReorderableColumnStyle = MarketContext.marketStylesheet().reorderableColumnStyle(),
  content: MarketReorderableListScope.() -> Unit,
) {
  // Stays null when `onReorderEnd` is null. Otherwise it drops the from and to indices and passes
  // on only the screen-to-source mapping. A new lambda is made only when `end` changes.
  val onReorderEndCallback = onReorderEnd?.let { end ->
    remember(end) {
      { _: Int, _: Int, screenToSourceIndices: List<Int> ->
        end(screenToSourceIndices)
      }
    }
  }

  // Always non-null, and it does nothing when `onReorder` is null. The indices are turned into an
  // immutable list for `ReorderResult`.
  val onReorderCallback: (Int, Int, List<Int>) -> Unit = remember(onReorder) {
    { fromIndex: Int, toIndex: Int, screenToSourceIndices: List<Int> ->
      onReorder?.invoke(
        ReorderResult(
          fromIndex = fromIndex,
          toIndex = toIndex,
          screenToSourceIndices = screenToSourceIndices.toImmutableList(),
        )
      )
    }
  }

  val reorderableState = rememberReorderableListState(
    lazyListState = listState,
    config = config,
    onReorderEnd = onReorderEndCallback,
    onReorder = onReorderCallback,
  )

  val contentModifier = modifier
    .marketId(MarketReorderableColumnId)

  LazyColumn(
    modifier = contentModifier,
    state = reorderableState.lazyListState,
    horizontalAlignment = horizontalAlignment,
    userScrollEnabled = userScrollEnabled,
  ) {
    // A new scope is built each time the LazyColumn content runs. Running `content` fills its
    // keys, and `updateListInfo` must follow so `listInfo.screenToSourceIndices` matches the keys
    // just registered before anything reads it.
    val reorderableScope = MarketReorderableListScope(style = style)
    content(reorderableScope)
    reorderableState.updateListInfo(
      itemKeys = reorderableScope.itemKeys,
      unreorderableItemKeys = reorderableScope.unreorderableItemKeys,
    )

    val dataToItemContentMap = reorderableScope.reorderables
    val dataList = reorderableScope.dataList

    // Sticky behaviour needs `stickyHeader` calls in screen order, which a single `items` call
    // cannot make. So with headers, every entry is registered one at a time.
    if (reorderableScope.hasHeader) {
      // With headers, each entry is registered on its own in screen order so headers can stick.
      reorderableState.listInfo.screenToSourceIndices.forEachIndexed { screenIndex, sourceIndex ->
        val data = dataList[sourceIndex]
        // `getValue` throws `NoSuchElementException` if `data` has no entry in the content map.
        reorderableItem(
          screenIndex = screenIndex,
          data = data,
          state = reorderableState,
          content = dataToItemContentMap.getValue(data),
        )
      }
    } else {
      // Keys and content types are looked up through `screenToSourceIndices`, so each key follows
      // its data to the new screen slot. Compose then keeps that item's state across a reorder.
      // Sticky headers in `dataList` are added as plain items on this path.
      reorderableItems(
        dataList = dataList,
        screenToSourceIndices = reorderableState.listInfo.screenToSourceIndices,
        state = reorderableState,
        itemContent = dataToItemContentMap::getValue,
      )
    }
  }
}

/**
 * Exposes the stylesheet's column style as a call, for use as the `style` default.
 */
fun MarketStylesheet.reorderableColumnStyle(): MarketReorderableColumnStyle = reorderableColumnStyle

/**
 * Registers a [ReorderableData] as an item in a [LazyListScope] and wraps it in a
 * [ReorderableItem] that draws the item's drag state.
 *
 * This function uses an item's [ReorderableData.style] for drag manipulation support, which
 * includes
 * handling item positioning, padding, shape, and other visual adjustments during
 * drag-and-drop
 * interactions. It adapts its behavior for sticky headers or regular items, depending on the data
 * type.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.reorderableItem(
  screenIndex: Int,
  data: ReorderableData,
  state: ReorderableListState,
  content: @Composable LazyItemScope.(isDragging: Boolean, ReorderableListState) -> Unit,
) {
  val key = data.key()
  val contentType = data.contentType()

  when (data) {
    is ReorderableData.Item -> item(key = key, contentType = contentType) {
      ReorderableItem(state, screenIndex, style = data.style) { isDragging, _ ->
        content(isDragging, state)
      }
    }

    is ReorderableData.StickyHeader ->
      stickyHeader(key = key, contentType = contentType) {
        ReorderableItem(state, screenIndex, data.style) { isDragging, _ ->
          content(isDragging, state)
        }
      }
  }
}

/**
 * Registers a list of [ReorderableData] as reorderable items in a [LazyListScope], mapping each
 * item to a corresponding [ReorderableItem] using the provided [itemContent]. This function
 * supports reordering by associating each item with its respective drag state, index, and
 * [MarketReorderableColumnItemStyle] configuration.
 *
 * Each item in the list is examined for its associated [ReorderableData.style] to configure
 * specific attributes like padding, shape, and visual effects that impact the user
 * interface's behavior during drag manipulations.
 *
 * Any sticky headers contained in this list will be rendered as regular items.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.reorderableItems(
  dataList: List<ReorderableData>,
  screenToSourceIndices: List<Int>,
  state: ReorderableListState,
  itemContent: (ReorderableData) -> @Composable LazyItemScope.(
    isDragging: Boolean,
    ReorderableListState,
  ) -> Unit,
) = items(
  count = dataList.size,
  key = { screenIndex -> dataList[screenToSourceIndices[screenIndex]].key() },
  contentType = { screenIndex ->
    dataList[screenToSourceIndices[screenIndex]].contentType()
  },
) { screenIndex ->
  val sourceIndex = screenToSourceIndices[screenIndex]
  val data = dataList[sourceIndex]
  val style = data.style

  ReorderableItem(state, screenIndex, style = style) { isDragging, _ ->
    itemContent(data)(isDragging, state)
  }
}

/**
 * Draws an item of the list with the provided [MarketReorderableColumnItemStyle], lifting and
 * offsetting it while it is the drag target.
 */
@Composable
@Suppress("ComposeComposableModifier")
private fun LazyItemScope.ReorderableItem(
  listState: ReorderableListState,
  index: Int,
  style: MarketReorderableColumnItemStyle,
  modifier: Modifier = Modifier,
  content: @Composable BoxScope.(isDragging: Boolean, isAnimatingDrop: Boolean) -> Unit,
) {
  // The drag target is matched by screen index, not source index. It is the same index passed in
  // by `reorderableItem` and `reorderableItems`.
  val dragTarget = index == listState.dragTarget.index
  val visualIndicationState = rememberVisualIndicationState()
  val dragTargetModifier = if (dragTarget) {
    val elevation by animateDpAsState(targetValue = style.draggableElevation.toComposeDp(), label = "elevation")

    // The block is remembered per `listState`, so recompositions reuse the same lambda. The
    // offsets are read when the layer block runs, not when this function composes.
    val layerBlock: GraphicsLayerScope.() -> Unit = remember(listState) {
      {
        translationX = listState.dragTargetHorizontalOffset
        translationY = listState.dragTargetVerticalOffset
      }
    }
    // `zIndex(1f)` draws the dragged item above its neighbours, so its shadow and moved content
    // are not hidden under them.
    Modifier
      .zIndex(1f)
      .graphicsLayer(block = layerBlock)
      .shadow(elevation, shape = style.background.shape.toComposeShape())
      .background(style.background, visualIndicationState)
      .padding(horizontal = style.xOffset.toComposeDp())
  } else {
    // Only items that are not being dragged animate placement. The dragged item is moved by the
    // layer translation instead.
    Modifier.animateItem()
  }

  // The width constraint comes first, so the drag shadow, background and padding all apply within
  // the constrained bounds.
  val contentModifier = modifier
    .constrainedItem(style.maxWidth?.toComposeDp(), style.startTopPadding.toComposeDp())
    .then(dragTargetModifier)

  Box(
    modifier = contentModifier,
    contentAlignment = Alignment.TopStart,
  ) {
    // The second argument is always false because drops are not animated.
    content(
      this@Box,
      dragTarget,
      // Drops are not animated.
      false,
    )
  }
}

/**
 * Default preview of [MarketReorderableColumn]
 */
@Preview
@Composable
fun MarketReorderableColumnPreview() {
  MarketReorderableColumnSample()
}

/**
 * Default sample of [MarketReorderableColumn]
 */
@Preview
@Composable
fun MarketReorderableColumnSample() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    val initialDataList = remember {
      listOf(
        MarketReorderableColumn.generateFakeDataStructure(numTextItems = 10).toImmutableList(),
      )
    }
    MarketReorderableColumn(
      config = MarketReorderableConfig(),
      onReorder = { reorderResult ->
        println("Drag Event: $reorderResult")
      },
    ) {
      marketReorderableColumnSampleContent(initialDataLists = initialDataList.toImmutableList())
    }
  }
}

internal fun MarketReorderableListScope.marketReorderableColumnSampleContent(
  initialDataLists: ImmutableList<ImmutableList<MarketReorderableColumn.FakeTextItem>>,
  includeHeaders: Boolean = false,
) {
  initialDataLists.forEachIndexed { sectionNumber, initialDataList ->
    if (includeHeaders) {
      // Header keys count down from `Int.MAX_VALUE`, so each section gets a distinct key. For
      // example, section 0 gets 2147483647 and section 2 gets 2147483645.
      stickyHeader(key = Int.MAX_VALUE - sectionNumber) {
        MarketStickySectionHeader(
          text = "Sticky Header for section $sectionNumber",
          modifier = Modifier.fillMaxWidth(),
        )
      }
    }

    items(
      count = initialDataList.size,
      key = { initialDataList[it].id },
    ) { property ->
      val item = initialDataList[property.index]
      // Uses the item's key so a locked row stays identifiable.
      val notDraggableLabel = "id=${property.key} - NOT DRAGGABLE"
      // The click lambda is rebuilt only when `property` changes.
      val onDragHandleClick = remember(property) {
        { property.dragHandleCallback().invoke() }
      }
      MarketRowScaffold(
        modifier = Modifier.fillMaxWidth(),
        trailingAccessory = MarketRow.TrailingAccessory.DragHandle(
          onDragHandleClick,
          property.state,
          item.isReorderable,
        ),
      ) {
        MarketLabel(
          text = if (item.isReorderable) item.text else notDraggableLabel,
        )
      }
    }
  }
}

/**
 * Default preview of [MarketReorderableColumn] with a list containing unreorderable and
 * reorderable items
 */
@Preview
@Composable
fun MarketReorderableColumnWithUnreorderableSections() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    val initialDataList = remember {
      listOf(
        MarketReorderableColumn.generateFakeDataStructure(
          numTextItems = 10,
          numStickyHeaders = 0,
        ).mapIndexed { index, fakeTextItem ->
          when (index) {
            // Items 7 to 9, the last three of ten, cannot be reordered.
            7 -> fakeTextItem.copy(isReorderable = false)
            8 -> fakeTextItem.copy(isReorderable = false)
            9 -> fakeTextItem.copy(isReorderable = false)
            else -> fakeTextItem
          }
        }.toImmutableList(),
      ).toImmutableList()
    }
    MarketReorderableColumn(
      config = MarketReorderableConfig(),
      onReorder = { reorderResult ->
        println("Drag Event: $reorderResult")
      },
    ) {
      marketReorderableColumnSampleContent(initialDataLists = initialDataList.toImmutableList())
    }
  }
}

/**
 * Default preview of [MarketReorderableColumn] with a list containing sticky headers and
 * reorderable sections
 */
@Preview
@Composable
fun MarketReorderableColumnWithHeadersAndReorderableSections() {
  PreviewMarketThemes {
    val initialDataLists = remember {
      val fakeItems = MarketReorderableColumn.generateFakeDataStructure(numTextItems = 9)
      listOf(
        fakeItems.take(3).toImmutableList(),
        fakeItems.subList(3, 7).toImmutableList(),
        fakeItems.subList(7, 9).toImmutableList(),
      ).toImmutableList()
    }
    MarketReorderableColumn(
      config = MarketReorderableConfig(),
      onReorder = { reorderResult ->
        println("Drag Event: $reorderResult")
      },
    ) {
      marketReorderableColumnSampleContent(
        initialDataLists = initialDataLists,
        includeHeaders = true,
      )
    }
  }
}

/** Sample data of the [MarketReorderableColumn] previews. */
object MarketReorderableColumn {
  /** A text row of a sample list; [isReorderable] false gives a row without a working handle. */
  data class FakeTextItem(
    val id: Int,
    val text: String,
    val isReorderable: Boolean = true,
  )

  /**
   * A sample list: [numStickyHeaders] header rows (not reorderable) followed by [numTextItems]
   * text rows.
   */
  fun generateFakeDataStructure(
    numTextItems: Int,
    numStickyHeaders: Int = 0,
  ): List<FakeTextItem> =
    List(numStickyHeaders) { FakeTextItem(id = it, text = "Header $it", isReorderable = false) } +
      List(numTextItems) { FakeTextItem(id = numStickyHeaders + it, text = "Item $it") }
}
