package com.squareup.ui.mosaic.core

/**
 * A model that adds no view of its own: it holds one [subModel] (added in its builder block, where
 * it is the [UiModelContext]) and changes how that is shown (see [VirtualViewRef]).
 */
abstract class VirtualUiModel<out P> : UiModel<P>(), UiModelContext<Unit>, LateLocals {
  abstract var subModel: UiModel<Unit>?

  override lateinit var locals: Locals

  override fun createParams() = Unit

  override fun children(): Sequence<UiModel<*>> = listOfNotNull(subModel).asSequence()
}
