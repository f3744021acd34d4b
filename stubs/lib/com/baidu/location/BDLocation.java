// Stand-in for the Baidu location SDK (com.baidu.location, not served by a registry): only the
// members the app calls. A position fix (the app only checks that one arrived).
package com.baidu.location;

public class BDLocation {
    final double latitude;
    final double longitude;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
