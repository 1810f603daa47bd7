// Stand-in for Google Mobile Ads Facebook mediation: the adapter class that network extras are keyed by.
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public final class FacebookAdapter {

    /** Builds the network extras for FacebookAdapter. */
    public static final class FacebookExtrasBundleBuilder {

        /** Key of the flag set with setNativeAdChoicesIconExpandable. */
        private static final String KEY_EXPANDABLE_ICON = "expandable_icon";

        private boolean expandableIcon;

        public FacebookExtrasBundleBuilder setNativeAdChoicesIconExpandable(boolean expandableIcon) {
            this.expandableIcon = expandableIcon;
            return this;
        }

        /** Builds the extras bundle holding the flag. */
        public Bundle build() {
            Bundle extras = new Bundle();
            extras.putBoolean(KEY_EXPANDABLE_ICON, expandableIcon);
            return extras;
        }
    }
}
