package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.wire.connect.v2.common.SortOrder;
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
import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Outer message type that holds the nested query kinds below: SortedAttribute, Exact and Set.
 */
public final class CatalogQuery extends Message<CatalogQuery, CatalogQuery.Builder> {

  public static final ProtoAdapter<CatalogQuery> ADAPTER = new ProtoAdapter_CatalogQuery();

  /**
   * Represents a query that sorts objects by the value of an attribute.
   */
  public static final class SortedAttribute extends Message<SortedAttribute, SortedAttribute.Builder> {

    /**
     * Proto2 defaults for reference only: the constructors do not apply them, so a field that was
     * never set stays null.
     */
    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    public static final String DEFAULT_INITIAL_ATTRIBUTE_VALUE = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SortedAttribute> ADAPTER = new ProtoAdapter_SortedAttribute();

    /**
     * Not applied on decode or build: sort_order is null unless it was set or read.
     */
    public static final SortOrder DEFAULT_SORT_ORDER = SortOrder.ASC;

    public static final Boolean DEFAULT_INCLUDE_OBJECTS_MISSING_ATTRIBUTE = false;

    /**
     * The attribute name to search by.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    /**
     * The attribute value to start from; redacted when logged.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String initial_attribute_value;

    /**
     * The order in which to return the results.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.wire.connect.v2.common.SortOrder#ADAPTER"
    )
    public final SortOrder sort_order;

    /**
     * Whether or not to include objects where the specified attribute is not present.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean include_objects_missing_attribute;

    public SortedAttribute(String attribute_name, String initial_attribute_value,
        SortOrder sort_order, Boolean include_objects_missing_attribute) {
      // Convenience form for messages built by hand, with no unknown fields.
      this(attribute_name, initial_attribute_value, sort_order, include_objects_missing_attribute, ByteString.EMPTY);
    }

    public SortedAttribute(String attribute_name, String initial_attribute_value,
        SortOrder sort_order, Boolean include_objects_missing_attribute, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.initial_attribute_value = initial_attribute_value;
      this.sort_order = sort_order;
      this.include_objects_missing_attribute = include_objects_missing_attribute;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.attribute_name = attribute_name;
      builder.initial_attribute_value = initial_attribute_value;
      builder.sort_order = sort_order;
      builder.include_objects_missing_attribute = include_objects_missing_attribute;
      // Unknown fields are carried into the builder so a rebuilt message still encodes them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SortedAttribute)) return false;
      SortedAttribute o = (SortedAttribute) other;
      // Unknown fields take part in equality, so two messages whose known fields match but whose
      // unknown bytes differ are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && Internal.equals(initial_attribute_value, o.initial_attribute_value)
          && Internal.equals(sort_order, o.sort_order)
          && Internal.equals(include_objects_missing_attribute, o.include_objects_missing_attribute);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited field, with 0 meaning not yet computed. A message
      // whose hash really is 0 recomputes it on every call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + (initial_attribute_value != null ? initial_attribute_value.hashCode() : 0);
        result = result * 37 + (sort_order != null ? sort_order.hashCode() : 0);
        result = result * 37 + (include_objects_missing_attribute != null ? include_objects_missing_attribute.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (attribute_name != null) {
        builder.append(", attribute_name=").append(Internal.sanitize(attribute_name));
      }
      if (initial_attribute_value != null) {
        // Only presence is shown for the redacted field; its value never goes into the string.
        builder.append(", initial_attribute_value=██");
      }
      if (sort_order != null) {
        builder.append(", sort_order=").append(sort_order);
      }
      if (include_objects_missing_attribute != null) {
        builder.append(", include_objects_missing_attribute=").append(include_objects_missing_attribute);
      }
      // Each field appends a leading ", ". Replacing the first two characters turns that into the
      // type name. With no fields set the buffer is empty, and the result is "SortedAttribute{}".
      return builder.replace(0, 2, "SortedAttribute{").append('}').toString();
    }

    /**
     * Fields are public and unchecked. build requires none of them, so any may be null.
     */
    public static final class Builder extends Message.Builder<SortedAttribute, Builder> {

      public String attribute_name;

