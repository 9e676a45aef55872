// Stand-in for the vivo ad SDK, not the SDK itself: its ads never fail, so no error is made.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
}
