package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * Class containing Brand Id (Common, Quicpay, ID, Suica, Rakuten, Waon, Nanaco, Pitapa)
 */
@Serializable
enum class TmnBrandId {
  /**
   * Serialized by constant name; renaming one breaks decoding existing data.
   */
  TMN_BRAND_ID_COMMON, TMN_BRAND_ID_QUICPAY, TMN_BRAND_ID_ID, TMN_BRAND_ID_SUICA, TMN_BRAND_ID_RAKUTEN, TMN_BRAND_ID_WAON, TMN_BRAND_ID_NANACO, TMN_BRAND_ID_PITAPA
}
