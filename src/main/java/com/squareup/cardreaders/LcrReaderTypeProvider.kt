package com.squareup.cardreaders

import com.squareup.protos.client.bills.CardData
import com.squareup.wavpool.swipe.ReaderTypeProvider

/**
 * The reader type of one connection, as its initialization and the first swipes learn it;
 * [CardData.ReaderType.UNKNOWN] until then.
 */
class LcrReaderTypeProvider : ReaderTypeProvider {
  @Volatile var type: CardData.ReaderType = CardData.ReaderType.UNKNOWN

  override fun getReaderType(): CardData.ReaderType = type
}
