package com.norvara.bestpaheliyan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.b;
import androidx.fragment.app.c_2;

import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.binding.HintBinding;
import com.norvara.bestpaheliyan.data.UserData;
import com.norvara.bestpaheliyan.data.UserDataManager;
import com.norvara.bestpaheliyan.repository.AdManager;

/**
 * Offers coin-priced hints, a cancel icon and an optional video. The host context must implement
 * HintListener.
 */
public class HintDialogFragment extends c_2 implements View.OnClickListener {

    private HintListener listener;
    private static String MESSAGE_KEY = "MESSAGE";
    private static String SHOW_HINT_KEY = "SHOW_HINT";

    public static c_2 newInstance(boolean showHint, String message,
                                                 boolean cancellable) {
        HintDialogFragment dialogFragment = new HintDialogFragment();
        // cancellable goes to B1, but A1 still sets the dialog itself non-cancelable and not
        // closed by outside touches.
        dialogFragment.B1(cancellable);
        Bundle bundle = new Bundle();
        bundle.putString(MESSAGE_KEY, message);
        bundle.putBoolean(SHOW_HINT_KEY, showHint);
        dialogFragment.n1(bundle);
        return dialogFragment;
    }

    @Override
    public Dialog A1(Bundle savedInstanceState) {
        b.a builder = new b.a(g1());

        HintBinding binding = HintBinding.inflate(LayoutInflater.from(i()));
        builder.m(binding.getRoot());

        // When showHint is false, only the two remove options are hidden. Reveal stays available.
        if (!this.o().getBoolean(SHOW_HINT_KEY)) {
            binding.llRemoveOne.setVisibility(View.GONE);
            binding.llRemoveTwo.setVisibility(View.GONE);
        }

        String s = o().getString(MESSAGE_KEY);
        binding.tvHeader.setText(s);

        binding.llRemoveOne.setOnClickListener(this);
        binding.llRemoveTwo.setOnClickListener(this);
        binding.llRevealCorrectAnswer.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        // The video option is only offered when a rewarded ad is ready
        com.google.android.gms.ads.a0.c_2 rewardedAd = AdManager.getInstance().getRewardItem().d();
        if (rewardedAd == null || !rewardedAd.isLoaded()) {
            binding.cvVideo.setVisibility(View.GONE);
        }
        // 50 fills the format argument of watch_video. The text and listener are set even when the
        // button is hidden.
        binding.cvVideo.setText(
                this.L(R.string.watch_video, 50)
        );
        binding.cvVideo.setOnClickListener(this);
        Dialog show = builder.a();
        Window window = show.getWindow();
        window.getClass();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches do not close the dialog, so it only closes through the
        // handlers in onClick.
        show.setCancelable(false);
        show.setCanceledOnTouchOutside(false);
        return show;
    }

    @Override
    public void F0(View view, Bundle bundle) {
        super.F0(view, bundle);
    }

    @Override
    public void d0(Context context) {
        super.d0(context);
        this.listener = (HintListener) context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onClick(View v) {

        // Missing user data counts as 0 coins, so every paid option then reports not enough coins.
        UserData data = UserDataManager.getInstance().getUserData().d();
        long coins = data == null ? 0 : data.getCoins();
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            w1();
            // The host hears of the dismissal only when z1() returns false.
            if (!z1()) {
                listener.onDismissHint();
            }
        } else if (id == R.id.cv_video) {
            // For the video option, w1() runs before the listener.
            w1();
            listener.onWatchVideo();
        } else {
            // Hints cost 50, 100 and 150 coins
            if (id == R.id.ll_remove_one) {

                // A shortfall leaves the dialog open so another option can be chosen. On success
                // the listener runs before w1().
                if (coins < 50L) {
                    listener.onNotEnoughCoins();
                } else {
                    listener.onRemoveOne();
                    w1();
                }

            } else if (id == R.id.ll_remove_two) {
                if (coins < 100L) {
                    listener.onNotEnoughCoins();
                } else {
                    listener.onRemoveTwo();
                    w1();
                }
            } else if (id == R.id.ll_reveal_correct_answer) {
                if (coins < 150L) {
                    listener.onNotEnoughCoins();
                } else {
                    listener.onRevealAnswer();
                    w1();
                }
            }
        }
    }

    public interface HintListener {
        void onDismissHint();

        void onNotEnoughCoins();

        void onRemoveOne();

        void onRemoveTwo();

        void onRevealAnswer();

        void onWatchVideo();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
