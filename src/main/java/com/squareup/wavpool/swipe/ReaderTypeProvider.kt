package com.squareup.wavpool.swipe

import com.squareup.protos.client.bills.CardData

/** The kind of reader that the connected (audio) reader is known to be. */
interface ReaderTypeProvider {
  fun getReaderType(): CardData.ReaderType
}
