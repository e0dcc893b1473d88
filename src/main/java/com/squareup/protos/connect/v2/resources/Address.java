/*
 * Defines an immutable protobuf message for a postal address, with fourteen string fields and one
 * Country enum field, plus a mutable Builder and a Wire ProtoAdapter that sizes, encodes, decodes
 * and redacts it. Messages are made either through the constructors or by setting Builder fields
 * and calling build(); newBuilder() copies a message back into a Builder, and redact() depends on
 * that copy. Every string field is marked redacted, so toString() masks those fields and redact()
 * nulls them, while country stays visible in both. Fields the decoder does not recognise,
 * including Country numbers outside the enum, are kept as unknown-field bytes and written back out
 * on encode.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Represents a postal address in a country.
 */
public final class Address extends Message<Address, Address.Builder> {
  /**
   * The one adapter instance for this message type; each constructor passes it to Message, and it
   * handles all sizing, encoding, decoding and redaction below.
   */
  public static final ProtoAdapter<Address> ADAPTER = new ProtoAdapter_Address();

  /**
   * Fixed serialization version for Java serialization of the message.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Proto2 default values exposed for callers; the message fields themselves hold null, not these
   * values, when a field was never set or decoded.
   */
  public static final String DEFAULT_ADDRESS_LINE_1 = "";

  public static final String DEFAULT_ADDRESS_LINE_2 = "";

  public static final String DEFAULT_ADDRESS_LINE_3 = "";

  public static final String DEFAULT_LOCALITY = "";

  public static final String DEFAULT_SUBLOCALITY = "";

  public static final String DEFAULT_SUBLOCALITY_2 = "";

  public static final String DEFAULT_SUBLOCALITY_3 = "";

  public static final String DEFAULT_ADMINISTRATIVE_DISTRICT_LEVEL_1 = "";

  public static final String DEFAULT_ADMINISTRATIVE_DISTRICT_LEVEL_2 = "";

  public static final String DEFAULT_ADMINISTRATIVE_DISTRICT_LEVEL_3 = "";

  public static final String DEFAULT_POSTAL_CODE = "";

  /**
   * The only default that is not an empty string: the Country constant ZZ.
   */
  public static final Country DEFAULT_COUNTRY = Country.ZZ;

  public static final String DEFAULT_FIRST_NAME = "";

  public static final String DEFAULT_LAST_NAME = "";

  public static final String DEFAULT_ORGANIZATION = "";

  /**
   * The first line of an address (e.g., number, street, etc.).
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String address_line_1;

  /**
   * The second line of the address, if any (e.g., suite, apt. #, etc.).
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String address_line_2;

  /**
   * The third line of the address, if any.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String address_line_3;

  /**
   * The city or town of the address.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String locality;

  /**
   * A civil region within the address's `locality`, if any.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String sublocality;

  /**
   * A civil region within the address's `sublocality`, if any.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String sublocality_2;

  /**
   * A civil region within the address's `sublocality_2`, if any.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String sublocality_3;

  /**
   * A civil entity within the address’s country.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String administrative_district_level_1;

  /**
   * A civil entity within `administrative_district_level_1`.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String administrative_district_level_2;

  /**
   * A civil entity within `administrative_district_level_2`.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String administrative_district_level_3;

  /**
   * A postal code (a.k.a.: zip code).
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String postal_code;

  /**
   * The country of the address.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.connect.v2.resources.Country#ADAPTER"
  )
  public final Country country;

  /**
   * The recipient's first name.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String first_name;

  /**
   * The last name of the address's recipient.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String last_name;

  /**
   * The address's organization, if any.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String organization;

  /**
   * Convenience constructor for a message with no unknown fields; it delegates with
   * ByteString.EMPTY so unknownFields() is never null.
   */
  public Address(String address_line_1, String address_line_2, String address_line_3,
      String locality, String sublocality, String sublocality_2, String sublocality_3,
      String administrative_district_level_1, String administrative_district_level_2,
      String administrative_district_level_3, String postal_code, Country country,
      String first_name, String last_name, String organization) {
    this(address_line_1, address_line_2, address_line_3, locality, sublocality, sublocality_2, sublocality_3, administrative_district_level_1, administrative_district_level_2, administrative_district_level_3, postal_code, country, first_name, last_name, organization, ByteString.EMPTY);
  }

