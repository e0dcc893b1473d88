package com.squareup.ui.mosaic.core

/**
 * A model made of other models, which its [CompositionViewRef] generates from it; [computed]
 * caches the generated model until the model changes.
 */
abstract class CompositionUiModel<out P> : UiModel<P>(), LateLocals {
  override lateinit var locals: Locals

  var computed: UiModel<*>? = null

  override fun children(): Sequence<UiModel<*>> = listOfNotNull(computed).asSequence()
}
