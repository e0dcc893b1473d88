package com.squareup.core.location.providers

import android.location.Address
import android.location.Location

/** Turns a location, or a place name, into a postal address. */
interface AddressProvider {
  suspend fun getAddress(location: Location): Result

  suspend fun getAddressFromName(name: String): Result

  sealed interface Result {
    data class Resolved(val address: Address) : Result

    data object NotResolved : Result
  }
}
