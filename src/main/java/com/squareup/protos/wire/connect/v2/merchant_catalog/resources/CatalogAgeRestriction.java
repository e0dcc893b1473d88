/*
 * Holds an immutable protobuf message with a name, a 32-bit minimum buyer age and a repeated list
 * of per-location override messages, and converts it to and from protobuf binary. The name field
 * is marked redacted: toString hides its value and the adapter's redact clears it, while each
 * override is redacted through its own adapter. The message stores the list as an immutable copy,
 * and every new Builder gets a mutable copy, so editing a builder leaves existing messages
 * unchanged. Decoding appends each field-3 entry to the builder's list one element at a time.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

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
import java.util.List;

import okio.ByteString;

public final class CatalogAgeRestriction extends Message<CatalogAgeRestriction, CatalogAgeRestriction.Builder> {
  public static final ProtoAdapter<CatalogAgeRestriction> ADAPTER = new ProtoAdapter_CatalogAgeRestriction();

  private static final long serialVersionUID = 0L;

  /**
   * This default and DEFAULT_NAME are the values a caller can assume when a field is null. The
   * code here never writes them into the fields.
   */
  public static final Integer DEFAULT_MINIMUM_BUYER_AGE = 0;

  public static final String DEFAULT_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer minimum_buyer_age;

  /**
   * Builder starts this list empty, so a message made through Builder or decode has an empty list,
   * not null, when there are no overrides.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAgeRestrictionLocationOverrides#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogAgeRestrictionLocationOverrides> minimum_buyer_age_overrides;

  public CatalogAgeRestriction(String name, Integer minimum_buyer_age,
      List<CatalogAgeRestrictionLocationOverrides> minimum_buyer_age_overrides) {
    this(name, minimum_buyer_age, minimum_buyer_age_overrides, ByteString.EMPTY);
  }

  public CatalogAgeRestriction(String name, Integer minimum_buyer_age,
      List<CatalogAgeRestrictionLocationOverrides> minimum_buyer_age_overrides,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.minimum_buyer_age = minimum_buyer_age;
    // Stores an unmodifiable copy, so later changes to the caller's or a builder's list do not
    // reach this message.
    this.minimum_buyer_age_overrides = Internal.immutableCopyOf("minimum_buyer_age_overrides", minimum_buyer_age_overrides);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.minimum_buyer_age = minimum_buyer_age;
    // Internal.copyOf gives the builder its own mutable list, so adding to
    // builder.minimum_buyer_age_overrides leaves this message untouched.
    builder.minimum_buyer_age_overrides = Internal.copyOf(minimum_buyer_age_overrides);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogAgeRestriction)) return false;
    CatalogAgeRestriction o = (CatalogAgeRestriction) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(minimum_buyer_age, o.minimum_buyer_age)
        && minimum_buyer_age_overrides.equals(o.minimum_buyer_age_overrides);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (minimum_buyer_age != null ? minimum_buyer_age.hashCode() : 0);
      // The list's hash is added without a null check, relying on the list being present as set up
      // by the constructor.
      result = result * 37 + minimum_buyer_age_overrides.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only the presence of name is shown; its value is replaced by a fixed mask because the field
    // is marked redacted.
    if (name != null) builder.append(", name=██");
    if (minimum_buyer_age != null) builder.append(", minimum_buyer_age=").append(minimum_buyer_age);
    // An empty override list is left out of the output, just as null scalars are.
    if (!minimum_buyer_age_overrides.isEmpty()) builder.append(", minimum_buyer_age_overrides=").append(minimum_buyer_age_overrides);
    return builder.replace(0, 2, "CatalogAgeRestriction{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogAgeRestriction, Builder> {
    public String name;

    public Integer minimum_buyer_age;

    public List<CatalogAgeRestrictionLocationOverrides> minimum_buyer_age_overrides;

    public Builder() {
      // Starts with an empty mutable list so decode can append field-3 entries without a null
      // check.
      minimum_buyer_age_overrides = Internal.newMutableList();
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder minimum_buyer_age(Integer minimum_buyer_age) {
      this.minimum_buyer_age = minimum_buyer_age;
      return this;
    }

    public Builder minimum_buyer_age_overrides(List<CatalogAgeRestrictionLocationOverrides> minimum_buyer_age_overrides) {
      // Rejects a list that holds a null element. The list is then kept by reference, so the
      // caller's later changes still show in this builder until build copies it.
      Internal.checkElementsNotNull(minimum_buyer_age_overrides);
      this.minimum_buyer_age_overrides = minimum_buyer_age_overrides;
      return this;
    }

    @Override
    public CatalogAgeRestriction build() {
      return new CatalogAgeRestriction(name, minimum_buyer_age, minimum_buyer_age_overrides, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogAgeRestriction extends ProtoAdapter<CatalogAgeRestriction> {
    public ProtoAdapter_CatalogAgeRestriction() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogAgeRestriction.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogAgeRestriction", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogAgeRestriction value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
      size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.minimum_buyer_age);
      // asRepeated sizes each element as its own tag-3 entry, and an empty list adds nothing.
      size += CatalogAgeRestrictionLocationOverrides.ADAPTER.asRepeated().encodedSizeWithTag(3, value.minimum_buyer_age_overrides);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CatalogAgeRestriction value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minimum_buyer_age);
      CatalogAgeRestrictionLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.minimum_buyer_age_overrides);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogAgeRestriction value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Writes the fields from the highest tag down so the reverse writer produces the same layout
      // as the forward encode.
      CatalogAgeRestrictionLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.minimum_buyer_age_overrides);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minimum_buyer_age);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public CatalogAgeRestriction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.minimum_buyer_age(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-3 occurrence appends one element, so overrides keep their wire order. A
          // repeated tag 1 or 2 instead overwrites the earlier value.
          case 3: builder.minimum_buyer_age_overrides.add(CatalogAgeRestrictionLocationOverrides.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogAgeRestriction redact(CatalogAgeRestriction value) {
      Builder builder = value.newBuilder();
      // The name is cleared because it is marked redacted, while minimum_buyer_age is kept as is.
      builder.name = null;
      // Replaces each element of the builder's list with its redacted form. The builder holds a
      // copy, so the original message's list is not changed.
      Internal.redactElements(builder.minimum_buyer_age_overrides, CatalogAgeRestrictionLocationOverrides.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
