/*
 * Holds a response carrying a 64-bit total and an ordered list of DeviceMsgInfo entries as an
 * immutable Protocol Buffers message, and its mutable Builder. Bytes come in through PARSER, which
 * runs the stream constructor; each parseFrom overload hands its input to PARSER. writeTo and
 * getSerializedSize write the same fields back out, along with any unknown fields kept from
 * parsing. The Builder keeps the list in one of two modes: a plain list, or a
 * RepeatedFieldBuilderV3 that takes over once nested builders are requested. buildPartial hands
 * the current list to the new message, and later edits copy it first.
 */
package push.GetMsgByDid;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Resp extends GeneratedMessageV3 implements RespOrBuilder {

    /**
     * Used by buildPartial, which sets total_ and msgs_ on the new object right after this call.
     */
    private Resp(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Creates the default instance and the start of every parse: total_ stays 0 and the list is an
     * empty immutable list until a field-2 tag replaces it.
     */
    private Resp() {
        this.msgs_ = Collections.emptyList();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads tags until tag 0 (end of input) or an end-group tag. Tag 8 is field 1 as a varint
     * (1<<3|0) and tag 18 is field 2 as length-delimited (2<<3|2). Any other tag is kept in
     * unknownFields. If total appears twice, the later value wins.
     */
    private Resp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        // Bit value 2 records that msgs_ has been swapped for a fresh ArrayList owned by this
        // parse, so the list is created only once even when many field-2 entries arrive.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            while(!done) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // Returns false for an end-group tag, which ends the loop. Otherwise the
                        // field is stored so it survives a re-serialize.
                        boolean tag1 = this.parseUnknownField(input, unknownFields, extensionRegistry, tag);
                        if(!tag1) {
                            done = true;
                        }
                        break;
                    case 8:
                        this.total_ = input.readInt64();
                        break;
                    case 18:
                        if((mutable_bitField0_ & 2) == 0) {
                            this.msgs_ = new ArrayList<>();
                            mutable_bitField0_ |= 2;
                        }

                        // Each field-2 record appends one element, so the wire order of the
                        // entries is kept.
                        this.msgs_.add(input.readMessage(DeviceMsgInfo.parser(), extensionRegistry));
                        break;
                }
            }
        } catch(InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
            // recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch(IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message holds a read-only
            // list and a built unknown-field set.
            if((mutable_bitField0_ & 2) != 0) {
                this.msgs_ = Collections.unmodifiableList(this.msgs_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

    }

    public static final Descriptors.Descriptor getDescriptor() {
        return GetMsgByDidProto.internal_static_GetMsgByDid_Resp_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return GetMsgByDidProto.internal_static_GetMsgByDid_Resp_fieldAccessorTable.ensureFieldAccessorsInitialized(Resp.class, Builder.class);
    }

    public long getTotal() {
        return this.total_;
    }

    public List<DeviceMsgInfo> getMsgsList() {
        return this.msgs_;
    }

    public List<? extends DeviceMsgInfoOrBuilder> getMsgsOrBuilderList() {
        return this.msgs_;
    }

    public int getMsgsCount() {
        return this.msgs_.size();
    }

    public DeviceMsgInfo getMsgs(int index) {
        return this.msgs_.get(index);
    }

    public DeviceMsgInfoOrBuilder getMsgsOrBuilder(int index) {
        return this.msgs_.get(index);
    }

    /**
     * No field here is required, so the -1 "unknown" memo turns into 1 on the first call and the
     * answer is always true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if(isInitialized == 1) {
            return true;
        } else if(isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * A total of 0 is skipped, so a zero total and a missing total give identical bytes. Entries
     * are written in list order, and unknown fields come last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if(this.total_ != 0L) {
            output.writeInt64(1, this.total_);
        }

        for(int i = 0; i < this.msgs_.size(); ++i) {
            output.writeMessage(2, this.msgs_.get(i));
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * memoizedSize of -1 means not yet computed. For example, total 5 with an empty list gives
     * computeInt64Size(1,5) = one tag byte plus one varint byte = 2. A negative total takes a
     * ten-byte varint.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            if(this.total_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, this.total_);
            }

            for(int i = 0; i < this.msgs_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, this.msgs_.get(i));
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares total, then the lists element by element in order, then unknown fields. A non-Resp
     * argument is passed to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof Resp)) {
            return super.equals(obj);
        } else {
            Resp other = (Resp)obj;
            if(this.getTotal() != other.getTotal()) {
                return false;
            } else if(!this.getMsgsList().equals(other.getMsgsList())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * Mixes the descriptor, each field number and its value with fixed multipliers. The list is
     * only mixed in when it is non-empty, and the result is cached in memoizedHashCode.
     */
    public int hashCode() {
        if(this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashLong(this.getTotal());
            if(this.getMsgsCount() > 0) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getMsgsList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * All parseFrom overloads go through PARSER. The byte-based ones throw
     * InvalidProtocolBufferException on bad input, and the stream-based ones let the underlying
     * IOException through.
     */
    public static Resp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Resp)PARSER.parseFrom(data);
    }

    public static Resp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Resp)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Resp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Resp)PARSER.parseFrom(data);
    }

    public static Resp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Resp)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Resp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Resp)PARSER.parseFrom(data);
    }

    public static Resp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Resp)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Resp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Resp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can share one stream.
     */
    public static Resp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Resp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Resp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Resp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Resp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance gets an empty Builder without a merge. Any other instance gets its
     * total, list and unknown fields copied in through mergeFrom.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE?new Builder():(new Builder()).mergeFrom(this);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static Resp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Resp> parser() {
        return PARSER;
    }

    public Parser<Resp> getParserForType() {
        return PARSER;
    }

    public Resp getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private static final long serialVersionUID = 0L;
    private int bitField0_;
    public static final int TOTAL_FIELD_NUMBER = 1;
    private long total_;
    public static final int MSGS_FIELD_NUMBER = 2;
    /**
     * Immutable after construction: an empty list, an unmodifiable list from parsing, or the list
     * handed over by buildPartial.
     */
    private List<DeviceMsgInfo> msgs_;
    private byte memoizedIsInitialized = -1;
    /**
     * Declared before PARSER. Static accessors return this shared instance, and mergeFrom compares
     * against it by identity.
     */
    private static final Resp DEFAULT_INSTANCE = new Resp();
    private static final Parser<Resp> PARSER = new AbstractParser<Resp>() {
        public Resp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Resp(input, extensionRegistry);
        }
    };

    /**
     * Keeps either the plain list msgs_ or msgsBuilder_, never both: once msgsBuilder_ exists
     * msgs_ is null, so every list method branches on msgsBuilder_.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RespOrBuilder {
        /**
         * Bit value 2 means msgs_ is a private ArrayList this builder may change in place. When it
         * is clear, the list may be shared and must be copied before it is changed.
         */
        private int bitField0_;
        private long total_;
        private List<DeviceMsgInfo> msgs_ = Collections.emptyList();
        private RepeatedFieldBuilderV3<DeviceMsgInfo, DeviceMsgInfo.Builder, DeviceMsgInfoOrBuilder> msgsBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return GetMsgByDidProto.internal_static_GetMsgByDid_Resp_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GetMsgByDidProto.internal_static_GetMsgByDid_Resp_fieldAccessorTable.ensureFieldAccessorsInitialized(Resp.class, Builder.class);
        }

        private Builder() {
            this.maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
        }

        /**
         * When the library flag alwaysUseFieldBuilders is set, switches to field-builder mode at
         * once instead of waiting for the first nested-builder call.
         */
        private void maybeForceBuilderInitialization() {
            if(Resp.alwaysUseFieldBuilders) {
                this.getMsgsFieldBuilder();
            }

        }

        /**
         * Resets total to 0 and empties the list in whichever mode is active. &= -3 clears only
         * bit 2, so the shared empty list is never changed in place.
         */
        public Builder clear() {
            super.clear();
            this.total_ = 0L;
            if(this.msgsBuilder_ == null) {
                this.msgs_ = Collections.emptyList();
                this.bitField0_ &= -3;
            } else {
                this.msgsBuilder_.clear();
            }

            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return GetMsgByDidProto.internal_static_GetMsgByDid_Resp_descriptor;
        }

        public Resp getDefaultInstanceForType() {
            return Resp.getDefaultInstance();
        }

        /**
         * Cannot throw here, because isInitialized is always true for this message.
         */
        public Resp build() {
            Resp result = this.buildPartial();
            if(!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Freezes the plain list and clears bit 2, so the message and the builder share one
         * read-only list. The next edit in the builder copies it through ensureMsgsIsMutable. In
         * field-builder mode the list comes from msgsBuilder_.build().
         */
        public Resp buildPartial() {
            Resp result = new Resp(this);
            int to_bitField0_ = 0;
            result.total_ = this.total_;
            if(this.msgsBuilder_ == null) {
                if((this.bitField0_ & 2) != 0) {
                    this.msgs_ = Collections.unmodifiableList(this.msgs_);
                    this.bitField0_ &= -3;
                }

                result.msgs_ = this.msgs_;
            } else {
                result.msgs_ = this.msgsBuilder_.build();
            }

            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return (Builder)super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder)super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder)super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder)super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.addRepeatedField(field, value);
        }

        /**
         * Uses the typed merge for a Resp and the descriptor-based merge for any other message.
         */
        public Builder mergeFrom(Message other) {
            if(other instanceof Resp) {
                return this.mergeFrom((Resp)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies total only when it is non-zero, so a merge can never set total back to 0. Entries
         * are appended after the current ones, and merging the default instance changes nothing.
         */
        public Builder mergeFrom(Resp other) {
            if(other == Resp.getDefaultInstance()) {
                return this;
            } else {
                if(other.getTotal() != 0L) {
                    this.setTotal(other.getTotal());
                }

                if(this.msgsBuilder_ == null) {
                    if(!other.msgs_.isEmpty()) {
                        // An empty builder adopts the other message's read-only list by reference,
                        // with bit 2 cleared, so no copy is made until an edit.
                        if(this.msgs_.isEmpty()) {
                            this.msgs_ = other.msgs_;
                            this.bitField0_ &= -3;
                        } else {
                            this.ensureMsgsIsMutable();
                            this.msgs_.addAll(other.msgs_);
                        }

                        this.onChanged();
                    }
                } else if(!other.msgs_.isEmpty()) {
                    // An empty field builder is thrown away and the other list is adopted in the
                    // same way. A new field builder is created again only if the library flag asks
                    // for it.
                    if(this.msgsBuilder_.isEmpty()) {
                        this.msgsBuilder_.dispose();
                        this.msgsBuilder_ = null;
                        this.msgs_ = other.msgs_;
                        this.bitField0_ &= -3;
                        this.msgsBuilder_ = Resp.alwaysUseFieldBuilders?this.getMsgsFieldBuilder():null;
                    } else {
                        this.msgsBuilder_.addAllMessages(other.msgs_);
                    }
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * On a parse error the partial message taken from the exception is still merged in the
         * finally block before the error is rethrown. unwrapIOException rethrows the original
         * IOException when the error wrapped one.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Resp parsedMessage = null;

            try {
                parsedMessage = (Resp)Resp.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch(InvalidProtocolBufferException e) {
                parsedMessage = (Resp)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if(parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public long getTotal() {
            return this.total_;
        }

        /**
         * Any value is accepted. 0 is not written by writeTo and is skipped by mergeFrom.
         */
        public Builder setTotal(long value) {
            this.total_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearTotal() {
            this.total_ = 0L;
            this.onChanged();
            return this;
        }

        /**
         * Copy-on-write step: replaces a shared or read-only list with a private ArrayList once
         * and sets bit 2. Later calls do nothing while the bit stays set.
         */
        private void ensureMsgsIsMutable() {
            if((this.bitField0_ & 2) == 0) {
                this.msgs_ = new ArrayList<>(this.msgs_);
                this.bitField0_ |= 2;
            }

        }

        /**
         * In list mode a read-only view is returned, so callers cannot change msgs_ around the
         * bit-2 bookkeeping.
         */
        public List<DeviceMsgInfo> getMsgsList() {
            return this.msgsBuilder_ == null?Collections.unmodifiableList(this.msgs_):this.msgsBuilder_.getMessageList();
        }

        public int getMsgsCount() {
            return this.msgsBuilder_ == null?this.msgs_.size():this.msgsBuilder_.getCount();
        }

        public DeviceMsgInfo getMsgs(int index) {
            return this.msgsBuilder_ == null?this.msgs_.get(index):(DeviceMsgInfo)this.msgsBuilder_.getMessage(index);
        }

        /**
         * A null value throws NullPointerException in list mode. An index outside 0..count-1
         * throws from the underlying list or field builder.
         */
        public Builder setMsgs(int index, DeviceMsgInfo value) {
            if(this.msgsBuilder_ == null) {
                Objects.requireNonNull(value);
                this.ensureMsgsIsMutable();
                this.msgs_.set(index, value);
                this.onChanged();
            } else {
                this.msgsBuilder_.setMessage(index, value);
            }

            return this;
        }

        /**
         * The nested builder is built at once, so later changes to builderForValue do not reach
         * this list.
         */
        public Builder setMsgs(int index, DeviceMsgInfo.Builder builderForValue) {
            if(this.msgsBuilder_ == null) {
                this.ensureMsgsIsMutable();
                this.msgs_.set(index, builderForValue.build());
                this.onChanged();
            } else {
                this.msgsBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder addMsgs(DeviceMsgInfo value) {
            if(this.msgsBuilder_ == null) {
                Objects.requireNonNull(value);
                this.ensureMsgsIsMutable();
                this.msgs_.add(value);
                this.onChanged();
            } else {
                this.msgsBuilder_.addMessage(value);
            }

            return this;
        }

        /**
         * Inserts before the given index and shifts later entries up. An index equal to the count
         * appends.
         */
        public Builder addMsgs(int index, DeviceMsgInfo value) {
            if(this.msgsBuilder_ == null) {
                Objects.requireNonNull(value);
                this.ensureMsgsIsMutable();
                this.msgs_.add(index, value);
                this.onChanged();
            } else {
                this.msgsBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Builder addMsgs(DeviceMsgInfo.Builder builderForValue) {
            if(this.msgsBuilder_ == null) {
                this.ensureMsgsIsMutable();
                this.msgs_.add(builderForValue.build());
                this.onChanged();
            } else {
                this.msgsBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addMsgs(int index, DeviceMsgInfo.Builder builderForValue) {
            if(this.msgsBuilder_ == null) {
                this.ensureMsgsIsMutable();
                this.msgs_.add(index, builderForValue.build());
                this.onChanged();
            } else {
                this.msgsBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * In list mode the library addAll helper adds the values to msgs_. Null elements are
         * rejected by that helper.
         */
        public Builder addAllMsgs(Iterable<? extends DeviceMsgInfo> values) {
            if(this.msgsBuilder_ == null) {
                this.ensureMsgsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.msgs_);
                this.onChanged();
            } else {
                this.msgsBuilder_.addAllMessages(values);
            }

            return this;
        }

        /**
         * Drops the list rather than emptying it, since it may be shared with a built message.
         */
        public Builder clearMsgs() {
            if(this.msgsBuilder_ == null) {
                this.msgs_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.onChanged();
            } else {
                this.msgsBuilder_.clear();
            }

            return this;
        }

        public Builder removeMsgs(int index) {
            if(this.msgsBuilder_ == null) {
                this.ensureMsgsIsMutable();
                this.msgs_.remove(index);
                this.onChanged();
            } else {
                this.msgsBuilder_.remove(index);
            }

            return this;
        }

        /**
         * Switches this builder to field-builder mode for good. Changes made to the returned
         * builder show up in later builds.
         */
        public DeviceMsgInfo.Builder getMsgsBuilder(int index) {
            return (DeviceMsgInfo.Builder)this.getMsgsFieldBuilder().getBuilder(index);
        }

        public DeviceMsgInfoOrBuilder getMsgsOrBuilder(int index) {
            return this.msgsBuilder_ == null?this.msgs_.get(index):(DeviceMsgInfoOrBuilder)this.msgsBuilder_.getMessageOrBuilder(index);
        }

        public List<? extends DeviceMsgInfoOrBuilder> getMsgsOrBuilderList() {
            return this.msgsBuilder_ != null?this.msgsBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.msgs_);
        }

        /**
         * Appends a new entry holding DeviceMsgInfo defaults and returns its builder for in-place
         * editing.
         */
        public DeviceMsgInfo.Builder addMsgsBuilder() {
            return (DeviceMsgInfo.Builder)this.getMsgsFieldBuilder().addBuilder(DeviceMsgInfo.getDefaultInstance());
        }

        public DeviceMsgInfo.Builder addMsgsBuilder(int index) {
            return (DeviceMsgInfo.Builder)this.getMsgsFieldBuilder().addBuilder(index, DeviceMsgInfo.getDefaultInstance());
        }

        public List<DeviceMsgInfo.Builder> getMsgsBuilderList() {
            return this.getMsgsFieldBuilder().getBuilderList();
        }

        /**
         * Passes the current list along with whether this builder owns it (bit 2), so a shared
         * list is not changed in place. Then msgs_ is set to null, ending list mode.
         */
        private RepeatedFieldBuilderV3<DeviceMsgInfo, DeviceMsgInfo.Builder, DeviceMsgInfoOrBuilder> getMsgsFieldBuilder() {
            if(this.msgsBuilder_ == null) {
                this.msgsBuilder_ = new RepeatedFieldBuilderV3<>(
                    this.msgs_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean()
                );
                this.msgs_ = null;
            }

            return this.msgsBuilder_;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
