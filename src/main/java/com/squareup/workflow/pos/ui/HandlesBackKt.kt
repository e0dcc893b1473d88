/*
 * Keeps back-handling state on Android views in view tags: each view's handler object, a
 * dispatcher of its own and a dispatcher handed to its children. findBackHandlerDispatcher climbs
 * the parent chain to find where a view registers its handler. assignDispatcher makes each view a
 * WorkflowViewStub swaps in carry the stub's dispatcher tag.
 */
@file:JvmName("HandlesBackKt")

package com.squareup.workflow.pos.ui

import android.view.View
import android.view.ViewGroup
import com.squareup.pos.backhandler.BackHandler
import com.squareup.pos.backhandler.PosBackHandlerDispatcher
import com.squareup.pos.backhandler.StandardBackHandler
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.WorkflowViewStub

/**
 * A null lambda clears the handler, and the helper then removes the view's attach listener and
 * unregisters any live registration.
 */
fun View.setBackHandler(handler: (() -> Unit)?) {
  val backHandlerObject = if (handler != null) StandardBackHandler(handler) else null
  with(HandlesBack.Helper) {
    setBackHandler(backHandlerObject)
  }
}

fun WorkflowViewStub.assignDispatcher(dispatcher: PosBackHandlerDispatcher) {
  this.dispatcher = dispatcher
  // The wrap happens only once per stub. Later calls only update the dispatcher tag, which the
  // wrapper reads on every replace, so the latest dispatcher wins.
  if (this.realReplaceView == null) {
    this.realReplaceView = this.replaceOldViewInParent
    this.replaceOldViewInParent = { viewGroup, newView, layoutParams ->
      newView.backHandlerDispatcher = this.dispatcher
      this.realReplaceView!!.invoke(viewGroup, newView, layoutParams)
    }
  }
}

private var WorkflowViewStub.realReplaceView: ((ViewGroup, View, ViewGroup.LayoutParams?) -> Unit)?
  get() = getTag(R.id.workflow_view_stub_real_replace_view) as? (ViewGroup, View, ViewGroup.LayoutParams?) -> Unit
  set(value) = setTag(R.id.workflow_view_stub_real_replace_view, value)

private var WorkflowViewStub.dispatcher: PosBackHandlerDispatcher?
  get() = getTag(R.id.workflow_view_stub_dispatcher) as? PosBackHandlerDispatcher
  set(value) = setTag(R.id.workflow_view_stub_dispatcher, value)

var View.backHandlerObject: BackHandler?
  get() {
    return if (this is WorkflowViewStub) {

      /**
       * WorkflowViewStub should not announce a handler but their actual views. This way when a
       * real view is visible it can process onback.
       */
      this.actual.backHandlerObject
    } else {
      getTag(R.id.back_handler_object) as BackHandler?
    }
  }
  set(value) {
    // Only concrete screens should set a custom back handler object,
    // not WorkflowViewStubs as they are a facade of their contained screens.
    require(this !is WorkflowViewStub) {
      "Cannot set a back handler object in a WorkflowViewStub. Only concrete screens should set it."
    }
    setTag(R.id.back_handler_object, value)
  }

var View.backHandlerDispatcher: PosBackHandlerDispatcher?
  get() = getTag(R.id.back_handler_dispatcher) as PosBackHandlerDispatcher?
  set(value) = setTag(R.id.back_handler_dispatcher, value)

var View.backHandlerDispatcherForChildren: PosBackHandlerDispatcher?
  get() = getTag(R.id.back_handler_dispatcher_for_children) as PosBackHandlerDispatcher?
  set(value) = setTag(R.id.back_handler_dispatcher_for_children, value)

/**
 * For each view, its own dispatcher is checked first, then its parent's dispatcher for children,
 * then the search moves to the parent. A parent's children dispatcher therefore beats that
 * parent's own dispatcher. The search returns null once the parent is not a View.
 */
fun View.findBackHandlerDispatcher(): PosBackHandlerDispatcher? {
  var current: View? = this
  while (current != null) {
    val dispatcher = current.backHandlerDispatcher
    if (dispatcher != null) {
      return dispatcher
    }

    val parent = current.parent
    if (parent is View) {

      // The next view should use the dispatcher for children, if any.
      val childDispatcher = parent.backHandlerDispatcherForChildren
      if (childDispatcher != null) {
        return childDispatcher
      }

      current = parent
    } else {
      return null
    }
  }
  return null
}

/**
 * Returns true only when a handler exists and is enabled, so the result says whether back was
 * consumed. A disabled handler returns false and onBack is not called.
 */
internal fun View.invokeBackHandlerObject(): Boolean {
  val backHandler = backHandlerObject
  return backHandler?.let {
    val enabled = it.isEnabled
    if (enabled) {
      it.onBack()
    }

    enabled
  } ?: false
}
