package com.squareup.cryptoattestation.compatibilitycheck

import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.DERTaggedObject

/** Utils for ASN1 creation */
object ASN1BuilderUtils {

  /**
   * Returns an explicitly tagged integer value
   *
   * @param tagNumber tag
   * @param value datavalue
   */
  fun taggedIntegerValue(
    tagNumber: Int,
    value: Int
  ): DERTaggedObject {
    // Passing true makes the tag explicit, so the INTEGER keeps its own header inside the
    // context-specific tag.
    return DERTaggedObject(
        true,
        tagNumber,
        ASN1Integer(value.toLong())
    )
  }

  /**
   * Returns an explicitly tagged set of integers
   *
   * @param tagNumber tag
   * @param values arrayofIntegers
   */
  fun taggedIntegerVector(
    tagNumber: Int,
    vararg values: Int
  ): DERTaggedObject {
    val vector = ASN1EncodableVector()
    for (value in values) {
      vector.add(ASN1Integer(value.toLong()))
    }
    // DERSet sorts its elements when encoding, so the encoded order can differ from the argument
    // order. No values gives an empty set.
    return DERTaggedObject(
        true,
        tagNumber,
        DERSet(vector)
    )
  }

  /**
   * Returns an explicitly tagged null value
   *
   * @param tagNumber tag
   */
  fun taggedNull(tagNumber: Int): DERTaggedObject {
    // This is explicit tagging around a NULL, so the tag's presence carries the meaning and there
    // is no value.
    return DERTaggedObject(
        true,
        tagNumber, DERNull.INSTANCE
    )
  }
}
