/*
 * Represents a recipe message made of one QuantityRatio under tag 1 and an ordered, repeated list
 * of CatalogIngredient messages under tag 2. The Builder starts with an empty mutable ingredient
 * list, and build() turns it into a non-null list that cannot be changed. The private adapter
 * encodes the ratio, then each ingredient as its own tag-2 record, then any unknown bytes.
 * Decoding reverses this by appending ingredients in the order they arrive, and redaction runs
 * each nested message through its own adapter.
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

public final class CatalogRecipe extends Message<CatalogRecipe, CatalogRecipe.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CatalogRecipe> ADAPTER = new ProtoAdapter_CatalogRecipe();

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER"
  )
  public final QuantityRatio quantity_ratio;

  /**
   * This list is never null on a built message. An absent ingredient list decodes to an empty one,
   * not to null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogIngredient#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogIngredient> ingredients;

  public CatalogRecipe(QuantityRatio quantity_ratio, List<CatalogIngredient> ingredients) {
    this(quantity_ratio, ingredients, ByteString.EMPTY);
  }

  public CatalogRecipe(QuantityRatio quantity_ratio, List<CatalogIngredient> ingredients,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.quantity_ratio = quantity_ratio;
    // A null list passed to the constructor fails here, so callers that have no ingredients must
    // pass an empty list.
    this.ingredients = Internal.immutableCopyOf("ingredients", ingredients);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.quantity_ratio = quantity_ratio;
    // The builder needs a list it can modify, because decode appends to it and redact replaces its
    // elements.
    builder.ingredients = Internal.copyOf(ingredients);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogRecipe)) return false;
    CatalogRecipe o = (CatalogRecipe) other;
    // Ingredients are compared in order, and unknown fields also count toward equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(quantity_ratio, o.quantity_ratio)
        && ingredients.equals(o.ingredients);
  }

  @Override
  public int hashCode() {
    // The value is cached after the first non-zero result. A hash that comes out as 0 is computed
    // again each time it is asked for.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (quantity_ratio != null ? quantity_ratio.hashCode() : 0);
      result = result * 37 + ingredients.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (quantity_ratio != null) builder.append(", quantity_ratio=").append(quantity_ratio);
    // An empty list is left out of the text, so a recipe with neither field set prints as
    // "CatalogRecipe{}".
    if (!ingredients.isEmpty()) builder.append(", ingredients=").append(ingredients);
    return builder.replace(0, 2, "CatalogRecipe{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogRecipe, Builder> {
    public QuantityRatio quantity_ratio;

    public List<CatalogIngredient> ingredients;

    public Builder() {
      ingredients = Internal.newMutableList();
    }

    public Builder quantity_ratio(QuantityRatio quantity_ratio) {
      this.quantity_ratio = quantity_ratio;
      return this;
    }

    public Builder ingredients(List<CatalogIngredient> ingredients) {
      // Null entries are rejected here, but the list itself is stored by reference, so later
      // changes the caller makes to it before build() still take effect.
      Internal.checkElementsNotNull(ingredients);
      this.ingredients = ingredients;
      return this;
    }

    @Override
    public CatalogRecipe build() {
      // Unknown fields that were collected in the builder are attached to the new recipe.
      return new CatalogRecipe(quantity_ratio, ingredients, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogRecipe extends ProtoAdapter<CatalogRecipe> {
    public ProtoAdapter_CatalogRecipe() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogRecipe.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogRecipe", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogRecipe value) {
      int result = 0;
      result += QuantityRatio.ADAPTER.encodedSizeWithTag(1, value.quantity_ratio);
      // Each ingredient is sized as its own tag-2 record with a length prefix, so three
      // ingredients add three records and an empty list adds 0.
      result += CatalogIngredient.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ingredients);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, CatalogRecipe value) throws IOException {
      QuantityRatio.ADAPTER.encodeWithTag(writer, 1, value.quantity_ratio);
      CatalogIngredient.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ingredients);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogRecipe value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // The reverse writer is fed from the last tag to the first, so the bytes come out in the
      // same order as the forward encoder.
      CatalogIngredient.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ingredients);
      QuantityRatio.ADAPTER.encodeWithTag(writer, 1, value.quantity_ratio);
    }

    @Override
    public CatalogRecipe decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 keeps only the last ratio decoded. It does not merge the ratios.
          case 1: builder.quantity_ratio(QuantityRatio.ADAPTER.decode(reader)); break;
          // Because the Builder constructor already created the list, each tag-2 record can be
          // appended directly.
          case 2: builder.ingredients.add(CatalogIngredient.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Passing the token from beginMessage ends this message and returns the unknown fields
      // buffered by the default branch.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogRecipe redact(CatalogRecipe value) {
      Builder builder = value.newBuilder();
      // The ratio is redacted only when it is present, because the nested adapter is given the
      // object itself.
      if (builder.quantity_ratio != null) builder.quantity_ratio = QuantityRatio.ADAPTER.redact(builder.quantity_ratio);
      // Every ingredient in the builder's list is replaced by its redacted form, and unknown
      // fields are then cleared before the new recipe is built.
      Internal.redactElements(builder.ingredients, CatalogIngredient.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
