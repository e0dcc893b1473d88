/*
 * Holds a weight as a protobuf message with a text amount and a CatalogItemVariationWeightUnit,
 * and converts it to and from proto2 bytes. Instances are immutable: newBuilder() copies both
 * fields and the unknown-field bytes into a mutable Builder, and that Builder's build() makes a
 * new message. The single ADAPTER sizes, encodes, decodes and redacts instances, and its decode
 * fills that same Builder. Unknown tags, and unit numbers the enum lacks, are kept as unknown
 * fields, so a decode followed by a re-encode preserves them.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemVariationWeightUnit;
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

public final class ItemVariationWeight extends Message<ItemVariationWeight, ItemVariationWeight.Builder> {
  public static final ProtoAdapter<ItemVariationWeight> ADAPTER = new ProtoAdapter_ItemVariationWeight();

  private static final long serialVersionUID = 0L;

  /**
   * Proto2 defaults for absent fields; the constructors never apply them, so an unset amount or
   * weight_unit stays null.
   */
  public static final String DEFAULT_AMOUNT = "";

  public static final CatalogItemVariationWeightUnit DEFAULT_WEIGHT_UNIT = CatalogItemVariationWeightUnit.INVALID_WEIGHT;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String amount;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemVariationWeightUnit#ADAPTER"
  )
  public final CatalogItemVariationWeightUnit weight_unit;

  public ItemVariationWeight(String amount, CatalogItemVariationWeightUnit weight_unit) {
    this(amount, weight_unit, ByteString.EMPTY);
  }

  public ItemVariationWeight(String amount, CatalogItemVariationWeightUnit weight_unit,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.amount = amount;
    this.weight_unit = weight_unit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.amount = amount;
    builder.weight_unit = weight_unit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemVariationWeight)) return false;
    ItemVariationWeight o = (ItemVariationWeight) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(amount, o.amount)
        && Internal.equals(weight_unit, o.weight_unit);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, where 0 means not yet computed; a mix that happens
    // to equal 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (weight_unit != null ? weight_unit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading comma and space, and the replace below swaps
    // those two characters for the class name: amount "2.5" alone prints
    // ItemVariationWeight{amount=2.5}, and no fields print ItemVariationWeight{}.
    if (amount != null) builder.append(", amount=").append(Internal.sanitize(amount));
    if (weight_unit != null) builder.append(", weight_unit=").append(weight_unit);
    return builder.replace(0, 2, "ItemVariationWeight{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ItemVariationWeight, Builder> {
    public String amount;

    public CatalogItemVariationWeightUnit weight_unit;

    public Builder() {
    }

    public Builder amount(String amount) {
      this.amount = amount;
      return this;
    }

    public Builder weight_unit(CatalogItemVariationWeightUnit weight_unit) {
      this.weight_unit = weight_unit;
      return this;
    }

    @Override
    public ItemVariationWeight build() {
      // Passes the builder fields unchecked, so a fresh Builder builds a message with both fields
      // null.
      return new ItemVariationWeight(amount, weight_unit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ItemVariationWeight extends ProtoAdapter<ItemVariationWeight> {
    public ProtoAdapter_ItemVariationWeight() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemVariationWeight.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.ItemVariationWeight", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(ItemVariationWeight value) {
      // A null field adds no bytes; amount "12" costs one key byte, one length byte and two
      // content bytes, 4 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.amount)
          + CatalogItemVariationWeightUnit.ADAPTER.encodedSizeWithTag(2, value.weight_unit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ItemVariationWeight value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount);
      CatalogItemVariationWeightUnit.ADAPTER.encodeWithTag(writer, 2, value.weight_unit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ItemVariationWeight value) throws IOException {
      // The reverse writer fills its buffer from the end, so fields are written last-first and
      // come out in the same order as the forward encode.
      writer.writeBytes(value.unknownFields());
      CatalogItemVariationWeightUnit.ADAPTER.encodeWithTag(writer, 2, value.weight_unit);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount);
    }

    @Override
    public ItemVariationWeight decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1 at the end of the message; if a tag appears twice, the
      // later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.amount(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.weight_unit(CatalogItemVariationWeightUnit.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ItemVariationWeight redact(ItemVariationWeight value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
