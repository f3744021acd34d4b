/*
 * Read-only accessors shared by a protobuf Natinfo message and its builder, covering NAT type,
 * UPnP settings and local network details.
 */
package common.ftconn;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface NatinfoOrBuilder extends MessageOrBuilder {
    int getNatType();

    int getUpnpProtocol();

    int getUpnp();

    int getUpnpPort();

    String getLocalIp();

    /**
     * Each string field also has a ByteString getter that returns its raw UTF-8 bytes.
     */
    ByteString getLocalIpBytes();

    int getLocalPort();

    String getLocalGateway();

    ByteString getLocalGatewayBytes();

    String getLocalSsid();

    ByteString getLocalSsidBytes();

    String getGatewayMac();

    ByteString getGatewayMacBytes();
}
