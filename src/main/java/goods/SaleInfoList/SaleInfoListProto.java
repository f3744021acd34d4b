/*
 * Builds the protobuf file descriptor for the SaleInfoList messages once, at class initialization,
 * from serialized descriptor data held in the static block. It then derives a message descriptor
 * and a reflection accessor table for each of the three message types. getDescriptor returns null
 * until that static block has run, because descriptor is assigned only through the assigner
 * callback. registerAllExtensions does nothing, since there are no extensions to register.
 */
package goods.SaleInfoList;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public  final class SaleInfoListProto {

    /**
     * Assigned only inside the assigner callback during static initialization. It cannot be final
     * because it is written from within an anonymous class.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Each descriptor is taken from the file by fixed index (0 for SaleInfo, 1 for Req, 2 for
     * Resp). The order of messages in the serialized data must therefore match these indices, or
     * each accessor table would be bound to the wrong message.
     */
    static final Descriptors.Descriptor internal_static_SaleInfoList_SaleInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_SaleInfoList_SaleInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_SaleInfoList_Req_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_SaleInfoList_Req_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_SaleInfoList_Resp_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_SaleInfoList_Resp_fieldAccessorTable;



    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Holds only static state, so no instances are allowed.
     */
    private SaleInfoListProto(){}

    /**
     * ExtensionRegistry extends ExtensionRegistryLite, so the cast only selects the lite overload.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }


    static {
        // Serialized descriptor bytes stored as Java string literals, one char per byte. The two
        // chunks are concatenated by the builder before parsing.
        String[] descriptorData = {

                "\n\030goods/SaleInfoList.proto\022\014SaleInfoList\"\310" +
                        "\001\n\010SaleInfo\022\021\n\tsale_code\030\001 \001(\t\022\020\n\010sku_cod" +
                        "e\030\002 \001(\t\022\021\n\tsale_info\030\003 \001(\t\022\020\n\010discount\030\004" +
                        " \001(\001\022\016\n\006review\030\005 \001(\005\022\026\n\016review_user_id\030\006 " +
                        "\001(\t\022\023\n\013review_time\030\007 \001(\003\022\022\n\nstart_time\030\010 " +
                        "\001(\003\022\020\n\010end_time\030\t \001(\003\022\017\n\007disable\030\n \001(\005\"\234\001" +
                        "\n\003Req\022\024\n\014access_token\030\001 \001(\t\022\014\n\004page\030\002 \001(\005",
                "\022\021\n\tpage_size\030\003 \001(\005\022\021\n\tsale_code\030\005 \001(\t\022\020\n" +
                        "\010sku_code\030\006 \001(\t\022\022\n\nstart_time\030\007 \001(\003\022\020\n\010e" +
                        "nd_time\030\010 \001(\003\022\023\n\013review_type\030\014 \001(\005\"A\n\004Re" +
                        "sp\022\r\n\005total\030\001 \001(\003\022*\n\nsale_infos\030\002 \003(\0132\026." +
                        "SaleInfoList.SaleInfo29\n\005PPRpc\0220\n\005PCall\022" +
                        "\021.SaleInfoList.Req\032\022.SaleInfoList.Resp\"\000B" +
                        ")\n\022goods.SaleInfoListB\021SaleInfoListProtoP" +
                        "\001b\006proto3"
        };
        // Receives the built root descriptor. Returning null means no extension registry is needed
        // to reparse anything.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty dependency array means the descriptor is built without linking any other file
        // descriptors.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        internal_static_SaleInfoList_SaleInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The camel-case names are paired by position with the message's fields and resolve to
        // accessor methods by reflection. Their count and order must match the fields in the
        // descriptor.
        internal_static_SaleInfoList_SaleInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_SaleInfoList_SaleInfo_descriptor,
                new String[] { "SaleCode", "SkuCode", "SaleInfo", "Discount", "Review", "ReviewUserId", "ReviewTime", "StartTime", "EndTime", "Disable", });
        internal_static_SaleInfoList_Req_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_SaleInfoList_Req_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_SaleInfoList_Req_descriptor,
                new String[] { "AccessToken", "Page", "PageSize", "SaleCode", "SkuCode", "StartTime", "EndTime", "ReviewType", });
        internal_static_SaleInfoList_Resp_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // The two names give Resp's accessors. SaleInfos is the list of SaleInfo entries, and
        // Total is a separate count field.
        internal_static_SaleInfoList_Resp_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_SaleInfoList_Resp_descriptor,
                new String[] { "Total", "SaleInfos", });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
