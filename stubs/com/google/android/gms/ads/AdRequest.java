// Stand-in for the Google Mobile Ads (AdMob) service, which no registry here serves: only the
// members that this app calls. There is no ad server, so no ad ever loads.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /**
         * Ignores deviceId, unlike the real builder.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
