// Stand-in for vivo's ad SDK, which no registry here serves: only what myPlayableVivo uses.
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void suceess();

    void failed(VivoAdError vivoAdError);
}
