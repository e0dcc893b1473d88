// Stand-in for the StarIO (classic) SDK's port type, which no registry serves. The printer port
// manager only names it; the printers themselves are devices that aren't here.
package com.starmicronics.stario

/** An open connection to a Star printer. */
abstract class StarIOPort
