/*
 * A protobuf message holding two repeated lists: card brand enum values under tag 1 and strings
 * under tag 2. The builder starts with empty mutable lists that decode appends to, in wire order.
 * The constructor wraps them with Internal.immutableCopyOf, and equals, hashCode and toString call
 * the lists directly. A brand number missing from Card.Brand is kept as an unknown varint field,
 * so it still reaches the output when the message is encoded again.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.resources.Card;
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

public final class CardCondition extends Message<CardCondition, CardCondition.Builder> {
  public static final ProtoAdapter<CardCondition> ADAPTER = new ProtoAdapter_CardCondition();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Card$Brand#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Card.Brand> eligible_card_brands;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> eligible_bin_ranges;

  public CardCondition(List<Card.Brand> eligible_card_brands, List<String> eligible_bin_ranges) {
    this(eligible_card_brands, eligible_bin_ranges, ByteString.EMPTY);
  }

  public CardCondition(List<Card.Brand> eligible_card_brands, List<String> eligible_bin_ranges,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The name argument identifies the field in any error that Internal raises while it builds the
    // list.
    this.eligible_card_brands = Internal.immutableCopyOf("eligible_card_brands", eligible_card_brands);
    this.eligible_bin_ranges = Internal.immutableCopyOf("eligible_bin_ranges", eligible_bin_ranges);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder's lists come from Internal.copyOf of the message's lists, so additions made
    // through the builder go to those lists.
    builder.eligible_card_brands = Internal.copyOf(eligible_card_brands);
    builder.eligible_bin_ranges = Internal.copyOf(eligible_bin_ranges);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CardCondition)) return false;
    CardCondition o = (CardCondition) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && eligible_card_brands.equals(o.eligible_card_brands)
        && eligible_bin_ranges.equals(o.eligible_bin_ranges);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The cached hash follows the same zero-means-uncomputed rule as other messages. The
      // unknown-fields hash is folded first, then each list hash, each step multiplied by 37.
      result = result * 37 + eligible_card_brands.hashCode();
      result = result * 37 + eligible_bin_ranges.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out because a repeated field has no separate absent state.
    if (!eligible_card_brands.isEmpty()) builder.append(", ").append("eligible_card_brands=").append(eligible_card_brands);
    if (!eligible_bin_ranges.isEmpty()) builder.append(", ").append("eligible_bin_ranges=").append(Internal.sanitize(eligible_bin_ranges));
    return builder.replace(0, 2, "CardCondition{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CardCondition, Builder> {
    public List<Card.Brand> eligible_card_brands;

    public List<String> eligible_bin_ranges;

    /**
     * Starting with empty lists lets decode call add without checking for null.
     */
    public Builder() {
      eligible_card_brands = Internal.newMutableList();
      eligible_bin_ranges = Internal.newMutableList();
    }

    public Builder eligible_card_brands(List<Card.Brand> eligible_card_brands) {
      // The setter rejects null elements and replaces the whole list instead of appending to it.
      // It keeps the caller's list object until build().
      Internal.checkElementsNotNull(eligible_card_brands);
      this.eligible_card_brands = eligible_card_brands;
      return this;
    }

    public Builder eligible_bin_ranges(List<String> eligible_bin_ranges) {
      Internal.checkElementsNotNull(eligible_bin_ranges);
      this.eligible_bin_ranges = eligible_bin_ranges;
      return this;
    }

    @Override
    public CardCondition build() {
      return new CardCondition(eligible_card_brands, eligible_bin_ranges, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CardCondition extends ProtoAdapter<CardCondition> {
    public ProtoAdapter_CardCondition() {
      super(FieldEncoding.LENGTH_DELIMITED, CardCondition.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CardCondition", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CardCondition value) {
      // asRepeated sizes each element with its own tag, so an empty list adds 0, and each
      // additional element adds its own tag and value bytes.
      return Card.Brand.ADAPTER.asRepeated().encodedSizeWithTag(1, value.eligible_card_brands)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.eligible_bin_ranges)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CardCondition value) throws IOException {
      Card.Brand.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.eligible_card_brands);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.eligible_bin_ranges);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CardCondition value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Reversed step order, because ReverseProtoWriter builds the output from its end.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.eligible_bin_ranges);
      Card.Brand.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.eligible_card_brands);
    }

    @Override
    public CardCondition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Each tag-1 occurrence appends one brand.
              builder.eligible_card_brands.add(Card.Brand.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number that Card.Brand does not define is kept as an unknown tag-1 varint.
              // Example: a value of 99 ends up among the unknown bytes, and on re-encode it is
              // written after all tag-2 entries, not in its original position.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Repeated tag-2 entries accumulate in the order they appear on the wire.
          case 2: builder.eligible_bin_ranges.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CardCondition redact(CardCondition value) {
      // Only the unknown bytes are dropped, and both lists survive redaction unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
