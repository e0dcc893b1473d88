package com.squareup.ui.mosaic.basic

import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/** A convenience function that builds content from the current [ResponsiveState]. */
public fun <P> UiModelContext<P>.responsive(block: UiModelContext<Unit>.(state: ResponsiveState) -> Unit) {
  // No models are measured here; the block receives only the container's own size.
  measure {
    content(block)
  }
}

/**
 * Adds a [ResponsiveModel] whose models to measure and content are set up in [block].
 *
 * @param block configures the [ResponsiveModel] before it is added to this context.
 */
public fun <P> UiModelContext<P>.measure(block: ResponsiveModel<P>.() -> Unit) {
  ResponsiveModel(createParams()).locals(locals).apply(block).apply(::add)
}

/**
 * The methods should be called only from within the ui model lambda above i.e.
 * `ResponsiveModel<*>.() -> Unit` or the `place` block below.
 */
public fun <P> UiModelContext<P>.place(measured: ResponsiveModel.Measured) {
  // Runs the measured block again in this context, so the same model that was sized is the one
  // placed here.
  measured.block(this)
}
