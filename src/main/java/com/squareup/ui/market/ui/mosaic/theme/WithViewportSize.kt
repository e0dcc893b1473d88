/*
 * Passes the current viewport size into a generate lambda. Model holds the params and the lambda
 * and creates a Ref as its view. Ref is a composition ref: each time it generates, it works out
 * the viewport size from its own context and calls the model's lambda with it.
 */
package com.squareup.ui.market.ui.mosaic.theme

import android.content.Context
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.getViewportSize
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

@Deprecated(
  "Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation",
  level = DeprecationLevel.WARNING
)
@Suppress("DEPRECATION")
object WithViewportSize {
  /**
   * A CompositionUiModel that provides a ViewportSize to the UiModelContext in [generateLambda]
   */
  @Deprecated(
    "Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation",
    level = DeprecationLevel.WARNING
  )
  data class Model<P : Any>(
    override val params: P,
    internal val generateLambda: UiModelContext<*>.(ViewportSize) -> Unit,
  ) : CompositionUiModel<P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> {
      return Ref(context)
    }
  }

  @Suppress("DEPRECATION")
  class Ref(context: Context) : CompositionViewRef<Model<*>>(context) {
    override fun UiModelContext<*>.generate(model: Model<*>) {
      // The size is read again on every generate, so it always matches the context at that moment.
      model.generateLambda(this, getViewportSize(context))
    }
  }
}
