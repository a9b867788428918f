package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

public class dGameAppAndroidActivity extends Activity {

	protected static String TAG = "dGameActivity";
	public static dGameAppAndroidActivity Instance;

	// the channel's ad bridge, reached by the game through Instance
	public myPlayable m_playable;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Instance = this;
		switch(myConfig.Channel_Name)
		{
		case "vivo":
			m_playable = new myPlayableVivo();
			m_playable.Init(this);
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			// the SDK asks before the app exits
			myPlayableVivo.ExitApp();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Where the game hears whether the rewarded video earned its reward.
	 */
	public void OnRewardedVerify(boolean bVerified)
	{
		Log.i(TAG,"OnRewardedVerify "+bVerified);
	}
}
