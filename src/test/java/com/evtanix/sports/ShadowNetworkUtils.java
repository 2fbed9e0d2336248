package com.evtanix.sports;

import com.blankj.utilcode.util.NetworkUtils;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's answer to "is the network usable": AndroidUtilCode asks the outside world (a DNS look-up of a public host,
 * then ping), which this machine doesn't reach; here Android's own network state (Robolectric's ConnectivityManager,
 * connected unless a test says otherwise) answers, as a phone on a network would. Set in robolectric.properties.
 */
@Implements(className = "com.blankj.utilcode.util.NetworkUtils", isInAndroidSdk = false)
public class ShadowNetworkUtils {
    @Implementation
    protected static boolean isAvailable() {
        return NetworkUtils.isConnected();
    }
}
