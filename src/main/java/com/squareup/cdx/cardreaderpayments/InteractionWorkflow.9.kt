package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreaders

/**
 * The result is typed as Cardreader, not ConnectedSmart, though every element passes the
 * ConnectedSmart check.
 */
internal fun Cardreaders.CardreadersState.dippedReaders() =
  allCardreaders.filter { it is Cardreader.Connected.ConnectedSmart && it.cardInserted }

internal fun Cardreaders.CardreadersState.smartReaders(): List<Cardreader.Connected.ConnectedSmart> =
  allCardreaders.filterIsInstance<Cardreader.Connected.ConnectedSmart>()

internal fun TmnTransactionResult.maybeMiryo(): Boolean {
  // Any result other than success or a known miryo failure counts as possibly miryo, including
  // results added later.
  return this != TmnTransactionResult.TMN_RESULT_SUCCESS &&
    this != TmnTransactionResult.TMN_RESULT_MIRYO_RESULT_FAILURE
}
