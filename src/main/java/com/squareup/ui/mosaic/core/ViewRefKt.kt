package com.squareup.ui.mosaic.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes

/**
 * Binds this ViewRef with the given untyped model without type checking.
 */
@Suppress("UNCHECKED_CAST")
public fun <M : UiModel<*>> ViewRef<M, *>.castAndBind(model: UiModel<*>) {
  (this as ViewRef<UiModel<*>, *>).bind(model)
}

/**
 * Binds the given [newModel] to this view if compatible; otherwise instantiates a new view for
 * it and passes both android views to [replaceAndroidViewsBlock]. Returns a non-null ViewRef.
 *
 * @param context used to instantiate the new view if a ViewRef cannot be updated.
 * @param newModel the new [UiModel] being inflated.
 * @param replaceAndroidViewsBlock called to replace two views in the same parent.
 */
@Suppress("UNCHECKED_CAST")
fun <P: Any, M : UiModel<P>> ViewRef<*, *>?.updateOrReplace(
  context: Context,
  newModel: M,
  replaceAndroidViewsBlock: (oldView: View?, newView: View) -> Unit
): ViewRef<M, *> {
  // A compatible ref is rebound in place and returned. Otherwise a new view is built and bound
  // first, then swapped in; oldView is null when there was no ref.
  return if (this != null && canAccept(newModel)) {
    castAndBind(newModel)
    this as ViewRef<M, *>
  } else {
    newModel.toView(context).also { newRef ->
      replaceAndroidViewsBlock(this?.androidView, newRef.androidView)
    }
  }
}

/**
 * Updates, replaces, or removes a ViewRef for this [ViewGroup] from the previous to the new
 * [UiModel]. Attaches newly inflated views to this [ViewGroup].
 *
 * @param context used to instantiate the new view if a ViewRef cannot be updated.
 * @param subViewRef this [ViewGroup]'s current sub view, if attached.
 * @param oldUiModel this [ViewGroup]'s previous sub model, if defined.
 * @param newUiModel this [ViewGroup]'s new sub model, if defined.
 * @param subViewId optional view ID assigned to the new view.
 * @param subViewIndex optional position of the new view in this [ViewGroup]; -1 when absent.
 */
fun <V : ViewGroup> ViewRef<*, V>.updateView(
  context: Context,
  subViewRef: ViewRef<*, *>?,
  oldUiModel: UiModel<Unit>?,
  newUiModel: UiModel<Unit>?,
  @IdRes subViewId: Int? = null,
  subViewIndex: Int? = null
): ViewRef<*, *>? {
  // Branch order matters: removal first, then equal models, which covers both being null, keep the
  // current ref.
  return if (oldUiModel != null && newUiModel == null) {
    // If the old model wasn't null, but the new one is, removes the child from use.
    subViewRef?.androidView?.also { androidView.removeView(it) }
    null
  } else if (oldUiModel == newUiModel) {
    // If the old model remains equal to the new model, there is nothing left to do.
    subViewRef
  } else if (newUiModel != null) {
    // The new model differs and is non-null: updates the current view or inflates a new one.
    subViewRef.updateOrReplace(context, newUiModel) { oldView, newView ->
      subViewId?.run { newView.id = subViewId }
      // An index of -1 makes addView append the view at the end.
      androidView.replaceChild(oldView, newView, subViewIndex ?: -1)
    }
  } else {
    null
  }
}

/**
 * Removes the [oldView] from this [ViewGroup], if non-null, and adds the [newView] at
 * the given [index].
 */
fun <V : ViewGroup> V.replaceChild(
  oldView: View?,
  newView: View,
  index: Int = -1
) {
  oldView?.let { removeView(it) }
  addView(newView, index)
}

/**
 * Calls [block] with [newValue] if it differs from [oldValue] or if no model was bound to this
 * view yet.
 */
fun <T> ViewRef<*, *>.ifChangedOrNew(
  oldValue: T?,
  newValue: T,
  block: (T) -> Unit
) {
  // Before the first bind, block runs even when the values are equal, such as both null, so
  // initial view state is always applied.
  if (oldValue != newValue || model == null) block(newValue)
}

/**
 * Like the other [ifChangedOrNew], calling [ifNotNull] with [newValue] when it is non-null and
 * [ifNull] otherwise.
 */
fun <T> ViewRef<*, *>.ifChangedOrNew(
  oldValue: T?,
  newValue: T?,
  ifNotNull: (T) -> Unit,
  ifNull: () -> Unit
) {
  ifChangedOrNew(
    oldValue,
    newValue
  ) {
    if (it != null) {
      ifNotNull(it)
    } else {
      ifNull()
    }
  }
}
