/*
 * Models an aggregate as an immutable protobuf message made of an optional quantity ratio, an
 * ordered list of catalog objects and an optional composition-type enum. The Builder collects
 * these values, and its list starts empty so decoding can append to it element by element. The
 * private adapter encodes the list as repeated tag 2 entries and decodes each occurrence as one
 * appended element. An enum number with no matching constant is kept as an unknown varint field,
 * so it survives re-encoding. Redaction walks the nested ratio and every list element, and it
 * removes unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CompositionType;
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

/**
 * An aggregate of catalog components.
 */
public final class CatalogComposition extends Message<CatalogComposition, CatalogComposition.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * The superclass receives this adapter from every constructor call, and all wire conversion uses
   * it.
   */
  public static final ProtoAdapter<CatalogComposition> ADAPTER = new ProtoAdapter_CatalogComposition();

  /**
   * No constructor, build() or decode applies this default, so an absent composition_type stays
   * null.
   */
  public static final CompositionType DEFAULT_COMPOSITION_TYPE = CompositionType.INVALID_COMPOSITION_TYPE;

  /**
   * Quantity of the catalog composition
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER"
  )
  public final QuantityRatio quantity;

  /**
   * List of components in this catalog composition
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> components;

  /**
   * Type of the catalog composition
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CompositionType#ADAPTER"
  )
  public final CompositionType composition_type;

  public CatalogComposition(QuantityRatio quantity, List<CatalogObject> components, CompositionType composition_type) {
    this(quantity, components, composition_type, ByteString.EMPTY);
  }

  public CatalogComposition(QuantityRatio quantity, List<CatalogObject> components, CompositionType composition_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.quantity = quantity;
    // The field name is given so a failure can report it. From here on, equals, hashCode and
    // toString use components without a null check.
    this.components = Internal.immutableCopyOf("components", components);
    this.composition_type = composition_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.quantity = quantity;
    // The builder gets its own list copy, so adding to builder.components does not change this
    // message.
    builder.components = Internal.copyOf(components);
    builder.composition_type = composition_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogComposition)) return false;
    CatalogComposition o = (CatalogComposition) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(quantity, o.quantity)
        && components.equals(o.components)
        && Internal.equals(composition_type, o.composition_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      // The list hash depends on element order. An empty list still contributes its own hash, not
      // 0.
      result = result * 37 + components.hashCode();
      result = result * 37 + (composition_type != null ? composition_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (quantity != null) builder.append(", quantity=").append(quantity);
    // An empty list is left out, so a composition with only a type prints as
    // "CatalogComposition{composition_type=...}".
    if (!components.isEmpty()) builder.append(", components=").append(components);
    if (composition_type != null) builder.append(", composition_type=").append(composition_type);
    return builder.replace(0, 2, "CatalogComposition{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogComposition, Builder> {
    public QuantityRatio quantity;

    public List<CatalogObject> components;

    public CompositionType composition_type;

    public Builder() {
      // The list starts empty and mutable, which lets decode append with components.add without
      // calling a setter.
      components = Internal.newMutableList();
    }

    /**
     * Quantity of the catalog composition
     */
    public Builder quantity(QuantityRatio quantity) {
      this.quantity = quantity;
      return this;
    }

    /**
     * List of components in this catalog composition
     */
    public Builder components(List<CatalogObject> components) {
      // Null elements are rejected. The caller's list is stored as given, so the caller's later
      // changes show up in the builder until build().
      Internal.checkElementsNotNull(components);
      this.components = components;
      return this;
    }

    /**
     * Type of the catalog composition
     */
    public Builder composition_type(CompositionType composition_type) {
      this.composition_type = composition_type;
      return this;
    }

    @Override
    public CatalogComposition build() {
      return new CatalogComposition(quantity, components, composition_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogComposition extends ProtoAdapter<CatalogComposition> {
    public ProtoAdapter_CatalogComposition() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogComposition.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogComposition", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogComposition value) {
      // Each element is sized as its own tag 2 entry, and an empty list adds 0.
      return QuantityRatio.ADAPTER.encodedSizeWithTag(1, value.quantity)
          + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(2, value.components)
          + CompositionType.ADAPTER.encodedSizeWithTag(3, value.composition_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogComposition value) throws IOException {
      QuantityRatio.ADAPTER.encodeWithTag(writer, 1, value.quantity);
      // Elements are written one by one under tag 2, in list order.
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.components);
      CompositionType.ADAPTER.encodeWithTag(writer, 3, value.composition_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogComposition value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // In reverse, the enum goes in before the list and the ratio goes in last, which keeps the
      // output order 1, 2, 3 followed by the unknown bytes.
      CompositionType.ADAPTER.encodeWithTag(writer, 3, value.composition_type);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.components);
      QuantityRatio.ADAPTER.encodeWithTag(writer, 1, value.quantity);
    }

    @Override
    public CatalogComposition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage pairs with endMessageAndGetUnknownFields after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.quantity(QuantityRatio.ADAPTER.decode(reader)); break;
          // Each tag 2 occurrence appends exactly one element, so the wire order of elements is
          // kept.
          case 2: builder.components.add(CatalogObject.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              // If the number has no CompositionType constant, the adapter throws. The catch then
              // records that raw number as an unknown varint under tag 3, composition_type keeps
              // any earlier value, and the number is written back out on encode.
              builder.composition_type(CompositionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read into the reader's unknown-field buffer.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogComposition redact(CatalogComposition value) {
      Builder builder = value.newBuilder();
      if (builder.quantity != null) builder.quantity = QuantityRatio.ADAPTER.redact(builder.quantity);
      // Each list element is replaced in place by its redacted form. composition_type is kept, and
      // unknown fields are cleared next.
      Internal.redactElements(builder.components, CatalogObject.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
