/*
 * Shows all levels in a four-column grid and mixes native ads into the list as they arrive. When
 * player state loads, it marks the current level and scrolls to it. A tap opens LevelPlayActivity
 * with the level in "arg_level" only if the level is not beyond the player's current one.
 */
package com.norvara.bestpaheliyan.activity.levels;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.adapter.LevelAdapter;
import com.norvara.bestpaheliyan.base.CoinsActivity;
import com.norvara.bestpaheliyan.data.QueryHelper;
import com.norvara.bestpaheliyan.data.UserData;
import com.norvara.bestpaheliyan.model.Level;
import com.norvara.bestpaheliyan.repository.AdManager;

import java.util.ArrayList;

public class ShowLevelsActivity extends CoinsActivity implements LevelAdapter.LevelClickListener, Observer<UserData> {

    private RecyclerView levelsList;

    private LevelAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_levels);
        // The observer in setupAds uses adapter before onCreate assigns it. LiveData delivers to a
        // lifecycle observer only once the activity has started, which is after onCreate, so
        // adapter is set by then.
        setupAds();
        setupToolbar(findViewById(R.id.toolbar), getString(R.string.play), true);
        initViews();


        levelsList = findViewById(R.id.recyclerView);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        levelsList.setLayoutManager(layoutManager);

        // The cast requires QueryHelper to return an ArrayList.
        ArrayList<Level> levels = (ArrayList<Level>) QueryHelper.getAllLevels(this);
        adapter = new LevelAdapter(levels, this, 0);
        levelsList.setAdapter(adapter);
    }

    private void setupAds() {
        AdManager.getInstance().getNativeAds().observe(this, nativeAds -> {
            adapter.addAds(nativeAds);
            // The ads move the levels on, so the current level is scrolled to again.
            if (userData != null) levelsList.scrollToPosition(adapter.getPosition(userData.getLevel()));
        });
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(AdManager.buildAdRequest());
    }

    @Override
    public void onPlayerStateLoaded(UserData userData) {
        super.onPlayerStateLoaded(userData);
        int currentLevel = userData.getLevel();
        adapter.setCurrentLevel(currentLevel);
        // Ads take positions in the list, so the adapter gives the current level's position.
        levelsList.scrollToPosition(adapter.getPosition(currentLevel));
    }

    @Override
    public void onLevelClick(final int level) {
        // Taps are ignored until player state has arrived.
        if (userData == null) return;

        int currentLevel = userData.getLevel();

        if (level > currentLevel) {
            // The toast shows a 1-based number. With current level 3, tapping 5 shows "Complete
            // level 4 first !!!".
            Toast.makeText(this, "Complete level " + (currentLevel + 1) + " first !!!", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, LevelPlayActivity.class);
        // level is passed unchanged as LevelPlayActivity's 0-based levelIndex.
        intent.putExtra("arg_level", level);
        startActivity(intent);
    }
}
