package com.squareup.ui.blueprint

import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.mosaic.core.UiModel

/** A block that shows the view of one Mosaic [model]; its id is the id of that view. */
internal class ModelBlock<P>(
  override val params: P,
  val model: UiModel<MosaicItemParams>
) : ViewBlock<P>() {
  override val id: Int
    get() = model.params.viewId

  override var wrapHorizontally: Boolean = true
  override var wrapVertically: Boolean = true

  override fun buildView(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    updateContext.addModel(model, width, height)
  }
}
