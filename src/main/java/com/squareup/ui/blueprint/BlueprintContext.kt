package com.squareup.ui.blueprint

import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * The receiver of the blueprint builders: it takes blocks ([add] of a [Block]) whose params it
 * creates with [createBlockParams] ([BP]), and Mosaic models, each of which becomes a block that
 * shows that model's view.
 */
interface BlueprintContext<BP> : UiModelContext<MosaicItemParams> {
  fun createBlockParams(): BP

  fun add(element: Block<BP>)

  override fun createParams(): MosaicItemParams = MosaicItemParams(0)

  override fun add(model: UiModel<MosaicItemParams>) {
    add(ModelBlock(createBlockParams(), model).locals(locals))
  }
}
