/*
 * Holds the fixed identifiers the demo reads: the app id passed to the vivo union SDK at startup,
 * the ad position ids, and the event name strings.
 */
package demo;

public class Constants {
    // 以下常量值请填写你自己的，否则可能会广告加载失败


    public static final String TT_AppID ="YOUR_APP_ID";
    public static final String TTRewardId = "YOUR_REWARD_POSITION_ID";
    /**
     * Used by the splash screen as the position id of its portrait splash ad request.
     */
    public static final String TTSplashID ="YOUR_SPLASH_POSITION_ID";
    public static final String TTBannerId="YOUR_BANNER_POSITION_ID";
    public static final String TTChapingID="";
    public static final String TTXinXiLiuID="";
    public static final String TTInteractionId="YOUR_INTERACTION_POSITION_ID";


    public static final String MediaID="YOUR_MEDIA_ID";

    /*
     * TalkingData
     * */
    public static final String TalkData_ChannelId="233";
    public static final String TalkData_AppID="";

    public static final String TapDBAppID="";
    public static final String TrackingAppID="";

    public static final String TDRewardEvent ="Event_Reward";
    public static final String TDBannerEvent="Event_Banner";
    public static final String TDInteractionEvent="Event_InteractionAd";

}
