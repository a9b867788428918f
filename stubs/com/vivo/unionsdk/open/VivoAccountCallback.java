// Stand-in for vivo's union (account) SDK, which no registry here serves: only what myPlayableVivo uses.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openid, String authtoken, String userName);

    void onVivoAccountLogout(int i);

    void onVivoAccountLoginCancel();
}
