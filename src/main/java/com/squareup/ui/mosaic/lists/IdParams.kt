package com.squareup.ui.mosaic.lists

import com.squareup.ui.mosaic.core.UiModel

/**
 * The params of the items of a [ModelsList]: [id] identifies an item across updates of the list,
 * so its view can be kept when the item moves or changes.
 */
interface IdParams {
  val id: Any
}

/** Whether [old] and [new] stand for the same item: same kind of model, same [IdParams.id]. */
internal fun <P : IdParams> sameIdentityAs(old: UiModel<P>, new: UiModel<P>): Boolean =
  old.javaClass == new.javaClass && old.params.id == new.params.id
