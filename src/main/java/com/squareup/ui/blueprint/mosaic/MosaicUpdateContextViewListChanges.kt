/*
 * Mirrors list diffs of Mosaic item models onto the children of a ConstraintLayout, keeping each
 * child's index equal to its model's position. Each item's params.viewId is carried over for
 * unchanged items, read from the existing child for changed ones, and freshly generated for
 * inserted ones. Every callback except onUnchanged clears canReuseConstraintSet on the shared
 * context.
 */
package com.squareup.ui.blueprint.mosaic

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.lists.ModelsList

internal class MosaicUpdateContextViewListChanges(
  private val constraintLayout: ConstraintLayout,
  private val mosaicUpdateContext: MosaicUpdateContext,
) : ModelsList.Changes<UiModel<MosaicUpdateContext.MosaicItemParams>> {
  override fun onCleared() {
    constraintLayout.removeAllViews()
    mosaicUpdateContext.canReuseConstraintSet = false
  }

  override fun onUnchanged(
    oldPosition: Int,
    oldItem: UiModel<MosaicUpdateContext.MosaicItemParams>,
    newPosition: Int,
    newItem: UiModel<MosaicUpdateContext.MosaicItemParams>,
  ) {
    // Keep view reference since we reuse it
    newItem.params.viewId = oldItem.params.viewId
  }

  override fun onChanged(
    position: Int,
    newItems: List<UiModel<MosaicUpdateContext.MosaicItemParams>>,
  ) {
    mosaicUpdateContext.canReuseConstraintSet = false
    newItems.forEachIndexed { i, subModel ->
      val androidView = constraintLayout.getChildAt(position + i)
      // The child at position + i is kept rather than replaced, so its id is copied onto the new
      // model.
      subModel.params.viewId = androidView.id
    }
  }

  override fun onInserted(
    position: Int,
    newItems: List<UiModel<MosaicUpdateContext.MosaicItemParams>>,
    newAndroidViews: Sequence<View>
  ) {
    mosaicUpdateContext.canReuseConstraintSet = false
    // zip stops at the shorter of items and views, so any surplus items get no view or id.
    newItems
        .asSequence()
        .zip(newAndroidViews)
        .forEachIndexed { i, (newItem, newAndroidView) ->
          newAndroidView.id = mosaicUpdateContext.generateViewId()
          newItem.params.viewId = newAndroidView.id
          constraintLayout.addView(newAndroidView, position + i)
        }
  }

  override fun onRemoved(
    position: Int,
    count: Int
  ) {
    mosaicUpdateContext.canReuseConstraintSet = false
    constraintLayout.removeViews(position, count)
  }
}
