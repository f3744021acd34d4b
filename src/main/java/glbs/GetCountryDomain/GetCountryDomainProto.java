/*
 * Holds the protobuf file descriptor for three message types and the reflection tables that let
 * their message classes reach fields by name. A static block parses an embedded serialized
 * descriptor when the class loads. It then picks the message types out by position and builds one
 * FieldAccessorTable per type. Code that needs these tables or getDescriptor() only has to touch
 * this class; the JVM's class-initialization lock orders the static block before any of that
 * access.
 */
package glbs.GetCountryDomain;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class GetCountryDomainProto {

    private GetCountryDomainProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the ExtensionRegistryLite overload; without it this call would resolve
        // back to itself and recurse forever.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Each descriptor/table pair belongs to one message type and is filled once by the static
     * block below.
     */
    static final Descriptors.Descriptor internal_static_GetCountryDomain_CountryDomain_descriptor;


    static final GeneratedMessageV3.FieldAccessorTable internal_static_GetCountryDomain_CountryDomain_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_GetCountryDomain_Req_descriptor;


    static final GeneratedMessageV3.FieldAccessorTable internal_static_GetCountryDomain_Req_fieldAccessorTable;

    static final Descriptors.Descriptor internal_static_GetCountryDomain_Resp_descriptor;


    static final GeneratedMessageV3.FieldAccessorTable internal_static_GetCountryDomain_Resp_fieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because it is assigned inside the anonymous assigner callback rather than directly
     * in the static block.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // The serialized descriptor is split into concatenated literals, and the bytes are parsed
        // as-is by internalBuildGeneratedFileFrom. Editing them by hand would desynchronize them
        // from the accessor tables built below.
        String[] descriptorData = {
                "\n\033glbs/GetCountryDomain.proto\022\020GetCountry" +
                        "Domain\"z\n\rCountryDomain\022\024\n\014country_code\030" +
                        "\002 \001(\t\022\023\n\013country_num\030\003 \001(\t\022\r\n\005apigw\030\004 \001(" +
                        "\t\022\r\n\005iotgw\030\005 \001(\t\022\f\n\004glbs\030\006 \001(\t\022\022\n\nis_defa" +
                        "ult\030\007 \001(\005\"X\n\003Req\022\022\n\naccess_key\030\001 \001(\t\022\020\n\b" +
                        "req_time\030\002 \001(\003\022\026\n\016access_signkey\030\003 \001(\t\022\023" +
                        "\n\013country_num\030\005 \001(\t\"H\n\004Resp\022\r\n\005total\030\001 \001" +
                        "(\003\0221\n\bcountrys\030\002 \003(\0132\037.GetCountryDomain." +
                        "CountryDomain2A\n\005PPRpc\0228\n\005PCall\022\025.GetCoun" +
                        "tryDomain.Req\032\026.GetCountryDomain.Resp\"\000B0" +
                        "\n\025glbs.GetCountryDomainB\025GetCountryDomai" +
                        "nProtoP\001b\006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                // Storing the root here is what makes getDescriptor() non-null; returning null
                // means no extension registry has to be populated.
                descriptor = root;
                return null;
            }
        };

        // The empty array means this descriptor depends on no other proto files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);

        // Index 0, 1 and 2 follow the declaration order of the message types inside the
        // descriptor, so reordering those messages would attach tables to the wrong types.
        internal_static_GetCountryDomain_CountryDomain_descriptor = getDescriptor().getMessageTypes().get(0);

        // FieldAccessorTable uses these camel-case names to find the getX/setX methods on the
        // message and builder classes. They must list the fields in the descriptor's field order.
        // The trailing comma is legal Java and adds no element.
        String[] items = new String[]{"CountryCode", "CountryNum", "Apigw", "Iotgw", "Glbs", "IsDefault",};
        internal_static_GetCountryDomain_CountryDomain_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GetCountryDomain_CountryDomain_descriptor, items);
        internal_static_GetCountryDomain_Req_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_GetCountryDomain_Req_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GetCountryDomain_Req_descriptor, new String[]{"AccessKey", "ReqTime", "AccessSignkey", "CountryNum",});
        internal_static_GetCountryDomain_Resp_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_GetCountryDomain_Resp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GetCountryDomain_Resp_descriptor, new String[]{"Total", "Countrys",});
    }

    /**
     * Empty because the descriptor declares no extensions, so both overloads end up doing nothing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
