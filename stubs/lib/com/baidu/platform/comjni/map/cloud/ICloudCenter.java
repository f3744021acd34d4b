// Stand-in for the Baidu map SDK (com.baidu.mapapi / com.baidu.platform, not served by a registry):
// only the members that the app's com/baidu/platform/comjni/map/cloud/a.java calls.
// What the cloud search centre offers: a listener, then a search, a detail search
// or a reverse geocoding request (each a query URL); false when the request was not sent.
package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.cloud.CloudListener;

public interface ICloudCenter {
    void a(CloudListener listener);

    boolean a(String content);

    boolean b(String content);

    boolean c(String content);
}
