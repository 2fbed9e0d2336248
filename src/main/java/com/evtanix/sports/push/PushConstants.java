/*
 * Holds the Umeng push credentials, the vendor push-channel IDs and keys, and the channel name
 * used at pre-initialization.
 */
package com.evtanix.sports.push;

public class PushConstants {

    //友盟相关信息
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String APP_MASTER_SECRET = "YOUR_UMENG_MASTER_SECRET";
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    //厂商通道
    public static final String MI_ID = "";
    public static final String MI_KEY = "";
    public static final String MEI_ZU_ID = "";
    public static final String MEI_ZU_KEY = "";
    public static final String OPPO_KEY = "";
    public static final String OPPO_SECRET = "";

    /**
     * Passed as the channel argument to UMConfigure.preInit in PushHelper.preInit.
     */
    public static final String CHANNEL = "Umeng";
}
