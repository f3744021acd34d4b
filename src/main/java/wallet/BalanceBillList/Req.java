/*
 * Defines the protobuf message Req and its Builder. Req holds an access token, a page number, a
 * page size, a repeated int32 direction-type list, an order id and two int64 times. Messages come
 * either from Builder.build/buildPartial or from the private parsing constructor, which PARSER
 * runs for every static parseFrom overload. writeTo first calls getSerializedSize so that the
 * packed direction-type length is cached in directionTypeMemoizedSerializedSize before it is
 * written. String fields are kept as either String or ByteString and converted lazily. The Builder
 * shares its direction-type list with built messages by freezing it and copying it on the next
 * edit.
 */
package wallet.BalanceBillList;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Message with proto3-style defaults: a zero number, an empty string or an empty list counts as
 * unset. Such a field is left out of the wire form and does not overwrite anything when merged.
 */
public final class Req extends
        GeneratedMessageV3 implements
        ReqOrBuilder {

    /**
     * buildPartial sets this to 0, and the message itself reads no bits from it.
     */
    private int bitField0_;
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString, and each getter replaces it with the form it
     * returns. It is volatile so that the swapped reference is visible to other threads.
     */
    private volatile Object accessToken_ = "";
    private int page_;
    public static final int PAGE_FIELD_NUMBER = 2;
    private int pageSize_;
    public static final int PAGE_SIZE_FIELD_NUMBER = 3;
    /**
     * Repeated field 4. After parsing or building it is either a frozen list or the shared empty
     * list, so getDirectionTypeList can return it without a read-only wrapper.
     */
    private Internal.IntList directionType_ = emptyIntList();
    public static final int DIRECTION_TYPE_FIELD_NUMBER = 4;
    private volatile Object orderId_ = "";
    public static final int ORDER_ID_FIELD_NUMBER = 6;
    private long startTime_;
    public static final int START_TIME_FIELD_NUMBER = 10;
    private long endTime_;
    public static final int END_TIME_FIELD_NUMBER = 11;
    /**
     * -1 means not yet checked and 1 means checked and initialized.
     */
    private byte memoizedIsInitialized = -1;

    private Req(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BalanceBillListProto.internal_static_BalanceBillList_Req_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return BalanceBillListProto.internal_static_BalanceBillList_Req_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Req.class, Builder.class);
    }

    /**
     * Decodes a ByteString, as left by parsing, once and caches the String so that later calls
     * skip decoding.
     */
    public String getAccessToken() {
        Object ref = accessToken_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            accessToken_ = s;
            return s;
        }
    }

    /**
     * Reverse of getAccessToken: encodes the String to UTF-8 once and caches the ByteString.
     * writeTo and getSerializedSize rely on this for their emptiness test.
     */
    public ByteString getAccessTokenBytes() {
        Object ref = accessToken_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            accessToken_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public int getPage() {
        return page_;
    }

    public int getPageSize() {
        return pageSize_;
    }

    public List<Integer> getDirectionTypeList() {
        return directionType_;
    }

    public int getDirectionTypeCount() {
        return directionType_.size();
    }

    public int getDirectionType(int index) {
        return directionType_.getInt(index);
    }

    /**
     * Byte count of the packed direction-type payload without tag or length. getSerializedSize
     * fills it in and writeTo reads it; it stays -1 until the first size computation.
     */
    private int directionTypeMemoizedSerializedSize = -1;

    /**
     * Same lazy String/ByteString caching as getAccessToken, applied to field 6.
     */
    public String getOrderId() {
        Object ref = orderId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            orderId_ = s;
            return s;
        }
    }

    public ByteString getOrderIdBytes() {
        Object ref = orderId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            orderId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public long getStartTime() {
        return startTime_;
    }

    public long getEndTime() {
        return endTime_;
    }

    /**
     * No field is required, so the first call records 1 and returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and skips any that hold their default. Unknown
     * fields kept from parsing are appended at the end.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect: it sets directionTypeMemoizedSerializedSize, which the
        // packed length prefix below depends on. Without it the prefix could be written as -1 or
        // as a stale value.
        getSerializedSize();
        if (!getAccessTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, accessToken_);
        }
        if (page_ != 0) {
            output.writeInt32(2, page_);
        }
        if (pageSize_ != 0) {
            output.writeInt32(3, pageSize_);
        }
        // 34 is the tag for field 4 with wire type 2 (4 << 3 | 2). The list is written packed: one
        // tag, a varint byte length, then the raw varints.
        if (getDirectionTypeList().size() > 0) {
            output.writeUInt32NoTag(34);
            output.writeUInt32NoTag(directionTypeMemoizedSerializedSize);
        }
        // Runs zero times for an empty list, so nothing follows the skipped tag.
        for (int i = 0; i < directionType_.size(); i++) {
            output.writeInt32NoTag(directionType_.getInt(i));
        }
        if (!getOrderIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, orderId_);
        }
        if (startTime_ != 0L) {
            output.writeInt64(10, startTime_);
        }
        if (endTime_ != 0L) {
            output.writeInt64(11, endTime_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * The result is cached in memoizedSize. Later calls reuse it because fields change only by
     * swapping String and ByteString forms, and that swap does not alter the encoded size.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getAccessTokenBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, accessToken_);
        }
        if (page_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, page_);
        }
        if (pageSize_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, pageSize_);
        }
        {
            // Example: values [1, 300] take 1 and 2 varint bytes, so dataSize is 3. The field then
            // adds 1 tag byte + 1 length byte + 3 = 5 bytes. A negative value takes 10 bytes.
            int dataSize = 0;
            for (int i = 0; i < directionType_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt32SizeNoTag(directionType_.getInt(i));
            }
            size += dataSize;
            // The tag byte and the length prefix are counted only for a non-empty list, matching
            // writeTo, which omits the field when it is empty.
            if (!getDirectionTypeList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // Stored even when 0 so that writeTo finds a computed length after this call.
            directionTypeMemoizedSerializedSize = dataSize;
        }
        if (!getOrderIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, orderId_);
        }
        if (startTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(10, startTime_);
        }
        if (endTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(11, endTime_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares decoded strings, so a String on one side and a ByteString of the same text on the
     * other still match. Unknown fields take part as well.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // A non-Req argument is passed to the superclass comparison.
        if (!(obj instanceof Req)) {
            return super.equals(obj);
        }
        Req other = (Req) obj;

        if (!getAccessToken()
                .equals(other.getAccessToken())) return false;
        if (getPage()
                != other.getPage()) return false;
        if (getPageSize()
                != other.getPageSize()) return false;
        if (!getDirectionTypeList()
                .equals(other.getDirectionTypeList())) return false;
        if (!getOrderId()
                .equals(other.getOrderId())) return false;
        if (getStartTime()
                != other.getStartTime()) return false;
        if (getEndTime()
                != other.getEndTime()) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Mixes each field number and value into a seed of 779 and the descriptor, using multipliers
     * 37 and 53. The result is cached in memoizedHashCode, where 0 means not yet computed.
     */
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 779;
        hash = (37 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ACCESS_TOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getAccessToken().hashCode();
        hash = (37 * hash) + PAGE_FIELD_NUMBER;
        hash = (53 * hash) + getPage();
        hash = (37 * hash) + PAGE_SIZE_FIELD_NUMBER;
        hash = (53 * hash) + getPageSize();
        // The direction list is mixed in only when non-empty, whereas every other field is mixed
        // in even at its default.
        if (getDirectionTypeCount() > 0) {
            hash = (37 * hash) + DIRECTION_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getDirectionTypeList()
                    .hashCode();
        }
        hash = (37 * hash) + ORDER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getOrderId().hashCode();
        hash = (37 * hash) + START_TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getStartTime());
        hash = (37 * hash) + END_TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getEndTime());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands its input to PARSER, which runs the private parsing
     * constructor. Malformed input raises InvalidProtocolBufferException.
     */
    public static Req parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream variants go through parseWithIOException, so read errors from the stream come out as
     * IOException rather than as wrapped protocol errors.
     */
    public static Req parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes. This lets several messages be
     * read one after another from one stream.
     */
    public static Req parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Req parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Req parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, which yields an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-default fields into a fresh builder through mergeFrom.
     */
    public static Builder newBuilder(Req prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so a plain Builder is returned without a merge.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder attached to a parent builder, which the superclass constructor records.
     */
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor. It leaves every
     * field at its proto3 default.
     */
    private Req() {
        accessToken_ = "";
        directionType_ = emptyIntList();
        orderId_ = "";
    }

    /**
     * Holds fields that the parsing constructor read but this message does not define.
     */
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Reads tags until end of input (tag 0) or an end-group tag, assigning each known field as it
     * appears. A later occurrence of a scalar or string field overwrites an earlier one.
     */
    private Req(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x00000008 records that directionType_ was replaced by a fresh mutable list during
        // this parse. The list is therefore allocated only once and then frozen in finally.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0 -> done = true;
                    // Unrecognised tags are kept in unknownFields so they survive
                    // re-serialization. parseUnknownField returns false on an end-group tag, which
                    // ends the loop.
                    default -> {
                        if (!parseUnknownField(
                                input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                    // Tags are field number << 3 | wire type: 10 is field 1 length-delimited, and
                    // 16 and 24 are fields 2 and 3 as varints. readStringRequireUtf8 fails on
                    // invalid UTF-8.
                    case 10 -> accessToken_ = input.readStringRequireUtf8();
                    case 16 -> page_ = input.readInt32();
                    case 24 -> pageSize_ = input.readInt32();
                    // Tag 32 is a single unpacked varint for field 4. Both the packed and unpacked
                    // forms are accepted and append to the same list.
                    case 32 -> {
                        if ((mutable_bitField0_ & 0x00000008) == 0) {
                            directionType_ = newIntList();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        directionType_.addInt(input.readInt32());
                    }
                    // Packed form: the length prefix sets a sub-limit, and varints are read until
                    // it is used up. The list is created only for a non-empty payload, so an empty
                    // packed field keeps the shared empty list.
                    case 34 -> {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if ((mutable_bitField0_ & 0x00000008) == 0 && input.getBytesUntilLimit() > 0) {
                            directionType_ = newIntList();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            directionType_.addInt(input.readInt32());
                        }
                        input.popLimit(limit);
                    }
                    // Tag 50 is field 6 length-delimited, with the same UTF-8 check as the access
                    // token.
                    case 50 -> orderId_ = input.readStringRequireUtf8();
                    // Tags 80 and 88 are fields 10 and 11 as varint int64 values.
                    case 80 -> startTime_ = input.readInt64();
                    case 88 -> endTime_ = input.readInt64();
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that callers such as Builder.mergeFrom can
            // keep what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped, so this constructor throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. It freezes the list allocated here and builds
            // unknownFields, so the unfinished message handed out on error is consistent.
            if ((mutable_bitField0_ & 0x00000008) != 0) {
                directionType_.makeImmutable();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private static final long serialVersionUID = 0L;
    private static final Req DEFAULT_INSTANCE;
    private static final Parser<Req> PARSER;

    static {
        // Created before PARSER; getDefaultInstance, newBuilder and toBuilder all depend on it.
        DEFAULT_INSTANCE = new Req();
        // parsePartialFrom returns the message without checking isInitialized. AbstractParser adds
        // that check for the public parseFrom methods.
        PARSER = new AbstractParser<Req>() {
            @Override
            public Req parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Req(input, extensionRegistry);
            }
        };
    }

    public static Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Req> parser() {
        return PARSER;
    }

    public Parser<Req> getParserForType() {
        return PARSER;
    }

    public Req getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of Req. Bit 0x00000008 of bitField0_ marks directionType_ as a private
     * mutable list that the builder may change in place.
     */
    public static final class Builder
            extends GeneratedMessageV3.Builder<Builder>
            implements ReqOrBuilder {
        private int bitField0_;
        private Object accessToken_ = "";
        private int page_;
        private int pageSize_;
        private Internal.IntList directionType_ = emptyIntList();
        private Object orderId_ = "";
        private long startTime_;
        private long endTime_;

        public static final Descriptors.Descriptor getDescriptor() {
            return BalanceBillListProto.internal_static_BalanceBillList_Req_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return BalanceBillListProto.internal_static_BalanceBillList_Req_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Req.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (Req.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field to its default and drops ownership of the list. The next add then
         * makes a fresh copy instead of writing into a list that a built message may share.
         */
        public Builder clear() {
            super.clear();
            accessToken_ = "";
            page_ = 0;
            pageSize_ = 0;
            directionType_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000008);
            orderId_ = "";
            startTime_ = 0L;
            endTime_ = 0L;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return BalanceBillListProto.internal_static_BalanceBillList_Req_descriptor;
        }

        public Req getDefaultInstanceForType() {
            return Req.getDefaultInstance();
        }

        /**
         * No field is required, so result.isInitialized() is true and build returns the same
         * message as buildPartial.
         */
        public Req build() {
            Req result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Hands the builder's list to the message after freezing it and clearing the ownership
         * bit. A later edit on this builder copies the list first, so the built message never sees
         * that edit.
         */
        public Req buildPartial() {
            Req result = new Req(this);
            result.accessToken_ = accessToken_;
            result.page_ = page_;
            result.pageSize_ = pageSize_;
            if ((bitField0_ & 0x00000008) != 0) {
                directionType_.makeImmutable();
                bitField0_ = (bitField0_ & ~0x00000008);
            }
            result.directionType_ = directionType_;
            result.orderId_ = orderId_;
            result.startTime_ = startTime_;
            result.endTime_ = endTime_;
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Req arguments take the typed merge below; other messages use the descriptor-based merge
         * in the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof Req) {
                return mergeFrom((Req) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Proto3 merge: each non-default field of other overwrites this builder's value, defaults
         * leave it alone, and direction types are appended. Example: a builder with page 3 keeps 3
         * when merged with page 0 and becomes 5 when merged with page 5.
         */
        public Builder mergeFrom(Req other) {
            if (other == Req.getDefaultInstance()) return this;
            if (!other.getAccessToken().isEmpty()) {
                // Copies the raw String or ByteString reference, so no decode happens here.
                accessToken_ = other.accessToken_;
                onChanged();
            }
            if (other.getPage() != 0) {
                setPage(other.getPage());
            }
            if (other.getPageSize() != 0) {
                setPageSize(other.getPageSize());
            }
            // If this list is empty, other's list is adopted by reference and the ownership bit is
            // cleared, so the shared list is copied before any later change. Otherwise this list
            // is made private and other's values are appended.
            if (!other.directionType_.isEmpty()) {
                if (directionType_.isEmpty()) {
                    directionType_ = other.directionType_;
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    ensureDirectionTypeIsMutable();
                    directionType_.addAll(other.directionType_);
                }
                onChanged();
            }
            if (!other.getOrderId().isEmpty()) {
                orderId_ = other.orderId_;
                onChanged();
            }
            if (other.getStartTime() != 0L) {
                setStartTime(other.getStartTime());
            }
            if (other.getEndTime() != 0L) {
                setEndTime(other.getEndTime());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * No field is required, so a builder counts as complete at any point.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses into a separate message and merges it. On a parse error, the part read so far is
         * still merged in finally before the exception is rethrown, unwrapped to its IOException
         * cause when there is one.
         */
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Req parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Req) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same caching as Req.getAccessToken, applied to the builder's own field.
         */
        public String getAccessToken() {
            Object ref = accessToken_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                accessToken_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getAccessTokenBytes() {
            Object ref = accessToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                accessToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected. An empty string has the same effect as clearing, since empty strings
         * are neither written nor merged.
         */
        public Builder setAccessToken(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            accessToken_ = value;
            onChanged();
            return this;
        }

        public Builder clearAccessToken() {
            // Resets to the default instance's value, the empty string.
            accessToken_ = getDefaultInstance().getAccessToken();
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8. Valid bytes are stored as they are and decoded
         * only when getAccessToken is called.
         */
        public Builder setAccessTokenBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            accessToken_ = value;
            onChanged();
            return this;
        }

        public int getPage() {
            return page_;
        }

        /**
         * Setting 0 has the same effect as clearing, because 0 is neither written nor merged.
         */
        public Builder setPage(int value) {
            page_ = value;
            onChanged();
            return this;
        }

        public Builder clearPage() {
            page_ = 0;
            onChanged();
            return this;
        }

        public int getPageSize() {
            return pageSize_;
        }

        public Builder setPageSize(int value) {
            pageSize_ = value;
            onChanged();
            return this;
        }

        public Builder clearPageSize() {
            pageSize_ = 0;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write: the first change replaces a shared or frozen list with a private mutable
         * copy and sets the ownership bit.
         */
        private void ensureDirectionTypeIsMutable() {
            if ((bitField0_ & 0x00000008) == 0) {
                directionType_ = mutableCopy(directionType_);
                bitField0_ |= 0x00000008;
            }
        }

        /**
         * When the builder owns the list, it is wrapped read-only so callers cannot change it
         * behind onChanged. A list shared with a message is returned as it is.
         */
        public List<Integer> getDirectionTypeList() {
            return (bitField0_ & 0x00000008) != 0 ? Collections.unmodifiableList(directionType_) : directionType_;
        }

        public int getDirectionTypeCount() {
            return directionType_.size();
        }

        public int getDirectionType(int index) {
            return directionType_.getInt(index);
        }

        /**
         * The index must be within the current size; the list is made private before the write.
         */
        public Builder setDirectionType(
                int index, int value) {
            ensureDirectionTypeIsMutable();
            directionType_.setInt(index, value);
            onChanged();
            return this;
        }

        public Builder addDirectionType(int value) {
            ensureDirectionTypeIsMutable();
            directionType_.addInt(value);
            onChanged();
            return this;
        }

        /**
         * Appends the values in iteration order after making the list private.
         */
        public Builder addAllDirectionType(
                Iterable<? extends Integer> values) {
            ensureDirectionTypeIsMutable();
            AbstractMessageLite.Builder.addAll(values, directionType_);
            onChanged();
            return this;
        }

        /**
         * Goes back to the shared empty list and drops ownership, rather than clearing a list that
         * a built message might hold.
         */
        public Builder clearDirectionType() {
            directionType_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }

        public String getOrderId() {
            Object ref = orderId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                orderId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getOrderIdBytes() {
            Object ref = orderId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                orderId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected. As with the access token, an empty value is neither written nor
         * merged.
         */
        public Builder setOrderId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            orderId_ = value;
            onChanged();
            return this;
        }

        public Builder clearOrderId() {
            orderId_ = getDefaultInstance().getOrderId();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setAccessTokenBytes, applied to the order id.
         */
        public Builder setOrderIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            orderId_ = value;
            onChanged();
            return this;
        }

        public long getStartTime() {
            return startTime_;
        }

        /**
         * A value of 0 counts as unset: writeTo skips it and mergeFrom does not copy it.
         */
        public Builder setStartTime(long value) {
            startTime_ = value;
            onChanged();
            return this;
        }

        public Builder clearStartTime() {
            startTime_ = 0L;
            onChanged();
            return this;
        }

        public long getEndTime() {
            return endTime_;
        }

        /**
         * Same zero-as-unset rule as setStartTime, applied to field 11.
         */
        public Builder setEndTime(long value) {
            endTime_ = value;
            onChanged();
            return this;
        }

        public Builder clearEndTime() {
            endTime_ = 0L;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

    }
}
