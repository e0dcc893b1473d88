/*
 * Two-value outcome of processing, SUCCESS or RETRY, with no failure case.
 */
package com.squareup.logdriver.batch

enum class ProcessingResult {
  SUCCESS,
  RETRY
}
