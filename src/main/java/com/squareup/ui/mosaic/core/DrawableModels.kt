package com.squareup.ui.mosaic.core

/**
 * Builds a single [DrawableModel] from a block that adds it to a [DrawableModelContext].
 */
object DrawableModels {
  var currentModel: DrawableModel? = null
  val context: DrawableModelContext = object : DrawableModelContext {
    override fun add(model: DrawableModel) {
      currentModel = model
    }
  }

  fun drawable(block: DrawableModelContext.() -> Unit): DrawableModel {
    block(context)
    // Throws if the block added nothing; after several adds the last one wins. The slot is cleared
    // for the next call.
    return currentModel!!.also { currentModel = null }
  }
}
