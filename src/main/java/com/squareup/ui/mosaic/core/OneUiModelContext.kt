/*
 * Collects one UiModel from a builder block, with add storing it in a lateinit field. getModel
 * runs the block on a fresh context with Unit params and casts the result to the requested type.
 * Reading model before any add throws, and a later add replaces the earlier model.
 */
package com.squareup.ui.mosaic.core

import kotlin.reflect.KClass
import kotlin.reflect.full.cast

/**
 * An implementation of [UiModelContext] that does not permit more than one model.
 */
class OneUiModelContext<P>(
  override val locals: Locals,
  private val paramsFactory: () -> P,
) : UiModelContext<P> {
  override fun createParams(): P = paramsFactory()
  lateinit var model: UiModel<P>

  override fun add(model: UiModel<P>) {
    this.model = model
  }

  companion object {
    inline fun <reified T : UiModel<*>> getModel(crossinline block: OneUiModelContext<Unit>.() -> Unit): T =
        getModelInternal(Locals.EMPTY, T::class) {
          this.block()
        }

    inline fun <reified T : UiModel<*>> getModel(
      locals: Locals,
      crossinline block: OneUiModelContext<Unit>.() -> Unit,
    ): T = getModelInternal(locals, T::class) {
      this.block()
    }

    @PublishedApi
    internal fun <T : UiModel<*>> getModelInternal(
      locals: Locals,
      kclazz: KClass<T>,
      block: OneUiModelContext<Unit>.() -> Unit,
    ): T {
      // The empty lambda serves as the params factory, so createParams returns Unit.
      val context = OneUiModelContext(locals) {}
      context.block()
      val model = context.model
      // Throws IllegalArgumentException when the block added a model of another type.
      require(kclazz.isInstance(model)) { "The code block should contain a ${kclazz.java.canonicalName}." }
      return kclazz.cast(model)
    }
  }
}
