package com.squareup.ui.mosaic.core

import android.content.Context
import android.os.Parcelable
import android.view.View

/**
 * A [ViewRef] that acts as a proxy for another view.
 *
 * Specifically this means that the single child of this [ViewRef] will be bound to
 * the return value of this [ViewRef]'s [androidView].
 *
 * Calling any other methods on this [ViewRef] behaves as if they are called on its child.
 */
public abstract class VirtualViewRef<M : VirtualUiModel<*>>(
  private val initialContext: Context,
) : ViewRef<M, View>() {

  /** Allows the [initialContext] to be decorated by subclasses. */
  public open fun decorateContext(context: Context): Context = context

  /**
   * Assigned only on the first bind. Reading the view, children or instance state before that
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var subRef: ViewRef<*, *>

  override val androidView: View
    get() = subRef.androidView

  override val children: Sequence<ViewRef<*, *>>
    get() = sequenceOf(subRef)

  override fun canUpdateTo(
    currentModel: M,
    newModel: M
  ): Boolean {
    if (!super.canUpdateTo(currentModel, newModel)) return false
    // A virtual model must carry a sub-model. A null one throws here, but only after the base
    // check has passed.
    val newSubModel = newModel.subModel!!
    return subRef.canAccept(newSubModel)
  }

  override fun doBind(
    oldModel: M?,
    newModel: M
  ) {
    val newSubModel = newModel.subModel!!
    if (oldModel == null) {
      // The context is decorated once, when the child is created. Later binds reuse that child.
      subRef = newSubModel.toView(decorateContext(initialContext))
    } else {
      subRef.castAndBind(newSubModel)
    }
  }

  override fun saveInstanceState(): Parcelable? {
    return subRef.saveInstanceState()
  }

  override fun restoreInstanceState(parcelable: Parcelable) {
    subRef.restoreInstanceState(parcelable)
  }
}
