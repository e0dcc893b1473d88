package com.squareup.ui.blueprint.mosaic

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.ui.blueprint.Block
import com.squareup.ui.blueprint.HorizontalAlign
import com.squareup.ui.blueprint.IdAndMargin
import com.squareup.ui.blueprint.UpdateContext
import com.squareup.ui.blueprint.VerticalAlign
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.lists.IdParams
import com.squareup.ui.mosaic.lists.ModelsList

/**
 * The [UpdateContext] of a blueprint shown by Mosaic: the blocks add the models of their views
 * ([addModel]); [update] binds those models to the children of [constraintLayout], one child per
 * model in order, and lays them out by the blocks' constraints.
 */
class MosaicUpdateContext(
  constraintLayout: ConstraintLayout
) : UpdateContext(constraintLayout) {

  /**
   * The params of a model shown in a blueprint: [viewId] is the id of its view, set when the view
   * is bound. Models of the same kind at the same place stand for the same item, so params compare
   * equal whatever their view id.
   */
  class MosaicItemParams(
    var viewId: Int
  ) : IdParams {
    override val id: Any
      get() = Unit

    override fun equals(other: Any?): Boolean = other is MosaicItemParams

    override fun hashCode(): Int = 0
  }

  /** Whether the constraints of the last update still fit; a change of the views clears it. */
  var canReuseConstraintSet: Boolean = false

  private val models = mutableListOf<UiModel<MosaicItemParams>>()
  private val widths = mutableListOf<Int>()
  private val heights = mutableListOf<Int>()
  private var lastBlock: Block<*>? = null

  val modelsList = ModelsList<UiModel<MosaicItemParams>, MosaicItemParams>(
      constraintLayout.context, MosaicUpdateContextViewListChanges(constraintLayout, this)
  )

  /** Adds the view of [model], sized [width] by [height] (WRAP_CONTENT, or 0 for the constraints). */
  fun addModel(
    model: UiModel<MosaicItemParams>,
    width: Int,
    height: Int
  ) {
    models += model
    widths += width
    heights += height
  }

  /**
   * Shows the views of [block] and lays them out inside the layout, the root getting [width] and
   * [height]. The constraints are kept when no view changed and [block] has the last one's layout.
   */
  fun update(
    block: Block<*>,
    width: Int,
    height: Int
  ) {
    models.clear()
    widths.clear()
    heights.clear()
    block.buildViews(this, width, height)
    modelsList.bind(models.toList())

    val previous = lastBlock
    lastBlock = block
    if (canReuseConstraintSet && previous != null && previous.isSameLayoutAs(block)) return

    clearHelperViews()
    reset()
    models.forEachIndexed { i, model ->
      constraintSet.constrainWidth(model.params.viewId, widths[i])
      constraintSet.constrainHeight(model.params.viewId, heights[i])
    }
    val parent = ConstraintSet.PARENT_ID
    block.connectHorizontally(this, IdAndMargin(parent, ConstraintSet.START, 0), HorizontalAlign.CENTER)
        .connectTo(parent, ConstraintSet.END, 0, this)
    block.connectVertically(this, IdAndMargin(parent, ConstraintSet.TOP, 0), VerticalAlign.CENTER)
        .connectTo(parent, ConstraintSet.BOTTOM, 0, this)
    applyConstraintSet()
    canReuseConstraintSet = true
  }
}
