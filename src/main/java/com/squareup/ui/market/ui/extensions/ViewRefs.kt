package com.squareup.ui.market.ui.extensions

import android.content.Context
import android.view.View
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateOrReplace

/**
 * Like [updateOrReplace], with a null [newModel] removing the current view: [replaceBlock] then
 * gets the old view and null, and null is returned.
 */
fun ViewRef<*, *>?.updateReplaceOrRemove(
  context: Context,
  newModel: UiModel<Unit>?,
  replaceBlock: (oldView: View?, newView: View?) -> Unit
): ViewRef<*, *>? {
  if (newModel == null) {
    replaceBlock(this?.androidView, null)
    return null
  }
  return updateOrReplace(context, newModel, replaceBlock)
}
