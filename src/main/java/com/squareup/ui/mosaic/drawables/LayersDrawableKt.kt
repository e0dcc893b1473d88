/*
 * Holds the viewport-size error message used by LayersDrawable's checks and accessors for the two
 * parts of a layer pair.
 */
@file:JvmName("LayersDrawableKt")

package com.squareup.ui.mosaic.drawables

import android.graphics.drawable.Drawable

internal val VIEWPORT_SIZE_UNDEFINED: () -> String = { "Viewport size needs to be defined." }

private val Pair<Drawable, LayersDrawable.Positioning>.drawable get() = first
private val Pair<Drawable, LayersDrawable.Positioning>.positioning get() = second
