package com.squareup.noho

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.squareup.ui.model.resources.DrawableProvider

/**
 * Provides the drawable resource [id], loaded through AppCompat so vector drawables load on every
 * API level.
 */
data class CompatResourceDrawableProvider(@DrawableRes val id: Int) : DrawableProvider {
  override fun toDrawable(context: Context): Drawable =
    checkNotNull(AppCompatResources.getDrawable(context, id)) { "No drawable for resource $id" }
}
