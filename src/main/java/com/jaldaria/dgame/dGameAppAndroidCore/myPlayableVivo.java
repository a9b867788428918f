/*
 * Connects the game to vivo's union SDK and ad SDK. A static step initialises the union SDK, and
 * the per-activity Init records privacy consent, registers an account callback and starts the ad
 * manager. Once the ad manager reports success, a splash ad is shown and a rewarded video is
 * preloaded. Four flags track the rewarded video's loading, ready, rewarded and showing state: the
 * listener updates them and the show and availability methods read them. Closing an ad reports the
 * reward to the activity and starts the next load.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class myPlayableVivo extends myPlayable {

	protected static String TAG = "viads";
	/**
	 * Read by InitStatic as its guard; InitStatic itself does not set it.
	 */
	public static boolean m_bInited = false;

	//vivo advert
	protected UnifiedVivoRewardVideoAd m_vivoRewardVideoAd; //激励视频广告
	/**
	 * True from the start of a request until onAdReady or onAdFailed, so repeated requests in that
	 * window are dropped.
	 */
	protected boolean m_bRewardedLoading = false;
	protected boolean m_bRewardedReady = false;
	/**
	 * Reset just before each show and set by onRewardVerify, so onAdClose reports only a reward
	 * earned during the ad that just closed.
	 */
	protected boolean m_bRewardedVerified = false;
	protected boolean m_bShowing = false;

	@Override
	public void Init(Activity activity){
		// The parent's Init runs first; the ad code below later passes the inherited m_activity to
		// the splash and rewarded ads.
		super.Init(activity);
		VivoUnionSDK.onPrivacyAgreed(activity);

		Log.i(TAG,"registerAccountCallback");
		// The login, logout and cancel callbacks only log and change no state here.
		VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
			public void onVivoAccountLogin(String openid, String authtoken, String userName)
			{
				Log.i(TAG,"onVivoAccountLogin");
			}
			public void onVivoAccountLogout(int i)
			{
				Log.i(TAG,"onVivoAccountLogout");
			}
			public void onVivoAccountLoginCancel()
			{
				Log.i(TAG,"onVivoAccountLoginCancel");
			}
		});

        // The controller answers the SDK's permission queries; each flag is true, and null IMEI
        // and location leave those values to the SDK.
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(myConfig.VIVO_MEDIA_ID)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true; // 是否允许读取手机硬件信息 (关闭时禁止查询硬件信息)
                    }

                    @Override
                    public String getImei() {
                        return null; // 设备imei标识(默认使用当前设备imei)
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;  // 是否允许访问位置信息(关闭时禁止使用相关接口)
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;  // 用户手动填写的地理位置信息(在允许访问位置信息前提下可选择上传)
                    }


                    @Override
                    public boolean isCanUseWifiState() {
                        return true;  // 是否允许获取当前任意WIFI状态(关闭时禁止使用相关接口)
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;  // 是否允许写入外部存储(关闭时禁止使用相关接口)
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true; // 是否允许获取设备应用程序列表（关闭时禁止使用相关接口）
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true; // 是否允许获取国际移动用户识别码（关闭时禁止使用相关接口）
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true; // 是否运行个性化推荐（开启时为个性化推荐广告，关闭时为非个性化推荐广告）
                    }
                }).build();
		// Loading is started only from the success callback; on failure only the error is logged,
		// and no splash or rewarded video is requested until a later call asks for one.
		VivoAdManager.getInstance().init(dGameApplication.Instance, config, new VInitCallback() {
			@Override
			public void suceess() {
				Log.d(TAG, "suceess");
	            showSplash();
				requestRewardedVideo();
			}

			@Override
			public void failed(VivoAdError vivoAdError) {
				Log.e(TAG, "failed: " + vivoAdError.toString());
			}
		});

	}

	/**
	 * Uses the application instance, not an activity, so it can run during startup from
	 * myConfig.Init before any activity-level Init.
	 */
	static void InitStatic()
	{
		if(!m_bInited)
		{
			Log.i(TAG,"initSdk "+myConfig.VIVO_APP_ID);
			VivoConfigInfo configInfo = new VivoConfigInfo();
			configInfo.setPassPrivacy(false);
			VivoUnionSDK.initSdk(dGameApplication.Instance, myConfig.VIVO_APP_ID, false, configInfo);
		}
	}

	static void ExitApp()
	{
		// The SDK decides whether to exit. Only a confirm finishes the current activity; a cancel
		// leaves the game running.
		VivoUnionSDK.exit(dGameAppAndroidActivity.Instance, new VivoExitCallback() {
			@Override
			public void onExitConfirm() {
				dGameAppAndroidActivity.Instance.finish();
			}
			@Override
			public void onExitCancel() {

			}
		});
	}

	/**
	 * Each call builds and loads a new splash ad held only in a local variable. Every listener
	 * callback only logs, so the game's state does not change whatever the outcome.
	 */
	public void showSplash() {
        // 创建开屏广告对象，传入广告位id及回调对象
        AdParams.Builder builder = new AdParams.Builder(myConfig.VIVO_SPLASH_ID);
        // 设置超时时间 ms (500~5000)， 不设置默认3000ms, 超时后广告返回超时原因, 超时时间过短可能会导致拉取不到广告
        builder.setFetchTimeout(5000);
        // 设置开屏方向
        builder.setSplashOrientation(1);
		AdParams adParams = builder.build();
        UnifiedVivoSplashAd splashAd = new UnifiedVivoSplashAd(m_activity, new UnifiedVivoSplashAdListener() {
            /**
             * 广告素材获取成功, 开屏会执行此回调
             * 自渲染开屏不调用
             * @param view
             */
    		public void onAdReady(View view)
            {
                Log.d(TAG, "onAdReady");
            }
            /**
             * 开屏广告请求失败
             * 开屏回调该方法，自渲染请求失败会调用该方法并返回
             * @param vivoAdError
             */
    		public void onAdFailed(VivoAdError vivoAdError)
            {
                Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            }
            /**
             * 开屏广告点击回调方法
             */
    		public void onAdClick()
            {
                Log.d(TAG, "onAdClick");
            }
            /**
             * 广告被关闭时回调，出现条件：广告展示状态期间，用户主动跳过/倒计时结束后自动跳转时出现
             * 自渲染开屏，出现条件：广告展示状态时用户点击自定义的跳过按钮主动跳过调用
             */
    		public void onAdSkip()
            {
                Log.d(TAG, "onAdSkip");
            }
            /**
             * 广告倒计时结束后执行的回调
             */
    		public void onAdTimeOver()
            {
                Log.d(TAG, "onAdTimeOver");
            }
            /**
             * 开屏展示
             */
    		public void onAdShow()
            {
                Log.d(TAG, "onAdShow");
            }

        }, adParams);
        splashAd.loadAd();
    }

    /**
     * The guard stops parallel loads. Otherwise the ready flag is cleared and a new ad object
     * replaces m_vivoRewardVideoAd, so only the latest request can be shown.
     */
    public void requestRewardedVideo() {
        if(m_bRewardedLoading)
        	return;
        m_bRewardedLoading = true;
        m_bRewardedReady = false;
        // 创建广告位id, 创建激励视频广告对象，传入广告位id及回调对象
        AdParams adParams = new AdParams.Builder(myConfig.VIVO_REWARDED_ID).build();
        m_vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(m_activity, adParams, new UnifiedVivoRewardVideoAdListener() {
            /**
             * 广告准备完毕回调
             */
    		public void onAdReady() {
                Log.d(TAG, "onAdReady");
                m_bRewardedLoading = false;
                m_bRewardedReady = true;
            }
            /**
             * 广告请求失败
             * @param vivoAdError
             */
    		public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
                // The ready flag stays false after a failure; clearing the loading flag is what
                // lets the next show or availability check retry.
                m_bRewardedLoading = false;
            }
            /**
             * 广告被关闭时回调，通知是否已获得奖励并重新拉取下一个广告
             */
    		public void onAdClose() {
                Log.d(TAG, "onAdClose");
                // Reports the reward result, then starts loading the next video. m_bShowing is
                // cleared only after that, so it stays true while the new request is set up.
                dGameAppAndroidActivity.Instance.OnRewardedVerify(m_bRewardedVerified);
                requestRewardedVideo();
                m_bShowing = false;
            }
            /**
             * 广告点击。当广告展示后发生点击时回调。
             */
    		public void onAdClick() {
                Log.d(TAG, "onAdClick");
            }
            /**
             * 广告展示。当广告展示或二次展示时调用。
             */
    		public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }
            /**
             * 奖励验证通过，记录用户已获得奖励
             */
    		public void onRewardVerify() {
                Log.d(TAG, "onRewardVerify");
                m_bRewardedVerified = true;
            }
        });
        // 创建完广告对象后调用该方法，拉取广告数据
        m_vivoRewardVideoAd.loadAd();
    }

	/**
	 * Only type 1 is handled; other types just log. Example: if the video is not ready and a load
	 * is in flight, requestRewardedVideo returns at once, so nothing is shown and no second load
	 * starts.
	 */
	@Override
	public void ShowAdInterstitial(int adType) {
		Log.i(TAG,"ShowAdInterstitial "+adType);
		// 横屏激励
		if (adType == 1) {
			// 激励视频
			if(m_bRewardedReady && (m_vivoRewardVideoAd != null))
			{
				m_bShowing = true;
				// Clearing the ready flag before showing means a second call during playback goes
				// to the request branch instead of showing the same ad again.
				m_bRewardedReady = false;
				m_bRewardedVerified = false;
				m_vivoRewardVideoAd.showAd(m_activity);
			}else{
				requestRewardedVideo();
			}
		}	
	}
	/**
	 * For type 1 this returns true only when a video is ready; otherwise it starts a load (skipped
	 * if one is running) and returns false. Every other type returns false.
	 */
	@Override
	public boolean isInterstitialAvailable(int adType) {
		// 横屏激励
		if (adType == 1) {
			if(m_bRewardedReady)
				return m_bRewardedReady;
			requestRewardedVideo();
		}
		return false;
	}

	@Override
	public boolean isInterstitialShowing(int adType) {
		// adType is ignored; this reports whether a rewarded video is showing, set when one is
		// shown and cleared in onAdClose.
		return m_bShowing;
	}


}