  /**
   * Stores every argument exactly as given, with no null checks and no substitution of the
   * DEFAULT_ constants, so a null argument means the field is absent and is skipped when encoding.
   */
  public Address(String address_line_1, String address_line_2, String address_line_3,
      String locality, String sublocality, String sublocality_2, String sublocality_3,
      String administrative_district_level_1, String administrative_district_level_2,
      String administrative_district_level_3, String postal_code, Country country,
      String first_name, String last_name, String organization, ByteString unknownFields) {
    // Hands the shared ADAPTER and the unknown-field bytes to Message, which keeps them for
    // unknownFields(), serialization and the cached hash.
    super(ADAPTER, unknownFields);
    this.address_line_1 = address_line_1;
    this.address_line_2 = address_line_2;
    this.address_line_3 = address_line_3;
    this.locality = locality;
    this.sublocality = sublocality;
    this.sublocality_2 = sublocality_2;
    this.sublocality_3 = sublocality_3;
    this.administrative_district_level_1 = administrative_district_level_1;
    this.administrative_district_level_2 = administrative_district_level_2;
    this.administrative_district_level_3 = administrative_district_level_3;
    this.postal_code = postal_code;
    this.country = country;
    this.first_name = first_name;
    this.last_name = last_name;
    this.organization = organization;
  }

  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so calling build() on it
   * without changes gives a message equal to this one. redact() starts from this copy and then
   * clears fields on it.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_line_1 = address_line_1;
    builder.address_line_2 = address_line_2;
    builder.address_line_3 = address_line_3;
    builder.locality = locality;
    builder.sublocality = sublocality;
    builder.sublocality_2 = sublocality_2;
    builder.sublocality_3 = sublocality_3;
    builder.administrative_district_level_1 = administrative_district_level_1;
    builder.administrative_district_level_2 = administrative_district_level_2;
    builder.administrative_district_level_3 = administrative_district_level_3;
    builder.postal_code = postal_code;
    builder.country = country;
    builder.first_name = first_name;
    builder.last_name = last_name;
    builder.organization = organization;
    // Without this step, unknown fields would be lost on a copy-and-rebuild, and the rebuilt
    // message would no longer equal the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown-field bytes match and each of the fifteen
   * fields matches through Wire's null-safe Internal.equals, so a null field equals only another
   * null field.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Address)) return false;
    Address o = (Address) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_line_1, o.address_line_1)
        && Internal.equals(address_line_2, o.address_line_2)
        && Internal.equals(address_line_3, o.address_line_3)
        && Internal.equals(locality, o.locality)
        && Internal.equals(sublocality, o.sublocality)
        && Internal.equals(sublocality_2, o.sublocality_2)
        && Internal.equals(sublocality_3, o.sublocality_3)
        && Internal.equals(administrative_district_level_1, o.administrative_district_level_1)
        && Internal.equals(administrative_district_level_2, o.administrative_district_level_2)
        && Internal.equals(administrative_district_level_3, o.administrative_district_level_3)
        && Internal.equals(postal_code, o.postal_code)
        && Internal.equals(country, o.country)
        && Internal.equals(first_name, o.first_name)
        && Internal.equals(last_name, o.last_name)
        && Internal.equals(organization, o.organization);
  }

  /**
   * Caches the hash in the inherited hashCode field, which is safe because every field is final. A
   * computed hash of exactly 0 is never cached, so such a message recomputes its hash on every
   * call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Folds each field into the running result as result * 37 + fieldHash, treating null as 0;
      // for example, a running result of 1 followed by a null address_line_1 becomes 1 * 37 + 0 =
      // 37.
      result = unknownFields().hashCode();
      result = result * 37 + (address_line_1 != null ? address_line_1.hashCode() : 0);
      result = result * 37 + (address_line_2 != null ? address_line_2.hashCode() : 0);
      result = result * 37 + (address_line_3 != null ? address_line_3.hashCode() : 0);
      result = result * 37 + (locality != null ? locality.hashCode() : 0);
      result = result * 37 + (sublocality != null ? sublocality.hashCode() : 0);
      result = result * 37 + (sublocality_2 != null ? sublocality_2.hashCode() : 0);
      result = result * 37 + (sublocality_3 != null ? sublocality_3.hashCode() : 0);
      result = result * 37 + (administrative_district_level_1 != null ? administrative_district_level_1.hashCode() : 0);
      result = result * 37 + (administrative_district_level_2 != null ? administrative_district_level_2.hashCode() : 0);
      result = result * 37 + (administrative_district_level_3 != null ? administrative_district_level_3.hashCode() : 0);
      result = result * 37 + (postal_code != null ? postal_code.hashCode() : 0);
      result = result * 37 + (country != null ? country.hashCode() : 0);
      result = result * 37 + (first_name != null ? first_name.hashCode() : 0);
      result = result * 37 + (last_name != null ? last_name.hashCode() : 0);
      result = result * 37 + (organization != null ? organization.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Builds a debug string that shows which fields are present without exposing them: redacted
   * string fields print a fixed mask, and only country prints its real value.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends a leading ", " separator; null fields add nothing, so absent
    // fields do not appear in the output.
    if (address_line_1 != null) builder.append(", address_line_1=██");
    if (address_line_2 != null) builder.append(", address_line_2=██");
    if (address_line_3 != null) builder.append(", address_line_3=██");
    if (locality != null) builder.append(", locality=██");
    if (sublocality != null) builder.append(", sublocality=██");
    if (sublocality_2 != null) builder.append(", sublocality_2=██");
    if (sublocality_3 != null) builder.append(", sublocality_3=██");
    if (administrative_district_level_1 != null) builder.append(", administrative_district_level_1=██");
    if (administrative_district_level_2 != null) builder.append(", administrative_district_level_2=██");
    if (administrative_district_level_3 != null) builder.append(", administrative_district_level_3=██");
    if (postal_code != null) builder.append(", postal_code=██");
    if (country != null) builder.append(", country=").append(country);
    if (first_name != null) builder.append(", first_name=██");
    if (last_name != null) builder.append(", last_name=██");
    if (organization != null) builder.append(", organization=██");
    // Replaces the first two characters, the leading ", ", with "Address{". For example, with only
    // country set to ZZ, ", country=ZZ" becomes "Address{country=ZZ}". With no fields set the
    // buffer is empty, StringBuilder clamps the end index to 0, and the result is "Address{}".
    return builder.replace(0, 2, "Address{").append('}').toString();
  }

  /**
   * Mutable builder whose public fields can be set directly or through the chaining setters; each
   * setter just assigns and returns this, so setting a field twice keeps the last value and
   * passing null clears it.
   */
  public static final class Builder extends Message.Builder<Address, Builder> {
    public String address_line_1;

    public String address_line_2;

    public String address_line_3;

    public String locality;

    public String sublocality;

    public String sublocality_2;

    public String sublocality_3;

    public String administrative_district_level_1;

    public String administrative_district_level_2;

    public String administrative_district_level_3;

    public String postal_code;

    public Country country;

    public String first_name;

    public String last_name;

    public String organization;

    public Builder() {
    }

    /**
     * The first line of an address (e.g., number, street, etc.).
     */
    public Builder address_line_1(String address_line_1) {
      this.address_line_1 = address_line_1;
      return this;
    }

    /**
     * The second line of the address, if any (e.g., suite, apt. #, etc.).
     */
    public Builder address_line_2(String address_line_2) {
      this.address_line_2 = address_line_2;
      return this;
    }

    /**
     * The third line of the address, if any.
     */
    public Builder address_line_3(String address_line_3) {
      this.address_line_3 = address_line_3;
      return this;
    }

    /**
     * The city or town of the address.
     */
    public Builder locality(String locality) {
      this.locality = locality;
      return this;
    }

    /**
     * A civil region within the address's `locality`, if any.
     */
    public Builder sublocality(String sublocality) {
      this.sublocality = sublocality;
      return this;
    }

    /**
     * A civil region within the address's `sublocality`, if any.
     */
    public Builder sublocality_2(String sublocality_2) {
      this.sublocality_2 = sublocality_2;
      return this;
    }

    /**
     * A civil region within the address's `sublocality_2`, if any.
     */
    public Builder sublocality_3(String sublocality_3) {
      this.sublocality_3 = sublocality_3;
      return this;
    }

    /**
     * A civil entity within the address’s country.
     */
    public Builder administrative_district_level_1(String administrative_district_level_1) {
      this.administrative_district_level_1 = administrative_district_level_1;
      return this;
    }

    /**
     * A civil entity within `administrative_district_level_1`.
     */
    public Builder administrative_district_level_2(String administrative_district_level_2) {
      this.administrative_district_level_2 = administrative_district_level_2;
      return this;
    }

    /**
     * A civil entity within `administrative_district_level_2`.
     */
    public Builder administrative_district_level_3(String administrative_district_level_3) {
      this.administrative_district_level_3 = administrative_district_level_3;
      return this;
    }

    /**
     * A postal code (a.k.a.: zip code).
     */
    public Builder postal_code(String postal_code) {
      this.postal_code = postal_code;
      return this;
    }

    /**
     * The country of the address.
     */
    public Builder country(Country country) {
      this.country = country;
      return this;
    }

    /**
     * The recipient's first name.
     */
    public Builder first_name(String first_name) {
      this.first_name = first_name;
      return this;
    }

    /**
     * The last name of the address's recipient.
     */
    public Builder last_name(String last_name) {
      this.last_name = last_name;
      return this;
    }

    /**
     * The address's organization, if any.
     */
    public Builder organization(String organization) {
      this.organization = organization;
      return this;
    }

    /**
     * Creates a new Address from the builder's current field values and its accumulated unknown
     * fields, with no validation; any field left unset stays null in the message.
     */
    @Override
    public Address build() {
      return new Address(address_line_1, address_line_2, address_line_3, locality, sublocality, sublocality_2, sublocality_3, administrative_district_level_1, administrative_district_level_2, administrative_district_level_3, postal_code, country, first_name, last_name, organization, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Address extends ProtoAdapter<Address> {
    public ProtoAdapter_Address() {
      super(FieldEncoding.LENGTH_DELIMITED, Address.class, "type.googleapis.com/squareup.connect.v2.resources.Address", Syntax.PROTO_2, null, "squareup/connect/v2/resources/address.proto");
    }

    /**
     * Returns the exact byte length encode() will write: the tagged size of each field plus the
     * raw unknown-field byte count. Wire sizes a null field as 0 bytes, so absent fields cost
     * nothing. Any field added to encode must also be added here, or writers that rely on this
     * size will produce bad output.
     */
    @Override
    public int encodedSize(Address value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_line_1)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.address_line_2)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.address_line_3)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.locality)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.sublocality)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.sublocality_2)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.sublocality_3)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.administrative_district_level_1)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.administrative_district_level_2)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.administrative_district_level_3)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.postal_code)
          + Country.ADAPTER.encodedSizeWithTag(17, value.country)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.first_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(19, value.last_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.organization)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order (1, 2, 3, 6 through 9, 13 through 20), skipping
     * null values, and then appends the preserved unknown-field bytes unchanged so they
     * round-trip.
     */
    @Override
    public void encode(ProtoWriter writer, Address value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_line_1);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_line_2);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.address_line_3);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.locality);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.sublocality);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sublocality_2);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.sublocality_3);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.administrative_district_level_1);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.administrative_district_level_2);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.administrative_district_level_3);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.postal_code);
      // Country goes through its own enum adapter rather than STRING, so it is written as the
      // enum's number.
      Country.ADAPTER.encodeWithTag(writer, 17, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.first_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.last_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.organization);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Wire's ReverseProtoWriter builds its output from the end backwards, so the steps run in the
     * mirror order of the forward encode, unknown fields first and tag 1 last. The final bytes
     * therefore match the forward encoder's layout.
     */
    @Override
    public void encode(ReverseProtoWriter writer, Address value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.organization);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.last_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.first_name);
      Country.ADAPTER.encodeWithTag(writer, 17, value.country);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.postal_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.administrative_district_level_3);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.administrative_district_level_2);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.administrative_district_level_1);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.sublocality_3);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.sublocality_2);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.sublocality);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.locality);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.address_line_3);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address_line_2);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_line_1);
    }

    /**
     * Starts from an empty Builder and reads tags until nextTag() returns -1 at the end of the
     * message. Each known tag is decoded with its adapter and passed to the matching setter, so if
     * a tag repeats, the last occurrence wins.
     */
    @Override
    public Address decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage() must be passed back to endMessageAndGetUnknownFields() once
      // the loop ends; together they mark where this message's bytes begin and end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.address_line_1(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.address_line_2(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.address_line_3(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.locality(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.sublocality(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.sublocality_2(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.sublocality_3(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.administrative_district_level_1(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.administrative_district_level_2(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.administrative_district_level_3(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.postal_code(ProtoAdapter.STRING.decode(reader)); break;
          // If the wire holds a Country number that the enum does not define, decoding throws
          // EnumConstantNotFoundException. The raw number is then kept as an unknown varint field
          // under tag 17, so re-encoding still emits it, while builder.country stays null or keeps
          // any earlier value.
          case 17: {
            try {
              builder.country(Country.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 18: builder.first_name(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.last_name(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.organization(ProtoAdapter.STRING.decode(reader)); break;
          // Tags with no matching field, such as 4, 5 or 10 through 12, are consumed and buffered
          // by the reader rather than dropped.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the unknown fields buffered by the reader before building, which lets encode()
      // write them back unchanged.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy with all fourteen redacted string fields set to null and the unknown fields
     * removed. Only country survives, because it is the one field not marked redacted. The input
     * message is left untouched, since Address is immutable and the changes are made on a new
     * Builder.
     */
    @Override
    public Address redact(Address value) {
      Builder builder = value.newBuilder();
      builder.address_line_1 = null;
      builder.address_line_2 = null;
      builder.address_line_3 = null;
      builder.locality = null;
      builder.sublocality = null;
      builder.sublocality_2 = null;
      builder.sublocality_3 = null;
      builder.administrative_district_level_1 = null;
      builder.administrative_district_level_2 = null;
      builder.administrative_district_level_3 = null;
      builder.postal_code = null;
      builder.first_name = null;
      builder.last_name = null;
      builder.organization = null;
      // Unknown fields are cleared because their contents cannot be checked for sensitive data, so
      // keeping them could leak values that redaction is meant to remove.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
