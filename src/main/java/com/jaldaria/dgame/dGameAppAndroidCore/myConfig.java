/*
 * Constant app, SDK and channel names and the vivo ad slot IDs read by myPlayableVivo, plus a
 * startup hook that runs the static SDK setup for the configured channel.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

public class myConfig {
	public static final String APP_Name =				"ShelfLink";
    public static final String SDK_Name = 				"web";
    public static final String Channel_Name = 			"vivo";

	//for ad support
	public static final String VIVO_APP_ID              = "YOUR_VIVO_APP_ID";
	public static final String VIVO_SPLASH_ID           = "YOUR_VIVO_SPLASH_ID";
	public static final String VIVO_MEDIA_ID            = "YOUR_VIVO_MEDIA_ID";
	public static final String VIVO_REWARDED_ID         = "YOUR_VIVO_REWARDED_ID";


	public static String TT_APP_ID                  	= "";	//穿山甲
	public static String TT_SPLASH_ID               	= "";
	public static String TT_BANNER_ID               	= "";
	public static String TT_FULLSCREENVIDEO_ID          = "";
	public static String TT_NATIVE_ID                   = "";
	public static String TT_INTERSTITIAL_ID             = "";
	public static String TT_REWARDED_ID                 = "";

	/**
	 * Channel_Name is the constant "vivo", so this switch always reaches
	 * myPlayableVivo.InitStatic; any other name would match no case and do nothing.
	 */
	public static void Init()
	{
		// support ads
		switch(Channel_Name)
		{
		case "vivo":
			myPlayableVivo.InitStatic();
			break;
		}

	}
}
