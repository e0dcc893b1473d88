/*
 * Wraps a Resources instance so that text looked up through it can pass through a list of
 * interceptors. Each override first resolves the value from the wrapped instance, with any
 * formatting already applied. For ids whose package name starts with com.squareup, it then folds
 * that value through the chain in list order, so each interceptor receives the previous one's
 * output. Ids from other packages, and an empty chain, return the resolved value unchanged.
 */
package com.squareup.android.util

import android.content.res.Resources

/**
 * Extend [Resources] to wrap every overridden method with calls to any
 * interceptors in the debug resources config.
 */
internal class DebugResources(
  private val res: Resources,
  private val interceptorChain: List<ResourceStringInterceptor>
) : Resources(res.assets, res.displayMetrics, res.configuration) {

  override fun getText(id: Int): CharSequence {
    val value = res.getText(id)
    // Ids from packages outside com.squareup skip the chain and return the resolved value as is.
    return if (canIntercept(id)) {
      intercept(value) { chainValue, interceptor ->
        interceptor.onGetText(id, chainValue)
      }
    } else {
      value
    }
  }

  override fun getString(
    id: Int,
    vararg formatArgs: Any?
  ): String {
    val value = res.getString(id, *formatArgs)
    return if (canIntercept(id)) {
      // Interceptors get a new array copied from the format arguments, alongside the string that
      // has already been formatted with them.
      intercept(value) { chainValue, interceptor ->
        interceptor.onGetString(id, arrayOf(*formatArgs), chainValue)
      }
    } else {
      value
    }
  }

  override fun getStringArray(id: Int): Array<String> {
    val value = res.getStringArray(id)
    return if (canIntercept(id)) {
      intercept(value) { chainValue, interceptor ->
        interceptor.onGetStringArray(id, chainValue)
      }
    } else {
      value
    }
  }

  override fun getQuantityText(
    id: Int,
    quantity: Int
  ): CharSequence {
    val value = res.getQuantityText(id, quantity)
    return if (canIntercept(id)) {
      intercept(value) { chainValue, interceptor ->
        interceptor.onGetQuantityText(id, quantity, chainValue)
      }
    } else {
      value
    }
  }

  override fun getQuantityString(
    id: Int,
    quantity: Int,
    vararg formatArgs: Any?
  ): String {
    val value = res.getQuantityString(id, quantity, *formatArgs)
    return if (canIntercept(id)) {
      intercept(value) { chainValue, interceptor ->
        interceptor.onGetQuantityString(id, quantity, arrayOf(*formatArgs), chainValue)
      }
    } else {
      value
    }
  }

  /**
   * For example, with chain [A, B] the result is B applied to A's output on initialValue; with an
   * empty chain it is initialValue itself.
   */
  private fun <T> intercept(
    initialValue: T,
    nextValue: (T, ResourceStringInterceptor) -> T
  ): T = interceptorChain.fold(initialValue, nextValue)

  private fun canIntercept(id: Int) = res.getResourcePackageName(id).startsWith("com.squareup")
}
