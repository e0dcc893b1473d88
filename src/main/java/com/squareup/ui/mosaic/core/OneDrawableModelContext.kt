package com.squareup.ui.mosaic.core

/**
 * An implementation of [DrawableModelContext] that does not permit more than one model.
 */
@PublishedApi
internal class OneDrawableModelContext : DrawableModelContext {
  private var _model: DrawableModel? = null
  /**
   * Throws until add() has been called. Read it only after the builder block has run.
   */
  val model: DrawableModel
    get() = _model ?: throw IllegalArgumentException("${OneDrawableModelContext::class.java.simpleName} not initialized")

  override fun add(model: DrawableModel) {
    // A second add() always throws rather than replacing the first model.
    _model?.let {
      throw IllegalArgumentException(
          "Cannot add a second drawable to a + ${OneDrawableModelContext::class.java.simpleName}")
    }
    _model = model
  }
}
