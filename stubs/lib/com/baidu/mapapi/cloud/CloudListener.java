// Stand-in for the Baidu map SDK (com.baidu.mapapi / com.baidu.platform, not served by a registry):
// only the members that the app's com/baidu/platform/comjni/map/cloud/a.java calls.
// The results of a cloud search.
package com.baidu.mapapi.cloud;

public interface CloudListener {
    void onGetSearchResult(CloudSearchResult result, int status);

    void onGetDetailSearchResult(DetailSearchResult result, int status);

    void onGetCloudRgcResult(CloudRgcResult result, int status);
}
