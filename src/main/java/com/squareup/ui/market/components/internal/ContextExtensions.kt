package com.squareup.ui.market.components.internal

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/** Walks the [ContextWrapper] chain to find the hosting activity, or null if there is none. */
fun Context.getActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext?.getActivity()
    else -> null
}
