package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.fastAny
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@Composable
public fun rememberReorderableListState(
  lazyListState: LazyListState,
  config: MarketReorderableConfig,
  onReorderEnd: ((draggingPosition: Int, targetPosition: Int, movePath: List<Int>) -> Unit)?,
  onReorder: (draggingPosition: Int, targetPosition: Int, movePath: List<Int>) -> Unit
): ReorderableListState {
  val coroutineScope = rememberCoroutineScope()
  // onReorder and onReorderEnd are captured only when config or lazyListState changes; lambdas
  // passed on later recompositions are not used.
  val state = remember(config, lazyListState) {
    ReorderableListState(
      lazyListState = lazyListState,
      scope = coroutineScope,
      reorderThreshold = config.reorderThreshold.value,
      disabledReorderArea = config.disabledReorderArea,
      enableXAxisOffset = config.enableXAxisOffset,
      onMerge = { _, _, _ ->  },
      onReorder = onReorder,
      onReorderEnd = onReorderEnd
    )
  }
  // Scrolls the list by every amount sent through the state's scroll channel.
  LaunchedEffect(state) {
    // Loops until the effect is cancelled, when state changes or this leaves composition; receive
    // suspends between scroll requests.
    while (true) {
      val diff = state.scrollChannel.receive()
      lazyListState.scrollBy(diff)
    }
  }
  return state
}
class ReorderableListState internal constructor(
  internal val lazyListState: LazyListState,
  /**
   * CoroutineScope used to launch scrolls while reordering.
   */
  private val scope: CoroutineScope,
  private val reorderThreshold: Float,
  private val disabledReorderArea: ImmutableList<IntRange>,
  private val enableXAxisOffset: Boolean,
  private val onMerge: (from: Int, to: Int, depth: Int) -> Unit,
  private val onReorder: (from: Int, to: Int, indices: List<Int>) -> Unit,
  private val onReorderEnd: ((from: Int, to: Int, indices: List<Int>) -> Unit)?
) {
  internal val listInfo: ReorderableListInfo by mutableStateOf(ReorderableListInfo())

  /**
   * Receives the overscroll values sent while dragging near the viewport edges.
   */
  internal val scrollChannel: Channel<Float> = Channel()
  private var dragStartOffset: Int by mutableIntStateOf(0)
  internal var dragTarget: LazyListItemInfo by mutableStateOf(placeHolder)
    private set
  private var initialDragTarget: LazyListItemInfo by mutableStateOf(placeHolder)
  internal var mergeTarget: LazyListItemInfo by mutableStateOf(placeHolder)
    private set
  /**
   * Only the visible items directly above and below are candidates, so one drag event moves the
   * item at most one step.
   */
  private val reorderTargetItemsInfo by derivedStateOf {
    lazyListState.layoutInfo.visibleItemsInfo.filter { info ->
      info.index == dragTarget.index + 1 || info.index == dragTarget.index - 1
    }
  }

  private val readyToReorder: Boolean
    get() = dragTarget != placeHolder

  private val dragTargetInfo: LazyListItemInfo?
    get() = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { info ->
      info.index == dragTarget.index
    }

  /**
   * used to obtain the current dragging element's y position
   */
  private var dragDelta: Offset by mutableStateOf(Offset.Zero)

  /**
   * The drag offset for the currently dragging element
   */
  internal val dragTargetVerticalOffset: Float
    get() =
      dragTargetInfo?.let {
        // Translation from the item's current layout slot. After a swap the item is laid out
        // elsewhere, so the shift is rebased: started at 100, dragged 50 down, now laid out at
        // 120, gives 30.
        dragStartOffset + dragDelta.y - it.offset
      } ?: 0f

  /**
   * The drag offset for the card's start position
   */
  internal val dragTargetHorizontalOffset: Float
    get() = if (enableXAxisOffset && dragTargetInfo != null) dragDelta.x else 0f

  /**
   * Called when starting to drag. It will determine the first target index
   */
  internal fun onDragStart(key: Any): Boolean {
    val info = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
      item.key == key
    }
    info?.also {
      initialDragTarget = info
      dragTarget = info
      dragStartOffset = it.offset
    }
    // A key that is not visible leaves all state unchanged and returns false.
    return info != null
  }

  /**
   * Update the scroll state while dragging
   */
  @Suppress("ReturnCount")
  internal fun onDrag(offset: Offset) {
    if (!readyToReorder) return
    dragDelta += offset
    val currentInfo = dragTargetInfo ?: return
    val startOffset = currentInfo.offset + dragTargetVerticalOffset
    when (
      val target = currentInfo.findTargetOrNull(
        reorderTargetItemsInfo = reorderTargetItemsInfo,
        currentOffset = startOffset,
        reorderThreshold = reorderThreshold,
        disabledReorderArea = disabledReorderArea,
        unreorderableItemKeys = listInfo.unreorderableItemKeys
      )
    ) {
      is ReorderableTargetInfo.MergeTargetInfo -> {
        mergeTarget = target
        sendOverScroll(currentInfo)
      }

      is ReorderableTargetInfo.ReorderTargetInfo -> {
        // Indices are swapped and reported before dragTarget moves to the neighbour's slot, so the
        // callback sees the new order.
        handleOnReorder(currentInfo.index, target.index)
        dragTarget = target
        mergeTarget = placeHolder
        // Captured before the swap lands in layout. When the first visible item takes part, the
        // scroll is pinned to its current index and offset so the list does not follow the moved
        // key.
        val scrollToFirstVisibleItem = target.index == lazyListState.firstVisibleItemIndex ||
          currentInfo.index == lazyListState.firstVisibleItemIndex
        scope.launch {
          if (scrollToFirstVisibleItem) {
            lazyListState.scrollToItem(
              lazyListState.firstVisibleItemIndex,
              lazyListState.firstVisibleItemScrollOffset
            )
          }
        }
      }

      is ReorderableTargetInfo.BoundTargetInfo -> {
        mergeTarget = placeHolder
      }

      // No neighbour qualifies, so only an edge scroll may happen.
      null -> {
        mergeTarget = placeHolder
        sendOverScroll(currentInfo)
      }
    }
  }

  /**
   * Called when dragging has ended
   */
  internal fun onDragEnd() {
    (mergeTarget as? ReorderableTargetInfo.MergeTargetInfo)?.also {
      // dragTarget holds the item's current position after any reorders, not where it started.
      onMerge(dragTarget.index, it.index, it.depth)
    }
    onReorderEnd?.invoke(
      initialDragTarget.index,
      dragTarget.index,
      listInfo.screenToSourceIndices
    )
    // Resetting to placeHolder makes readyToReorder false, so onDrag does nothing until the next
    // onDragStart.
    initialDragTarget = placeHolder
    dragTarget = placeHolder
    mergeTarget = placeHolder
    dragDelta = Offset.Zero
    dragStartOffset = 0
  }

  /**
   * Called when the dragging has been cancelled, triggering the onDragEnd() method for cleanup
   * purpose.
   */
  internal fun onDragCancel() {
    onDragEnd()
  }

  /**
   * Update the source item keys from the screen
   */
  internal fun updateListInfo(
    itemKeys: List<Any>,
    unreorderableItemKeys: Set<Any>
  ) {
    listInfo.updateItemKeys(itemKeys)
    listInfo.updateUnreorderableItemKeys(unreorderableItemKeys)
  }

  /**
   * change the [listInfo] and trigger [onReorder] in List
   */
  private fun handleOnReorder(from: Int, to: Int) {
    listInfo.swapSourceIndices(from, to)
    onReorder(from, to, listInfo.screenToSourceIndices)
  }

  /**
   * Trigger a new overscroll value to make the list scroll and allow the dragging element to move to
   * its next location.
   */
  private fun sendOverScroll(item: LazyListItemInfo) {
    val rect = item.offset + dragTargetVerticalOffset
    val overScroll = item.calculateOverScroll(
      itemStartOffset = rect,
      dragDelta = dragDelta.y,
      viewportStart = lazyListState.layoutInfo.viewportStartOffset,
      viewportEnd = lazyListState.layoutInfo.viewportEndOffset
    )
    overScroll?.also {
      // On this unbuffered channel, trySend drops the value unless a receiver is already waiting,
      // so a drag event never suspends.
      scrollChannel.trySend(it)
    }
  }

  companion object {
    internal val FAKE = ReorderableListState(
      lazyListState = LazyListState(-1, -1),
      scope = CoroutineScope(Dispatchers.Main),
      reorderThreshold = 1f,
      disabledReorderArea = persistentListOf(),
      enableXAxisOffset = true,
      onMerge = { _, _, _ -> },
      onReorder = { _, _, _ -> },
      onReorderEnd = null
    )

    /**
     * Index -1 matches no list item. readyToReorder compares against this single instance.
     */
    internal val placeHolder = object : LazyListItemInfo {
      override val size: Int
        get() = 0

      override val index: Int
        get() = -1

      override val key: Any
        get() = -1

      override val offset: Int
        get() = 0
    }

    /**
     * Finds the neighbouring item the dragged item should reorder with, merge into, or stop at
     * because it lies in [disabledReorderArea]; null when there is none.
     */
    @Suppress("ReturnCount")
    internal fun LazyListItemInfo.findTargetOrNull(
      reorderTargetItemsInfo: List<LazyListItemInfo>,
      currentOffset: Float,
      reorderThreshold: Float = 1f,
      disabledReorderArea: List<IntRange> = listOf(),
      unreorderableItemKeys: Set<Any?> = setOf()
    ): ReorderableTargetInfo? {
      val start = currentOffset
      val end = start + size
      val center = start + (end - start) / 2

      reorderTargetItemsInfo.forEach { item ->
        if (item.index != index && !unreorderableItemKeys.contains(item.key)) {
          val targetIsBelow = item.index > index
          val targetSize = item.size
          val targetStart: Float = item.offset.toFloat()
          val targetEnd: Float = targetStart + item.size
          // Reorder once the dragged edge passes reorderThreshold of the neighbour's size, which at
          // 1f is its far edge. With a neighbour below at 200..260 and 1f, a dragged end of 265
          // reorders and 255 does not.
          val reachedReorderThreshold = if (targetIsBelow) {
            targetStart + targetSize * reorderThreshold - end <= 0
          } else {
            targetEnd - targetSize * reorderThreshold - start >= 0
          }
          if (reachedReorderThreshold) {
            // A neighbour inside a disabled area blocks the move with no merge or scroll.
            if (disabledReorderArea.fastAny { it.contains(item.index) }) {
              return ReorderableTargetInfo.BoundTargetInfo(item)
            }
          }
          if (reachedReorderThreshold) {
            return ReorderableTargetInfo.ReorderTargetInfo(item)
          } else if (
            size >= targetSize &&
            targetStart <= center &&
            center <= targetEnd
          ) {
            return ReorderableTargetInfo.MergeTargetInfo(item, 1)
          } else if (
            size < targetSize &&
            targetStart + (targetEnd - targetStart) / 2 in start..end
          ) {
            return ReorderableTargetInfo.MergeTargetInfo(item, 1)
          }
        }
      }
      return null
    }

    /**
     * The overscroll of the dragged item's middle past the viewport.
     * positive value when dragging down past the viewport end
     * negative value when dragging up past the viewport start
     * null when there is no vertical drag
     */
    internal fun LazyListItemInfo.calculateOverScroll(
      itemStartOffset: Float,
      dragDelta: Float,
      viewportStart: Int,
      viewportEnd: Int
    ): Float? {
      val start = itemStartOffset
      val end = start + size
      val center = start + (end - start) / 2
      // Dragging down with an item at 900 of height 100 and a viewport end of 900 gives 50. A
      // center still inside the viewport yields 0, not null.
      return if (dragDelta > 0) {
        (center - viewportEnd).coerceAtLeast(0f)
      } else if (dragDelta < 0) {
        (center - viewportStart).coerceAtMost(0f)
      } else {
        null
      }
    }
  }
}
