// Stand-in for vivo's union (account) SDK, which no registry here serves: only what myPlayableVivo uses.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