      public String initial_attribute_value;

      public SortOrder sort_order;

      public Boolean include_objects_missing_attribute;

      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      public Builder initial_attribute_value(String initial_attribute_value) {
        this.initial_attribute_value = initial_attribute_value;
        return this;
      }

      public Builder sort_order(SortOrder sort_order) {
        this.sort_order = sort_order;
        return this;
      }

      public Builder include_objects_missing_attribute(
          Boolean include_objects_missing_attribute) {
        this.include_objects_missing_attribute = include_objects_missing_attribute;
        return this;
      }

      @Override
      public SortedAttribute build() {
        return new SortedAttribute(attribute_name, initial_attribute_value, sort_order, include_objects_missing_attribute, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SortedAttribute extends ProtoAdapter<SortedAttribute> {
      public ProtoAdapter_SortedAttribute() {
        // Type URL and proto path identify this message, for example when it is packed inside an
        // Any. Changing them breaks matching with other encoders.
        super(FieldEncoding.LENGTH_DELIMITED, SortedAttribute.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.SortedAttribute", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      @Override
      public int encodedSize(SortedAttribute value) {
        // Must equal the byte count encode writes. A null field adds 0 here and is skipped by
        // encode, so an unset field costs nothing on the wire.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.initial_attribute_value)
            + SortOrder.ADAPTER.encodedSizeWithTag(3, value.sort_order)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.include_objects_missing_attribute)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SortedAttribute value) throws IOException {
        // Field order here and in encodedSize must stay matched with the reverse encode below.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.initial_attribute_value);
        SortOrder.ADAPTER.encodeWithTag(writer, 3, value.sort_order);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_objects_missing_attribute);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, SortedAttribute value) throws IOException {
        // The reverse writer fills its buffer from the end, so steps run in the opposite order:
        // unknown fields first, then tags 4 down to 1. The bytes come out in the same order as the
        // forward encode: tags 1 to 4, then unknown fields.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_objects_missing_attribute);
        SortOrder.ADAPTER.encodeWithTag(writer, 3, value.sort_order);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.initial_attribute_value);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
      }

      @Override
      public SortedAttribute decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message and collect what it skipped.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message. A tag that repeats overwrites the earlier
        // value for these singular fields.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.attribute_name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.initial_attribute_value(ProtoAdapter.STRING.decode(reader)); break;
            case 3: {
              try {
                builder.sort_order(SortOrder.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // A sort_order number with no matching SortOrder constant is kept as an unknown
                // varint field under tag 3 rather than dropped. It is then written back out on
                // re-encoding, and sort_order stays null.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: builder.include_objects_missing_attribute(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // Unrecognised tags are skipped here and come back from
              // endMessageAndGetUnknownFields, so they survive a decode and encode round trip.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public SortedAttribute redact(SortedAttribute value) {
        Builder builder = value.newBuilder();
        // The redacted copy keeps attribute_name, sort_order and the flag. Unknown fields are
        // cleared as well, since their content is not known.
        builder.initial_attribute_value = null;
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Finds objects where the value of the specified attribute is the specified value.
   */
  public static final class Exact extends Message<Exact, Exact.Builder> {

    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    public static final String DEFAULT_ATTRIBUTE_VALUE = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Exact> ADAPTER = new ProtoAdapter_Exact();

    /**
     * The name of the attribute to be searched.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    /**
     * The desired value of the search attribute; redacted when logged.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String attribute_value;

    public Exact(String attribute_name, String attribute_value) {
      this(attribute_name, attribute_value, ByteString.EMPTY);
    }

    public Exact(String attribute_name, String attribute_value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      this.attribute_value = attribute_value;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.attribute_name = attribute_name;
      builder.attribute_value = attribute_value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Exact)) return false;
      Exact o = (Exact) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && Internal.equals(attribute_value, o.attribute_value);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + (attribute_value != null ? attribute_value.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (attribute_name != null) {
        builder.append(", attribute_name=").append(Internal.sanitize(attribute_name));
      }
      if (attribute_value != null) {
        // Only presence is shown for attribute_value.
        builder.append(", attribute_value=██");
      }
      return builder.replace(0, 2, "Exact{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Exact, Builder> {

      public String attribute_name;

      public String attribute_value;

      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      public Builder attribute_value(String attribute_value) {
        this.attribute_value = attribute_value;
        return this;
      }

      @Override
      public Exact build() {
        return new Exact(attribute_name, attribute_value, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Exact extends ProtoAdapter<Exact> {
      public ProtoAdapter_Exact() {
        super(FieldEncoding.LENGTH_DELIMITED, Exact.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.Exact", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      @Override
      public int encodedSize(Exact value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.attribute_value)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Exact value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attribute_value);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Exact value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attribute_value);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
      }

      @Override
      public Exact decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.attribute_name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.attribute_value(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Exact redact(Exact value) {
        Builder builder = value.newBuilder();
        // Nulls only the redacted value and drops unknown fields. attribute_name is kept.
        builder.attribute_value = null;
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Finds objects where the value of the specified attribute is one of the specified values.
   */
  public static final class Set extends Message<Set, Set.Builder> {

    public static final String DEFAULT_ATTRIBUTE_NAME = "";

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Set> ADAPTER = new ProtoAdapter_Set();

    /**
     * The name of the attribute to be searched.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    /** The desired values of the search attribute; redacted when logged. */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        redacted = true
    )
    public final List<String> attribute_values;

    public Set(String attribute_name, List<String> attribute_values) {
      this(attribute_name, attribute_values, ByteString.EMPTY);
    }

    public Set(String attribute_name, List<String> attribute_values, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.attribute_name = attribute_name;
      // The message holds an immutable copy. Later changes to the list that was passed in, or to a
      // builder's list, do not reach it. equals and hashCode rely on that.
      this.attribute_values = Internal.immutableCopyOf("attribute_values", attribute_values);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.attribute_name = attribute_name;
      // The builder gets its own mutable copy, so adding to it does not alter this message.
      builder.attribute_values = Internal.copyOf(attribute_values);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Set)) return false;
      Set o = (Set) other;
      // List equality is order-sensitive, so the same values in another order make a different
      // message.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(attribute_name, o.attribute_name)
          && attribute_values.equals(o.attribute_values);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (attribute_name != null ? attribute_name.hashCode() : 0);
        result = result * 37 + attribute_values.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (attribute_name != null) {
        builder.append(", attribute_name=").append(Internal.sanitize(attribute_name));
      }
      // An empty list prints nothing. A non-empty one shows only that values are present, never
      // the values or their count.
      if (!attribute_values.isEmpty()) {
        builder.append(", attribute_values=██");
      }
      return builder.replace(0, 2, "Set{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Set, Builder> {

      public String attribute_name;

      public List<String> attribute_values;

      public Builder() {
        // The list starts empty and mutable so decode can append straight into it.
        attribute_values = Internal.newMutableList();
      }

      public Builder attribute_name(String attribute_name) {
        this.attribute_name = attribute_name;
        return this;
      }

      public Builder attribute_values(List<String> attribute_values) {
        // Null elements are rejected here. The list itself is stored as passed in, so the caller's
        // later changes show up in the builder until build copies it.
        Internal.checkElementsNotNull(attribute_values);
        this.attribute_values = attribute_values;
        return this;
      }

      @Override
      public Set build() {
        return new Set(attribute_name, attribute_values, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Set extends ProtoAdapter<Set> {
      public ProtoAdapter_Set() {
        super(FieldEncoding.LENGTH_DELIMITED, Set.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuery.Set", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      }

      @Override
      public int encodedSize(Set value) {
        // The repeated adapter sizes one tag-2 entry per element. An empty list adds 0.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attribute_name)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.attribute_values)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Set value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.attribute_values);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Set value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.attribute_values);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attribute_name);
      }

      @Override
      public Set decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.attribute_name(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag-2 occurrence appends one value. Wire order is kept, and duplicates are kept
            // too.
            case 2: builder.attribute_values.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Set redact(Set value) {
        Builder builder = value.newBuilder();
        // Redaction empties the whole list rather than masking each element.
        builder.attribute_values = Collections.emptyList();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
