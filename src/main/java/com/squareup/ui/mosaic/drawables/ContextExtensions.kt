@file:JvmName("ContextExtensions")

package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * Loads a [Drawable] with the given resource ID, supporting custom Drawable classes.
 *
 * @param id The drawable resource id
 * @param themeOverride An optional [Resources.Theme] override.
 */
fun Context.getCustomDrawable(
    @DrawableRes id: Int,
    themeOverride: Resources.Theme? = null
): Drawable {
    // An explicit theme override wins over this context's theme, and this context's class loader
    // resolves custom Drawable classes.
    val drawable = resources.getCustomDrawable(
        classLoader,
        id,
        themeOverride ?: theme
    )
    // Such drawables get the application context rather than this context. It is set only after
    // loading, so it is not yet available while the drawable is inflated.
    if (drawable is NeedsApplicationContext) {
        drawable.applicationContext = applicationContext
    }
    return drawable
}

/**
 * Loads a [Drawable] with the given resource ID, supporting custom Drawable classes.
 */
fun Context.getCustomDrawable(@DrawableRes id: Int): Drawable =
    getCustomDrawable(id, null)

/**
 * Loads a [Drawable] with the given resource ID, supporting custom Drawable classes.
 *
 * @param classLoader A [ClassLoader] to use when loading custom [Drawable] classes.
 * @param id The drawable resource id
 * @param theme the [Resources.Theme]
 */
fun Resources.getCustomDrawable(
    classLoader: ClassLoader,
    @DrawableRes id: Int,
    theme: Resources.Theme
): Drawable = DrawableLoader.getDrawable(
    classLoader = classLoader,
    id = id,
    resources = this,
    theme = theme
)
