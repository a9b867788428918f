// Stand-in for vivo's ad SDK, which no registry here serves: only what myPlayableVivo uses.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
}
