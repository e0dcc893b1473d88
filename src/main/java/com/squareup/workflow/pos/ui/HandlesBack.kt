package com.squareup.workflow.pos.ui

import android.content.res.Resources
import android.view.View
import com.squareup.pos.backhandler.BackHandler
import com.squareup.pos.backhandler.DelegatingBackHandler
import com.squareup.pos.backhandler.PosBackHandlerDispatcher
import com.squareup.pos.backhandler.StandardBackHandler
import com.squareup.sdk.mobilepayments.builder.R
import logcat.LogPriority
import logcat.logcat

/**
 *
 * Description of the algorithm:
 * 1. Every time a view attaches to the hierarchy it looks up its ancestors for a [PosBackHandlerDispatcher]
 * 2. If it finds one it will register its own backHandler in the dispatcher, and remove it again on detach
 *
 *
 * How to handle back in your views?
 * Call setBackHandler by using one of the Helper.setBackHandler methods.
 */
object HandlesBack {
  private fun View.calculateBackHandlerName(): String = "${calculateIdName()} - ${this}"

  private fun View.calculateIdName(): String {
    return try {
      // Throws NotFoundException for views without an id or with an id that has no resource entry;
      // both fall back to "no-name".
      context.resources.getResourceEntryName(id)
    } catch (e: Resources.NotFoundException) {
      "no-name"
    } ?: "no-name"
  }

  object Helper {
    @JvmStatic
    fun View.setBackHandler(backHandler: BackHandler?) {
      // The name is a lambda, so it is computed when read and reflects the view's id and
      // description at that time.
      backHandler?.name = { calculateBackHandlerName() }

      val oldBackHandler = backHandlerObject
      if (backHandler == null) {
        backHandlerObject = null
      } else if (oldBackHandler != null) {
        // Keep the registered handler and only swap what it delegates to.
        (oldBackHandler as DelegatingBackHandler).delegate = backHandler
      } else {
        backHandlerObject = DelegatingBackHandler(backHandler)
      }
      val newBackHandler = backHandlerObject

      // When clearing, drop the listener and, if still attached, run its detach path so the
      // dispatcher removes the handler now rather than on a later detach.
      if (oldBackHandler != null && newBackHandler == null) {
        val oldListener =
          getTag(R.id.back_handler_attach_listener) as View.OnAttachStateChangeListener?
        removeOnAttachStateChangeListener(oldListener)
        setTag(R.id.back_handler_attach_listener, null)
        if (isAttachedToWindow && oldListener != null) {
          oldListener.onViewDetachedFromWindow(this)
        }
      } else if (oldBackHandler == null && newBackHandler != null) {
        // Registers the DelegatingBackHandler wrapper, not the caller's handler. Later calls only
        // swap its delegate, so the registration stays valid.
        val attachListener = object : View.OnAttachStateChangeListener {
          var usedDispatcher: PosBackHandlerDispatcher? = null

          override fun onViewDetachedFromWindow(view: View) {
            usedDispatcher?.removeHandler(newBackHandler)
            usedDispatcher = null
          }

          override fun onViewAttachedToWindow(view: View) {
            // The attach callback can run twice: once from the manual call below and once from the
            // framework when this is set during attach.
            if (usedDispatcher != null) {
              logcat(LogPriority.DEBUG) {
                "Trying to register a back handler twice. Check if you are calling set back handler from onAttachedToWindow. View: ${this@setBackHandler}"
              }
              return
            }
            usedDispatcher = view.findBackHandlerDispatcher()
            usedDispatcher?.addHandler(newBackHandler)
          }
        }
        setTag(R.id.back_handler_attach_listener, attachListener)
        addOnAttachStateChangeListener(attachListener)
        // The framework only reports future attaches, so an already attached view registers
        // immediately.
        if (isAttachedToWindow) {
          attachListener.onViewAttachedToWindow(this)
        }
      }
    }

    @JvmStatic
    @JvmName("setBackHandler")
    fun View.setBackHandler(handler: Runnable) {
      // Overload for Java callers.
      setBackHandler(StandardBackHandler(handler::run))
    }
  }
}
