/*
 * Base for the app's screens: it sets a toolbar as the action bar, with an optional up arrow that
 * acts like back. On every start it asks the shared user-data manager to regenerate lives and
 * coins from elapsed time.
 */
package com.norvara.bestpaheliyan.base;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norvara.bestpaheliyan.data.UserDataManager;

public abstract class BaseActivity extends AppCompatActivity {
    protected ActionBar actionBar;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * A null toolbar skips action-bar setup, and then the title is applied only if an action bar
     * was stored by an earlier call.
     */
    public void setupToolbar(Toolbar toolbar, String title, boolean showUpButton) {
        if(toolbar != null) {
            setSupportActionBar(toolbar);
            actionBar = getSupportActionBar();
            if(showUpButton && actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        setToolbarTitle(title);
    }

    public void setToolbarTitle(String title) {
        if(actionBar != null)
            actionBar.setTitle(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on each start, including a return from another screen, so regeneration catches
        // up whenever a screen becomes visible.
        UserDataManager.getInstance().regenerateLivesAndCoins();
    }
}
