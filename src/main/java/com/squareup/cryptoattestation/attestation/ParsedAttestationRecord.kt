package com.squareup.cryptoattestation.attestation

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1Sequence

/**
 * The key description that the Android keystore puts in a key's attestation certificate (its
 * extension 1.3.6.1.4.1.11129.2.1.17): a sequence that starts with the attestation version, its
 * security level and the keymaster version.
 */
class ParsedAttestationRecord private constructor(val keymasterVersion: Int) {
  companion object {
    private const val KEY_DESCRIPTION_OID = "1.3.6.1.4.1.11129.2.1.17"
    private const val KEYMASTER_VERSION_INDEX = 2

    /** Throws [CertificateParsingException] when [certificate] carries no key description. */
    @JvmStatic
    fun createParsedAttestationRecord(certificate: X509Certificate): ParsedAttestationRecord {
      val extension = certificate.getExtensionValue(KEY_DESCRIPTION_OID)
        ?: throw CertificateParsingException("No attestation extension in the certificate")
      val octets = ASN1OctetString.getInstance(ASN1Primitive.fromByteArray(extension)).octets
      val description = ASN1Sequence.getInstance(ASN1Primitive.fromByteArray(octets))
      return ParsedAttestationRecord(
        ASN1Integer.getInstance(description.getObjectAt(KEYMASTER_VERSION_INDEX)).value.toInt()
      )
    }
  }
}
