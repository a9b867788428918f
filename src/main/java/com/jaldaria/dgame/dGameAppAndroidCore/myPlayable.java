package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;

/**
 * Base of a channel's ad bridge: keeps the activity, and the channel answers the ad calls.
 */
public abstract class myPlayable {

	protected Activity m_activity;

	public void Init(Activity activity){
		m_activity = activity;
	}

	public abstract void ShowAdInterstitial(int adType);

	public abstract boolean isInterstitialAvailable(int adType);

	public abstract boolean isInterstitialShowing(int adType);
}
