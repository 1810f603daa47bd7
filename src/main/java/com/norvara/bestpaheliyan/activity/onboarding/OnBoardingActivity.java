/*
 * Runs a five-page swipeable introduction and then opens the home screen. onCreate wires the
 * pager, the tab dots and three buttons. Each page change records its index in pageIndex and, on
 * the last page, swaps Next and Skip for Finish. Next advances from that index, while Finish or
 * Skip leave through openMainActivity. The onboarding-completed preference is set as soon as the
 * screen is created, before any button is pressed.
 */
package com.norvara.bestpaheliyan.activity.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.norvara.bestpaheliyan.AppPreferences;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.activity.home.MainActivity;
import com.norvara.bestpaheliyan.binding.ActivityOnBoardingBinding;

public class OnBoardingActivity extends AppCompatActivity implements View.OnClickListener
{
    private ActivityOnBoardingBinding binding;

    /**
     * Index of the page last selected, kept in step by onPageSelected so that Next moves on from
     * wherever the user swiped to.
     */
    private int pageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityOnBoardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.viewPager.setAdapter(new OnBoardingAdapter(getSupportFragmentManager()));
        // pageChangeListener is set by a field initializer, so it already exists when onCreate
        // runs even though it is declared further down.
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        binding.tabLayout.setupWithViewPager(binding.viewPager, true);
        binding.introBtnNext.setOnClickListener(this);
        binding.introBtnFinish.setOnClickListener(this);
        binding.btnSkip.setOnClickListener(this);
        AppPreferences.setBoardingCompleted();
    }

    private void openMainActivity()
    {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, a MainActivity already in the task is brought forward
        // and handed the intent instead of a second copy being made; finish() then removes this
        // screen so Back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrolled(int position, float v, int i1)
        {
            // Not implemented.
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {
            // Not implemented.
        }

        @Override
        public void onPageSelected(int position)
        {
            pageIndex = position;
            // Position 4 is the last of the five pages OnBoardingAdapter reports, and only Finish
            // is shown there.
            binding.introBtnNext.setVisibility(position==4? View.GONE: View.VISIBLE);
            binding.introBtnFinish.setVisibility(position==4? View.VISIBLE: View.GONE);
            binding.btnSkip.setVisibility(position==4? View.GONE: View.VISIBLE);
        }
    };

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if(id == R.id.intro_btn_next) {
            // The pre-increment stores the new index before the pager moves, and onPageSelected
            // then writes the same value back.
            binding.viewPager.setCurrentItem(++pageIndex, true);
        } else if(id == R.id.intro_btn_finish || id == R.id.btn_skip) {
            openMainActivity();
        }
    }

    /**
     * Has the same effect as the Skip button; the view argument is not read.
     */
    public void skip(View view)
    {
        openMainActivity();
    }
}
