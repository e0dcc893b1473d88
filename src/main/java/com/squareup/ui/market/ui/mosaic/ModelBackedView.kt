package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateOrReplace

/**
 * An adapter that does some composition that can be useful for mosaic models that want to
 * embed another mosaic model via a view it produces, most common in "complex" components
 * that are custom views but themselves implemented in Mosaic.
 */
@Suppress("UNUSED")
class ModelBackedView<V : View>(
  val checkType: (View) -> Unit,
  val replaceBlock: (V) -> Unit
) {
  /**
   * Kept across update calls so updateOrReplace can reuse the existing view when the new model
   * allows it.
   */
  private var viewRef: ViewRef<*, *>? = null

  fun update(
    context: Context,
    locals: Locals = Locals.EMPTY,
    block: UiModelContext<Unit>.() -> Unit
  ) {

    // A fresh context on each call collects the model that block builds.
    val uiModelContext = OneUiModelContext(locals) {}
    uiModelContext.block()
    // checkType runs before the cast because the cast to the erased V is unchecked and would not
    // fail by itself. A wrong type surfaces here with a clear message.
    viewRef = viewRef.updateOrReplace(context, uiModelContext.model) { _, newView ->
      checkType(newView)
      @Suppress("UNCHECKED_CAST")
      replaceBlock(newView as V)
    }
  }
}

/**
 * Creates a [ModelBackedView] whose produced view is required to be a [V].
 */
inline fun <reified V : View> modelBackedView(
  noinline replaceBlock: (V) -> Unit
): ModelBackedView<V> = ModelBackedView(
    checkType = {
      require(it is V) {
        "Expected modelBackedView to provide a ${V::class}, but provided a ${it::class}."
      }
    },
    replaceBlock = replaceBlock
)

/**
 * Creates a [NullableModelBackedView] whose produced view, when present, is required to be a [V].
 */
inline fun <reified V : View> nullableModelBackedView(
  noinline replaceBlock: (V?) -> Unit
): NullableModelBackedView<V> = NullableModelBackedView(
    checkType = {
      require(it is V) {
        "Expected modelBackedView to provide a ${V::class}, but provided a ${it::class}."
      }
    },
    replaceBlock = replaceBlock
)
