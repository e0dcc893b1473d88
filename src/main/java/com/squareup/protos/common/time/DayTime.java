/*
 * DayTime is an immutable proto2 message that pairs an int32 day_of_week with a nested LocalTime
 * message and keeps any unknown fields it decodes. Values are built through Builder, and
 * newBuilder() copies a message back into one. The private adapter delegates the nested field to
 * LocalTime.ADAPTER for sizing, encoding, decoding and redaction. equals and hashCode cover both
 * fields and the unknown bytes.
 */
package com.squareup.protos.common.time;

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

public final class DayTime extends Message<DayTime, DayTime.Builder> {
	public static final ProtoAdapter<DayTime> ADAPTER = new ProtoAdapter_DayTime();
	private static final long serialVersionUID = 0L;
	public static final Integer DEFAULT_DAY_OF_WEEK = 0;

	@WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
	public final Integer day_of_week;

	/**
	 * The nested message is encoded length-delimited by LocalTime.ADAPTER, behind tag 2.
	 */
	@WireField(tag = 2, adapter = "com.squareup.protos.common.time.LocalTime#ADAPTER")
	public final LocalTime time_at;

	public DayTime(final Integer day_of_week, final LocalTime time_at) {
		this(day_of_week, time_at, ByteString.EMPTY);
	}

	public DayTime(final Integer day_of_week, final LocalTime time_at, final ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.day_of_week = day_of_week;
		this.time_at = time_at;
	}

	@Override
	public Builder newBuilder() {
		final Builder builder = new Builder();
		builder.day_of_week = this.day_of_week;
		// The same LocalTime instance is shared between the message and the builder rather than
		// rebuilt.
		builder.time_at = this.time_at;
		builder.addUnknownFields(this.unknownFields());
		return builder;
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) { return true; }
		if (!(other instanceof DayTime)) { return false; }
		final DayTime o = (DayTime) other;
		// time_at is compared with LocalTime's own equals, so nested unknown fields also affect
		// equality.
		return unknownFields().equals(o.unknownFields()) && Internal.equals(day_of_week, o.day_of_week) && Internal.equals(time_at, o.time_at);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (day_of_week != null ? day_of_week.hashCode() : 0);
			result = result * 37 + (time_at != null ? time_at.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		if (day_of_week != null) { builder.append(", day_of_week=").append(day_of_week); }
		if (time_at != null) { builder.append(", time_at=").append(time_at); }
		// The nested value is shown through LocalTime's toString; with neither field set the
		// result is "DayTime{}".
		return builder.replace(0, 2, "DayTime{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<DayTime, Builder> {
		public Integer day_of_week;

		public LocalTime time_at;

		public Builder day_of_week(final Integer day_of_week) {
			this.day_of_week = day_of_week;
			return this;
		}

		public Builder time_at(final LocalTime time_at) {
			this.time_at = time_at;
			return this;
		}

		@Override
		public DayTime build() {
			return new DayTime(day_of_week, time_at, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_DayTime extends ProtoAdapter<DayTime> {
		public ProtoAdapter_DayTime() {
			super(FieldEncoding.LENGTH_DELIMITED, DayTime.class, "type.googleapis.com/squareup.common.time.DayTime", Syntax.PROTO_2, null, "squareup/common/time.proto");
		}

		@Override
		public int encodedSize(final DayTime value) {
			int result = 0;
			result += ProtoAdapter.INT32.encodedSizeWithTag(1, value.day_of_week);
			// The nested size counts the tag, the length prefix and LocalTime's encoded size; a
			// null time_at adds 0.
			result += LocalTime.ADAPTER.encodedSizeWithTag(2, value.time_at);
			result += value.unknownFields().size();
			return result;
		}

		@Override
		public void encode(final ProtoWriter writer, final DayTime value) throws IOException {
			ProtoAdapter.INT32.encodeWithTag(writer, 1, value.day_of_week);
			LocalTime.ADAPTER.encodeWithTag(writer, 2, value.time_at);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public void encode(final ReverseProtoWriter writer, final DayTime value) throws IOException {
			writer.writeBytes(value.unknownFields());
			// Reverse order again: unknown bytes first, then tag 2, then tag 1, so the output
			// matches the forward layout.
			LocalTime.ADAPTER.encodeWithTag(writer, 2, value.time_at);
			ProtoAdapter.INT32.encodeWithTag(writer, 1, value.day_of_week);
		}

		@Override
		public DayTime decode(final ProtoReader reader) throws IOException {
			final Builder builder = new Builder();
			final long token = reader.beginMessage();
			int tag;
			while ((tag = reader.nextTag()) != -1) {
				switch (tag) {
					case 1: builder.day_of_week(ProtoAdapter.INT32.decode(reader)); break;
					// A repeated tag 2 replaces time_at with the last decoded LocalTime; earlier
					// occurrences are not merged into it.
					case 2: builder.time_at(LocalTime.ADAPTER.decode(reader)); break;
					default: reader.readUnknownField(tag); break;
				}
			}
			builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
			return builder.build();
		}

		@Override
		public DayTime redact(final DayTime value) {
			final Builder builder = value.newBuilder();
			// Redaction passes down into the nested LocalTime through its adapter and is skipped
			// when time_at is absent; day_of_week is kept as it is.
			if (builder.time_at != null) { builder.time_at = LocalTime.ADAPTER.redact(builder.time_at); }
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
