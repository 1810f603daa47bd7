// Stand-in for Google Mobile Ads: callbacks of the native ad loader; override the ones needed.
package com.google.android.gms.ads;

public abstract class c_2 {

    /** The ads could not be loaded. */
    public void g(int errorCode) {
    }
}
