package com.squareup.ui.market.ui.extensions

import android.view.View
import android.view.ViewGroup
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

fun <T, V> Delegates.notNull(onChanged: (V?, V) -> Unit): CustomNotNullDelegate<T, V> {
  return CustomNotNullDelegate(onChanged)
}

/**
 * Delegate that removes old [View] and sets up new [View] with specified [id]
 */
fun <T : ViewGroup, V : View> T.keepAsChildren(
    id: Int
): ReadWriteProperty<T, V> {
  // On the first assignment old is null, so there is no earlier child to detach.
  return Delegates.notNull<T, V> { old, new ->
    removeView(old)
    new.id = id
    addView(new)
  }
}

/**
 * Delegate that removes old [View] and sets up new [View] with specified [id]
 * and allows the value to be null
 */
fun <T : ViewGroup, V : View> T.keepAsOptionalChildren(
    id: Int
): ReadWriteProperty<Any?, V?> {
  // Unlike keepAsChildren, this fires on every set, so assigning the same view removes and re-adds
  // it.
  return Delegates.observable<V?>(null) { _, old, new ->
    removeView(old)
    // Assigning null only detaches the previous view.
    new?.let {
      it.id = id
      addView(it)
    }
  }
}
