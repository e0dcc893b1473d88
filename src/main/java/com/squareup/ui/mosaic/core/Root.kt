package com.squareup.ui.mosaic.core

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.UiThread

/**
 * Root adapter from Mosaic views to Android views. It holds the root reference to the view tree
 * and handles model updates, instance state, and view creation for all of its children.
 *
 */
@UiThread
public class Root : FrameLayout {
  private val locals: Locals

  /**
   * The current Android view for this [Root], usually derived from the latest [model].
   */
  private var androidView: View? = null

  /**
   * The [UiModel] that was last used to update [androidView].
   */
  private var model: UiModel<Unit>? = null

  /**
   * Contains any saved state that was passed to [dispatchRestoreInstanceState] before there was a
   * view ref available to apply the state to. If not null, this will be applied to the next view
   * created in [update].
   */
  private var pendingState: Parcelable? = null

  var viewRef: ViewRef<*, *>? = null

  public constructor(context: Context) : this(context, null)

  public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, Locals.EMPTY)

  public constructor(context: Context, attrs: AttributeSet?, locals: Locals) : super(context, attrs) {
    this.locals = locals
  }

  public fun update(
    locals: Locals = this.locals,
    block: UiModelContext<Unit>.() -> Unit,
  ) {
    val modelContext = OneUiModelContext(locals) {}
    modelContext.block()
    require(modelContext.model != null) { "Expected block to provide exactly one model, but none was provided." }
    val newModel: UiModel<Unit> = modelContext.model
    // The new tree is checked before any view is touched. If the check throws, the current view
    // and model stay as they were.
    newModel.checkTree()

    val currentViewRef = viewRef
    // The view is reused only when the existing ref accepts this model. Otherwise a new view is
    // built and replaces the old one.
    if (currentViewRef != null && currentViewRef.canAccept(newModel)) {
      // If the new model is compatible, just update in-place.
      currentViewRef.castAndBind(newModel)
    } else {
      // If the view ref isn't compatible, create a new one.
      val ref = newModel.toView(context)
      // The old view is removed before the new one is added, so updates never leave two children
      // in the frame.
      androidView?.let(this::removeView)
      androidView = ref.androidView
      addView(androidView)
      // State that arrived before this view existed is applied to the new ref once, then cleared.
      restorePendingState(ref)
      viewRef = ref
    }

    model = newModel
  }

  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    // State is stored under this view's id, so a Root without an id can neither save nor restore.
    require(id != View.NO_ID) { "Root object needs an id." }
    viewRef?.saveInstanceState()?.let {
      container.put(id, it)
    }
  }

  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    require(id != View.NO_ID) { "Root object needs an id." }
    // This is kept even when no ref exists yet. The next update that creates a view applies it.
    pendingState = container[id]
    viewRef?.let(this::restorePendingState)
  }

  private fun restorePendingState(viewRef: ViewRef<*, *>) {
    pendingState?.let(viewRef::restoreInstanceState)
    // Cleared after one use so stale state never reaches a later view.
    pendingState = null
  }
}
