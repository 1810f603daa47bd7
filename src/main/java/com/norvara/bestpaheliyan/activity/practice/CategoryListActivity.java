/*
 * Lists practice categories in a two-column grid and opens a listing screen for the one tapped.
 * onCreate loads the categories through QueryHelper into a CategoryAdapter. setupAds then merges
 * native ads from AdManager into that adapter and loads a banner below the grid. The toolbar's up
 * arrow acts as Back.
 */
package com.norvara.bestpaheliyan.activity.practice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.activity.ListingActivity;
import com.norvara.bestpaheliyan.adapter.CategoryAdapter;
import com.norvara.bestpaheliyan.base.LifeActivity;
import com.norvara.bestpaheliyan.data.QueryHelper;
import com.norvara.bestpaheliyan.model.Category;
import com.norvara.bestpaheliyan.repository.AdManager;

import java.util.List;

public class CategoryListActivity extends LifeActivity implements CategoryAdapter.OnCategoryClickListener
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        setupToolbar(findViewById(R.id.toolbar), getString(R.string.practice), true);
        initViews();
        RecyclerView recyclerView = findViewById(R.id.recycler_view_main);
        // This two-column span is what CategoryAdapter.addAds pads its list to an even length for.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        List<Category> categories = QueryHelper.getCategories(this);
        adapter = new CategoryAdapter(this, categories);
        recyclerView.setAdapter(adapter);
        // This must run after adapter is assigned, because the ad observer calls adapter.addAds.
        setupAds();
    }

    /**
     * Kept as a field so the ad observer adds ads to the same adapter the grid shows.
     */
    private CategoryAdapter adapter;

    /**
     * The banner keeps whatever visibility the layout gives it until the listener hides it on a
     * failed load or shows it once an ad arrives.
     */
    private void setupAds()
    {
        // Insert native ads into the list once they are available
        AdManager.getInstance().getNativeAds().observe(this, ads -> adapter.addAds(ads));

        final AdView adView = findViewById(R.id.adView);
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdFailedToLoad(int i) {adView.setVisibility(View.GONE); }

            @Override
            public void onAdLoaded() { adView.setVisibility(View.VISIBLE); }
        });
        adView.loadAd(AdManager.buildAdRequest());

    }

    @Override
    public boolean onSupportNavigateUp()
    {
        onBackPressed();
        // Returning true reports the up navigation as handled.
        return true;
    }

    @Override
    public void onCategoryClick(int position, Category category)
    {
        // The whole Category travels as the "arg_category" extra, so it has to be Parcelable or
        // Serializable for putExtra to accept it.
        startActivity(new Intent(this, ListingActivity.class).putExtra("arg_category", category));
    }

}
