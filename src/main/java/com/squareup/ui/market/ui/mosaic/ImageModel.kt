/*
 * A data model for one image, whose view is handled by ImageViewRef. As a DrawableModelContext,
 * each drawable added replaces the previous one, so the last one added wins.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.widget.ImageView

import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
data class ImageModel<P>(
  override val params: P,
  var drawable: DrawableModel? = null,
) : StandardUiModel<ImageView, P>(), DrawableModelContext {
  override fun createViewRef(context: Context): ViewRef<*, *> = ImageViewRef(context)

  override fun add(model: DrawableModel) {
    drawable = model
  }
}
