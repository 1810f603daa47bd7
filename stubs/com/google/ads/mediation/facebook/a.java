// Stand-in for Google Mobile Ads Facebook mediation: builds the network extras for FacebookAdapter.
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public final class a {

    /** Key of the flag set with b(boolean). */
    private static final String KEY_FLAG = "flag";

    private boolean flag;

    public a b(boolean flag) {
        this.flag = flag;
        return this;
    }

    /** Builds the extras bundle holding the flag. */
    public Bundle a() {
        Bundle extras = new Bundle();
        extras.putBoolean(KEY_FLAG, flag);
        return extras;
    }
}
