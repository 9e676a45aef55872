// Stand-in for the vivo ad SDK, not the SDK itself: only what this app calls. It fetches nothing,
// so the fetch timeout and orientation are taken and not used.
package com.vivo.mobilead.unified.base;

public class AdParams {
    final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setFetchTimeout(int timeout) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
