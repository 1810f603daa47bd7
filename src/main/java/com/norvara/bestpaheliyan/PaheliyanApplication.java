/*
 * Keeps a static reference to the running application, set in onCreate before Initializer.init(),
 * so static helpers such as AppPreferences can reach a Context.
 */
package com.norvara.bestpaheliyan;

import app.core.BaseApplication;
import app.core.setup.Initializer;

public class PaheliyanApplication extends BaseApplication {

    public static PaheliyanApplication instance;

    public static PaheliyanApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        Initializer.init();
    }
}
