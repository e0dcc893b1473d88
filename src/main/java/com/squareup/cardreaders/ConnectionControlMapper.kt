/*
 * Turns btStatus, btPermState and a HostIdArbitration into a ConnectionControl by handing all
 * three to mapToConnectionControl, exposed as a suspend function type.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.hostid.HostIdArbitration

internal class ConnectionControlMapper :
  suspend (Boolean, Boolean?, HostIdArbitration) -> ConnectionControl {

  override suspend fun invoke(
    btStatus: Boolean,
    btPermState: Boolean?,
    hostIdArbitration: HostIdArbitration
  ): ConnectionControl {
    // btPermState must be non-null here, because a null value makes the !! throw a
    // NullPointerException before any mapping happens.
    return mapToConnectionControl(
        btStatus,
        btPermState!!,
        hostIdArbitration
    )
  }
}
