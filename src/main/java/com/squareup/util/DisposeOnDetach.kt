package com.squareup.util

import android.view.View
import com.squareup.util.rx2.disposeOnDetach
import io.reactivex.disposables.Disposable

/** Ties this subscription to [view]: it is disposed when the view is detached from its window. */
fun Disposable.disposeOnDetach(view: View) {
  view.disposeOnDetach { this }
}
