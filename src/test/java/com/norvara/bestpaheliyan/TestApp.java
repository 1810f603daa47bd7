package com.norvara.bestpaheliyan;

import com.norvara.bestpaheliyan.data.UserDataManager;
import com.norvara.bestpaheliyan.repository.AdManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Each test gets a new Application from Robolectric, but static state outlives it. This starts a
 * test as a new process would: the manifest's providers installed and the app's singletons built
 * afresh on the new Application.
 */
public final class TestApp {

    private TestApp() {
    }

    public static void start() throws Exception {
        AppStart.installProviders();
        renew(UserDataManager.class);
        renew(AdManager.class);
    }

    private static void renew(Class<?> type) throws Exception {
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field instance = type.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, constructor.newInstance());
    }
}
