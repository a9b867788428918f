// Stand-in for vivo's union (account) SDK, which no registry here serves: only what myPlayableVivo uses.
package com.vivo.unionsdk.open;

public class VivoConfigInfo {
    public void setPassPrivacy(boolean passPrivacy) {
    }
}
