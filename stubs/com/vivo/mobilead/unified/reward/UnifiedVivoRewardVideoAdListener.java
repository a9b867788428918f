// Stand-in for vivo's ad SDK, which no registry here serves: only what myPlayableVivo uses.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdReady();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClose();

    void onAdClick();

    void onAdShow();

    void onRewardVerify();
}
