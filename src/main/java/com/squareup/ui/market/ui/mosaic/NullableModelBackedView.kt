package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View
import com.squareup.ui.market.ui.extensions.updateReplaceOrRemove
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

/**
 * An adapter that does some composition that can be useful for mosaic models that want to
 * embed another mosaic model via a view it produces, most common in "complex" components
 * that are custom views but themselves implemented in Mosaic.
 *
 * A null block removes the current view.
 */
@Suppress("UNUSED")
class NullableModelBackedView<V : View>(
  val checkType: (View) -> Unit,
  val replaceBlock: (V?) -> Unit
) {
  private var viewRef: ViewRef<*, *>? = null

  fun update(
    context: Context,
    locals: Locals = Locals.EMPTY,
    block: (UiModelContext<Unit>.() -> Unit)?
  ) {
    // A null block yields a null model, which removes the current view, and replaceBlock then
    // receives null.
    val model = if (block != null) {
      val uiModelContext = OneUiModelContext(locals) {}
      uiModelContext.block()
      uiModelContext.model
    } else {
      null
    }

    // Only non-null views are type-checked; null passes straight through to replaceBlock.
    viewRef = viewRef.updateReplaceOrRemove(context, model) { _, newView ->
      newView?.also { checkType(it) }
      @Suppress("UNCHECKED_CAST")
      replaceBlock(newView as V?)
    }
  }
}
