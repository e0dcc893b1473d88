/*
 * Holds one catalog search response as an immutable Wire message and converts it to and from
 * protobuf bytes. Callers fill a Builder, and its build passes the values and any buffered unknown
 * fields into the full constructor, which freezes the four repeated fields into immutable lists.
 * The nested adapter, shared through the static ADAPTER field, sizes and writes the seven tagged
 * fields in tag order, decodes by appending into a fresh Builder, and redacts by rebuilding from
 * newBuilder. Tags it does not recognise are kept as unknown-field bytes, so they take part in
 * equality, hashing and re-encoding.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.IncludedResources;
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

public final class SearchCatalogObjectsResponse extends Message<SearchCatalogObjectsResponse, SearchCatalogObjectsResponse.Builder> {
  public static final String DEFAULT_CURSOR = "";

  public static final String DEFAULT_LATEST_TIME = "";

  private static final long serialVersionUID = 0L;

  /**
   * This single shared adapter is handed to Message by the constructor, and every encode, decode
   * and redact of this type runs through it.
   */
  public static final ProtoAdapter<SearchCatalogObjectsResponse> ADAPTER = new ProtoAdapter_SearchCatalogObjectsResponse();

  @WireField(
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<Error> errors;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String cursor;

  @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<CatalogObject> objects;

  @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<CatalogObject> related_objects;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String latest_time;

  @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.service.CategoryEnablementForCombos#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 6
  )
  public final List<CategoryEnablementForCombos> category_enablements_for_combos;

  @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.IncludedResources#ADAPTER",
      tag = 7
  )
  public final IncludedResources included_resources;

  /**
   * This constructor is for values with no unknown fields, and it delegates with ByteString.EMPTY.
   */
  public SearchCatalogObjectsResponse(List<Error> errors, String cursor,
      List<CatalogObject> objects, List<CatalogObject> related_objects, String latest_time,
      List<CategoryEnablementForCombos> category_enablements_for_combos,
      IncludedResources included_resources) {
    this(errors, cursor, objects, related_objects, latest_time, category_enablements_for_combos, included_resources, ByteString.EMPTY);
  }

  public SearchCatalogObjectsResponse(List<Error> errors, String cursor,
      List<CatalogObject> objects, List<CatalogObject> related_objects, String latest_time,
      List<CategoryEnablementForCombos> category_enablements_for_combos,
      IncludedResources included_resources, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list fields are frozen with Internal.immutableCopyOf. Because equals, hashCode and
    // toString dereference them without null checks, they rely on these lists being non-null.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.cursor = cursor;
    this.objects = Internal.immutableCopyOf("objects", objects);
    this.related_objects = Internal.immutableCopyOf("related_objects", related_objects);
    this.latest_time = latest_time;
    this.category_enablements_for_combos = Internal.immutableCopyOf("category_enablements_for_combos", category_enablements_for_combos);
    this.included_resources = included_resources;
  }

  @Override
  public Builder newBuilder() {
    // The lists are handed over through Internal.copyOf rather than as the message's own frozen
    // lists, and redact later edits these builder lists in place. Unknown fields carry over, so a
    // round trip through the builder keeps them.
    Builder builder = new Builder();
    builder.errors = Internal.copyOf(this.errors);
    builder.cursor = cursor;
    builder.objects = Internal.copyOf(this.objects);
    builder.related_objects = Internal.copyOf(this.related_objects);
    builder.latest_time = latest_time;
    builder.category_enablements_for_combos = Internal.copyOf(this.category_enablements_for_combos);
    builder.included_resources = included_resources;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchCatalogObjectsResponse)) return false;
    SearchCatalogObjectsResponse o = (SearchCatalogObjectsResponse) other;
    // Unknown fields are compared first, so two responses with the same known fields but different
    // unrecognised bytes are not equal. Nullable singular fields go through Internal.equals, while
    // the lists are compared directly.
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && Internal.equals(cursor, o.cursor)
        && objects.equals(o.objects)
        && related_objects.equals(o.related_objects)
        && Internal.equals(latest_time, o.latest_time)
        && category_enablements_for_combos.equals(o.category_enablements_for_combos)
        && Internal.equals(included_resources, o.included_resources);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really comes out as 0 recomputes it on every call. Each field is folded
    // in by multiplying by 37, and an absent singular field contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      result = result * 37 + objects.hashCode();
      result = result * 37 + related_objects.hashCode();
      result = result * 37 + (latest_time != null ? latest_time.hashCode() : 0);
      result = result * 37 + category_enablements_for_combos.hashCode();
      result = result * 37 + (included_resources != null ? included_resources.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (cursor != null) builder.append(", cursor=").append(Internal.sanitize(cursor));
    if (!objects.isEmpty()) builder.append(", objects=").append(objects);
    if (!related_objects.isEmpty()) builder.append(", related_objects=").append(related_objects);
    if (latest_time != null) builder.append(", latest_time=").append(Internal.sanitize(latest_time));
    if (!category_enablements_for_combos.isEmpty()) builder.append(", category_enablements_for_combos=").append(category_enablements_for_combos);
    if (included_resources != null) builder.append(", included_resources=").append(included_resources);
    // Each present field was appended with a leading comma and space, and replacing the first two
    // characters swaps that for the type name and brace. For example, with only cursor set to abc
    // the buffer holds ", cursor=abc" and the result is SearchCatalogObjectsResponse{cursor=abc}.
    // With nothing set the buffer is empty and the result is SearchCatalogObjectsResponse{}.
    return builder.replace(0, 2, "SearchCatalogObjectsResponse{").append('}').toString();
  }

  /**
   * The Builder is the mutable counterpart used by callers and by the adapter's decode, and it
   * holds plain public fields.
   */
  public static final class Builder extends Message.Builder<SearchCatalogObjectsResponse, Builder> {
    public List<Error> errors;

    public String cursor;

    public List<CatalogObject> objects;

    public List<CatalogObject> related_objects;

    public String latest_time;

    public List<CategoryEnablementForCombos> category_enablements_for_combos;

    public IncludedResources included_resources;

    /**
     * The four lists start as fresh mutable lists, so decode can call add on them directly without
     * a null check.
     */
    public Builder() {
      errors = Internal.newMutableList();
      objects = Internal.newMutableList();
      related_objects = Internal.newMutableList();
      category_enablements_for_combos = Internal.newMutableList();
    }

    /**
     * The elements are checked with Internal.checkElementsNotNull, and then the caller's list is
     * stored as given. The list setters replace the whole list rather than appending to it.
     */
    public Builder errors(List<Error> errors) {
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    public Builder objects(List<CatalogObject> objects) {
      Internal.checkElementsNotNull(objects);
      this.objects = objects;
      return this;
    }

    public Builder related_objects(List<CatalogObject> related_objects) {
      Internal.checkElementsNotNull(related_objects);
      this.related_objects = related_objects;
      return this;
    }

    public Builder latest_time(String latest_time) {
      this.latest_time = latest_time;
      return this;
    }

    public Builder category_enablements_for_combos(
        List<CategoryEnablementForCombos> category_enablements_for_combos) {
      Internal.checkElementsNotNull(category_enablements_for_combos);
      this.category_enablements_for_combos = category_enablements_for_combos;
      return this;
    }

    public Builder included_resources(IncludedResources included_resources) {
      this.included_resources = included_resources;
      return this;
    }

    @Override
    public SearchCatalogObjectsResponse build() {
      // Unknown fields gathered on the builder are passed to the full constructor, which is where
      // the lists are frozen.
      return new SearchCatalogObjectsResponse(errors, cursor, objects, related_objects, latest_time, category_enablements_for_combos, included_resources, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchCatalogObjectsResponse extends ProtoAdapter<SearchCatalogObjectsResponse> {
    public ProtoAdapter_SearchCatalogObjectsResponse() {
      // The adapter registers length-delimited encoding, the type URL, proto2 syntax and the
      // source .proto path for this message.
      super(FieldEncoding.LENGTH_DELIMITED, SearchCatalogObjectsResponse.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.SearchCatalogObjectsResponse", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/search-catalog-obj.proto");
    }

    @Override
    public int encodedSize(SearchCatalogObjectsResponse value) {
      // This size must agree byte for byte with what encode writes. The unknown-field bytes are
      // counted because encode writes them back.
      return Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cursor)
          + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(3, value.objects)
          + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(4, value.related_objects)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.latest_time)
          + CategoryEnablementForCombos.ADAPTER.asRepeated().encodedSizeWithTag(6, value.category_enablements_for_combos)
          + IncludedResources.ADAPTER.encodedSizeWithTag(7, value.included_resources)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchCatalogObjectsResponse value) throws IOException {
      // Fields are written in tag order from 1 to 7, with one entry per element for repeated
      // fields, followed by the raw unknown bytes.
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.objects);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.related_objects);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.latest_time);
      CategoryEnablementForCombos.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.category_enablements_for_combos);
      IncludedResources.ADAPTER.encodeWithTag(writer, 7, value.included_resources);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SearchCatalogObjectsResponse value) throws IOException {
      // ReverseProtoWriter fills its output from the end, so the calls run in reverse: unknown
      // bytes first, then tag 7 down to tag 1. This gives the same final layout as the forward
      // encoder.
      writer.writeBytes(value.unknownFields());
      IncludedResources.ADAPTER.encodeWithTag(writer, 7, value.included_resources);
      CategoryEnablementForCombos.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.category_enablements_for_combos);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.latest_time);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.related_objects);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.objects);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor);
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
    }

    @Override
    public SearchCatalogObjectsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields after the
      // loop. nextTag returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tags append to the builder's list, so entries keep their wire order and
          // several occurrences accumulate. Singular tags such as 2 and 5 go through the setter,
          // so a later occurrence overwrites an earlier one.
          case 1: builder.errors.add(Error.ADAPTER.decode(reader)); break;
          case 2: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.objects.add(CatalogObject.ADAPTER.decode(reader)); break;
          case 4: builder.related_objects.add(CatalogObject.ADAPTER.decode(reader)); break;
          case 5: builder.latest_time(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.category_enablements_for_combos.add(CategoryEnablementForCombos.ADAPTER.decode(reader)); break;
          case 7: builder.included_resources(IncludedResources.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed here and buffered by the reader, so their bytes
            // survive into the built message.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchCatalogObjectsResponse redact(SearchCatalogObjectsResponse value) {
      // Redaction starts from a builder of the original and redacts each element of the four lists
      // and the included resources. cursor and latest_time are kept unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.errors, Error.ADAPTER);
      Internal.redactElements(builder.objects, CatalogObject.ADAPTER);
      Internal.redactElements(builder.related_objects, CatalogObject.ADAPTER);
      Internal.redactElements(builder.category_enablements_for_combos, CategoryEnablementForCombos.ADAPTER);
      // included_resources may be null, so it is redacted only when present.
      if (builder.included_resources != null) builder.included_resources = IncludedResources.ADAPTER.redact(builder.included_resources);
      // Unknown fields are dropped because their content cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
