/*
 * Runs the app under Robolectric and checks the vivo channel's start-up, rewarded-video and exit
 * flows. Each test launches the activity, whose SDK calls post their answers to the main looper.
 * The tests then idle that looper, or click the latest AlertDialog, to deliver those callbacks.
 * The order and exact text of the logged messages are part of what is checked.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The app as its manifest joins it: Robolectric creates dGameApplication, then launches the activity. */
@RunWith(RobolectricTestRunner.class)
public class dGameAppTest {

	private static dGameAppAndroidActivity launch()
	{
		// setup() takes the activity through create, start and resume, and the first test expects
		// the SDK's posted answers to be logged by then.
		return Robolectric.buildActivity(dGameAppAndroidActivity.class).setup().get();
	}

	private static List<String> logs(String tag)
	{
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static void press(int button)
	{
		// Idling the main looper lets the click, and anything it posts such as a new load, run
		// before the test asserts.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void appStartInitsSdksShowsSplashAndPreloadsRewarded()
	{
		dGameAppAndroidActivity activity = launch();
		assertSame(activity, dGameAppAndroidActivity.Instance);
		// splash: onAdReady, onAdShow; then the rewarded video's onAdReady
		assertEquals(List.of("initSdk " + myConfig.VIVO_APP_ID, "registerAccountCallback", "suceess",
				"onAdReady", "onAdShow", "onAdReady"), logs("viads"));
		assertTrue(activity.m_playable.isInterstitialAvailable(1));
	}

	@Test
	public void rewardedShowReportsWhetherTheRewardWasEarned()
	{
		myPlayable playable = launch().m_playable;
		playable.ShowAdInterstitial(1);
		assertTrue(playable.isInterstitialShowing(1));
		press(AlertDialog.BUTTON_POSITIVE);
		// Closing the video starts a fresh load, which press already delivered, so type 1 is ready
		// again.
		assertFalse(playable.isInterstitialShowing(1));
		assertTrue(playable.isInterstitialAvailable(1));

		playable.ShowAdInterstitial(1);
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(List.of("OnRewardedVerify true", "OnRewardedVerify false"), logs("dGameActivity"));
	}

	@Test
	public void rewardedWithNoneReadyShowsNothingAndStartsOneLoad()
	{
		myPlayable playable = launch().m_playable;
		playable.ShowAdInterstitial(1);
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		// Clearing the log leaves only what the second call produces.
		ShadowLog.clear();

		playable.ShowAdInterstitial(1);
		// The same dialog is still the latest, so the second call opened nothing.
		assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(playable.isInterstitialAvailable(1));
		shadowOf(Looper.getMainLooper()).idle();
		// one load answered, though two calls asked while it ran
		assertEquals(List.of("ShowAdInterstitial 1", "onAdReady"), logs("viads"));
		// Only type 1 was ever loaded, so type 2 stays unavailable.
		assertFalse(playable.isInterstitialAvailable(2));
		assertTrue(playable.isInterstitialAvailable(1));
	}

	@Test
	public void backKeyExitsOnlyOnConfirm()
	{
		dGameAppAndroidActivity activity = launch();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		press(AlertDialog.BUTTON_NEGATIVE);
		// Cancel keeps the activity running, and only Exit finishes it.
		assertFalse(activity.isFinishing());

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
