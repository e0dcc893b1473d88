/*
 * Holds disposable factories until the view attaches, then runs each one and keeps the results in
 * a shared composite that is emptied when the view detaches. A factory runs on only one attach, so
 * a later re-attach starts nothing unless new factories were queued.
 */
package com.squareup.util.rx2

import android.view.View
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * An [OnAttachStateChangeListener] that manages the lifecycle of disposables based on
 * the attach state of some view.
 */
internal class AttachedDisposables : View.OnAttachStateChangeListener {
  val disposable = CompositeDisposable()

  private val disposableFactories by lazy { mutableListOf<() -> Disposable>() }

  operator fun plusAssign(disposableFactory: () -> Disposable) {
    disposableFactories += disposableFactory
  }

  override fun onViewAttachedToWindow(v: View) {
    disposableFactories.forEach { disposable += it().asWeakDisposable() }
    // Emptying the list after running keeps a factory from running again on the next attach.
    disposableFactories.clear()
  }

  override fun onViewDetachedFromWindow(v: View) {
    // Using clear rather than dispose keeps the composite usable for disposables added on a later
    // attach.
    disposable.clear()
  }

  fun clearAllDisposables() {
    disposableFactories.clear()
    disposable.clear()
  }
}
