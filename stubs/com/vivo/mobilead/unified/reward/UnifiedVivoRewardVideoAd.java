// Stand-in for vivo's ad SDK, which no registry here serves: only what myPlayableVivo uses.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoRewardVideoAd {
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.listener = listener;
    }

    /** Answers ready on the main thread. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(listener::onAdReady);
    }

    /** A plain dialog stands for the video: watched to the end earns the reward, closing early does not. */
    public void showAd(Activity activity) {
        listener.onAdShow();
        new AlertDialog.Builder(activity)
                .setMessage("Rewarded video")
                .setCancelable(false)
                .setPositiveButton("Watched to the end", (dialog, which) -> {
                    listener.onRewardVerify();
                    listener.onAdClose();
                })
                .setNegativeButton("Close early", (dialog, which) -> listener.onAdClose())
                .show();
    }
}
