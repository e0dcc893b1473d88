package com.squareup.cardreaders

import com.squareup.cardreaders.hostid.HostIdArbitration

/** Connection is enabled only when Bluetooth is on and permitted and host id arbitration allows it. */
fun mapToConnectionControl(
  btStatus: Boolean,
  btPermState: Boolean,
  hostIdArbitration: HostIdArbitration
): ConnectionControl {
  val btReady = btStatus && btPermState
  // Arbitration is passed through even when connection is disabled, so callers still see its
  // value.
  return ConnectionControl(
    btReady && hostIdArbitration !is HostIdArbitration.DoNotConnectAsHostId,
    hostIdArbitration
  )
}
