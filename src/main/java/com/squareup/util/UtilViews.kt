/*
 * Gives Java callers static forms of the view, context, typed-array and animator helpers. Every
 * member but one passes its first parameter as the receiver of the helper of the same name, so
 * that helper's results and exceptions hold unchanged. The getEnum overload with a nullable
 * default does work of its own when that default is null: it reads the attribute as an integer, -1
 * when absent. A negative value gives null, and a value such as 2 gives values[2].
 */
package com.squareup.util

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.view.View
import android.view.ViewParent
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/*
 * The helpers of Views.kt are top-level functions; their callers (Kotlin and Java alike) call them as
 * `Views.x(…)`. This object hands each of those calls on to the top-level function.
 */
object Views {
  @JvmStatic fun <T : View> findById(view: View, id: Int): T = view.findById(id)

  @JvmStatic fun <T : View> findById(activity: Activity, id: Int): T = activity.findById(id)

  @JvmStatic fun findInheritedTag(view: View, key: Int): Any? = view.findInheritedTag(key)

  /**
   * The extension property activity becomes a method here, since a Java caller can't read a Kotlin
   * extension property as a field.
   */
  @JvmStatic fun getActivity(view: View): Activity = view.activity

  @JvmStatic fun getParents(view: View): Sequence<ViewParent> = view.parents

  @JvmStatic fun getDrawableCompat(context: Context, id: Int): VectorDrawableCompat =
    context.getDrawableCompat(id)

  /**
   * Unlike the list overload, this one takes a non-null default, so its result is never null.
   */
  @JvmStatic fun <E : Enum<E>> getEnum(array: TypedArray, index: Int, values: Array<E>, defaultValue: E): E =
    array.getEnum(index, values, defaultValue)

  /** As [TypedArray.getEnum], with a default that may be null. */
  @JvmStatic fun <E : Enum<E>> getEnum(array: TypedArray, index: Int, values: List<E>, defaultValue: E?): E? =
    if (defaultValue != null) array.getEnum(index, values, defaultValue)
    else array.getInteger(index, -1).let { if (it < 0) null else values[it] }

  @JvmStatic fun isVisible(view: View): Boolean = view.isVisible()

  @JvmStatic fun isGone(view: View): Boolean = view.isGone()

  @JvmStatic fun setVisibleOrGone(view: View, isVisible: Boolean) = view.setVisibleOrGone(isVisible)

  @JvmStatic fun isSoftKeyboardShowing(view: View): Boolean = view.isSoftKeyboardShowing()

  @JvmStatic fun vibrate(context: Context) = com.squareup.util.vibrate(context)

  /**
   * Both arguments may be null; the extension decides what a null animator or view does.
   */
  @JvmStatic fun endOnDetach(animator: Animator?, view: View?) = animator.endOnDetach(view)

  @JvmStatic fun waitForMeasure(view: View, callback: OnMeasuredCallback) = view.waitForMeasure(callback)
}
