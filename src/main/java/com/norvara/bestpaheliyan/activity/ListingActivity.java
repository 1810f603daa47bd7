/*
 * Lists the riddles of the category passed in the intent and handles each item action from the
 * adapter. Copy and share act on the question, an answer reveal costs one life, and an item click
 * opens DetailsPageActivity at that riddle. Native ads from the shared AdManager LiveData are
 * handed to the adapter as they arrive, and a banner ad is loaded.
 */
package com.norvara.bestpaheliyan.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.adapter.PaheliAdapter;
import com.norvara.bestpaheliyan.base.LifeActivity;
import com.norvara.bestpaheliyan.binding.ActivityListingBinding;
import com.norvara.bestpaheliyan.data.QueryHelper;
import com.norvara.bestpaheliyan.data.UserDataManager;
import com.norvara.bestpaheliyan.dialog.AnswerDialogFragment;
import com.norvara.bestpaheliyan.dialog.LifeDialogFragment;
import com.norvara.bestpaheliyan.model.Category;
import com.norvara.bestpaheliyan.model.Riddle;
import com.norvara.bestpaheliyan.repository.AdManager;
import com.norvara.bestpaheliyan.repository.ShareHelper;

import java.util.List;

public class ListingActivity extends LifeActivity implements PaheliAdapter.PaheliClickListener {

    private Category category;
    private List<Riddle> riddles;
    private PaheliAdapter adapter;

    /**
     * Runs on each LiveData emission and dereferences adapter, so observation must start only
     * after the adapter exists.
     */
    private Observer<? super List<UnifiedNativeAd>> nativeAdsObserver = nativeAds -> adapter.addAds(nativeAds);

    private void setupAds() {
        AdManager.getInstance().getNativeAds().observe(this,nativeAdsObserver);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(AdManager.buildAdRequest());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCopy(int position, Riddle riddle) {
        ShareHelper.copyToClipboard(this, riddle.question);
    }

    @Override
    public void onAnswer(int position, Riddle riddle) {

        DialogFragment dialogFragment;
        String tag;
        // With zero lives nothing is deducted and the earn-life dialog is shown; otherwise exactly
        // one life is charged per revealed answer. Unlike DetailsPageActivity, no interstitial
        // click is counted here.
        int lives = userData.getLife();

        if (lives == 0) {
            dialogFragment = LifeDialogFragment.newInstanceWithMessage(getString(R.string.life_message_play));
            tag = "EarnLifeDIalog";
        } else {
            UserDataManager.getInstance().deductLife(1);
            dialogFragment = AnswerDialogFragment.newInstance(riddle.answer);
            tag = "NoticeDialogFragment";
        }

        dialogFragment.show(getSupportFragmentManager(),tag);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityListingBinding binding = ActivityListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();

        category = getIntent().getParcelableExtra("arg_category");

        setupToolbar(binding.appBar.toolbar, category.title, true);

        riddles = QueryHelper.getRiddles(this, category.name);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PaheliAdapter(this, riddles);
        binding.recyclerView.setAdapter(adapter);

        // Called last because the native-ad observer feeds the adapter created above.
        setupAds();
    }

    @Override
    public void onItemClick(int position, Riddle riddle) {
        Intent intent = new Intent(this, DetailsPageActivity.class);
        // The adapter position is not passed; the riddle's index in riddles is, matching the list
        // DetailsPageActivity reloads for the same category. indexOf returns the first equal
        // riddle, or -1 if none matches.
        intent.putExtra("arg_position", riddles.indexOf(riddle));
        intent.putExtra("arg_category", category);
        startActivity(intent);
    }

    @Override
    public void onShare(int position, Riddle riddle) {
        ShareHelper.shareText(this, riddle.question);
    }

}
