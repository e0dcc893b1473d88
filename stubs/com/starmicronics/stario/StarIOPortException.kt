// Stand-in for the StarIO (classic) SDK's port failure, which no registry serves.
package com.starmicronics.stario

/** Opening or using a printer port failed. */
class StarIOPortException(message: String?) : Exception(message)
