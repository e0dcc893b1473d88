@file:JvmName("ViewContextProviderKt")

package com.squareup.util

import android.app.Application
import android.content.Context
import com.squareup.android.util.maybeWrapInDebugContext

/**
 * The [Context] to use for views in this application.
 *
 * If this [Application] is a [ViewContextProvider] with a view context, that context is wrapped
 * using [maybeWrapInDebugContext]. Otherwise this [Application] is wrapped using
 * [maybeWrapInDebugContext].
 */
public val Application.viewContext: Context
  get() = ((this as? ViewContextProvider)?.viewContext ?: this).maybeWrapInDebugContext()
