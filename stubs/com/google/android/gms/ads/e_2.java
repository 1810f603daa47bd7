// Stand-in for Google Mobile Ads: the ad request, built with e_2.a.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class e_2 {

    private final Map<Class<?>, Bundle> networkExtras;
    private final Set<String> testDevices;

    private e_2(a builder) {
        networkExtras = Collections.unmodifiableMap(new HashMap<>(builder.networkExtras));
        testDevices = Collections.unmodifiableSet(new HashSet<>(builder.testDevices));
    }

    public static final class a {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private final Set<String> testDevices = new HashSet<>();

        /** Adds extras for one mediation network adapter; a later call for the same adapter replaces them. */
        public a b(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        /** Marks a device as a test device. */
        public a c(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        /** Builds the request from what was added so far. */
        public e_2 d() {
            return new e_2(this);
        }
    }
}
