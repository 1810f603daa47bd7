/*
 * Offers the hint options from the hint layout and reports the chosen one to the host, which must
 * implement HintListener. onCreateDialog fills the header from the arguments, hides the two
 * removal options when SHOW_HINT is false and hides the video button unless AdManager holds a
 * loaded rewarded ad. onClick reads the current coin balance from UserDataManager and calls
 * onNotEnoughCoins instead of a paid option when the balance is short. The dialog itself changes
 * no coins.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.binding.HintBinding;
import com.norvara.bestpaheliyan.data.UserData;
import com.norvara.bestpaheliyan.data.UserDataManager;
import com.norvara.bestpaheliyan.repository.AdManager;

public class HintDialogFragment extends DialogFragment implements View.OnClickListener {

    private HintListener listener;
    /**
     * Argument keys shared by newInstance and onCreateDialog.
     */
    private static String MESSAGE_KEY = "MESSAGE";
    private static String SHOW_HINT_KEY = "SHOW_HINT";

    public static DialogFragment newInstance(boolean showHint, String message,
                                                 boolean cancellable) {
        HintDialogFragment dialogFragment = new HintDialogFragment();
        // cancellable goes to setCancelable, but onCreateDialog still sets the dialog itself
        // non-cancelable and not closed by outside touches.
        dialogFragment.setCancelable(cancellable);
        Bundle bundle = new Bundle();
        bundle.putString(MESSAGE_KEY, message);
        bundle.putBoolean(SHOW_HINT_KEY, showHint);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        HintBinding binding = HintBinding.inflate(LayoutInflater.from(getContext()));
        builder.setView(binding.getRoot());

        // getArguments() is expected non-null, since newInstance always sets it; with showHint
        // false the two removal options are hidden while reveal, video and close stay available.
        if (!this.getArguments().getBoolean(SHOW_HINT_KEY)) {
            binding.llRemoveOne.setVisibility(View.GONE);
            binding.llRemoveTwo.setVisibility(View.GONE);
        }

        binding.tvHeader.setText(getArguments().getString(MESSAGE_KEY));

        binding.llRemoveOne.setOnClickListener(this);
        binding.llRemoveTwo.setOnClickListener(this);
        binding.llRevealCorrectAnswer.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        // The video option is only offered when a rewarded ad is ready
        RewardedVideoAd rewardedAd = AdManager.getInstance().getLoadedRewardedAd().getValue();
        if (rewardedAd == null || !rewardedAd.isLoaded()) {
            binding.cvVideo.setVisibility(View.GONE);
        }
        // The label is set even when the button is hidden, with 50 filled into the watch_video
        // format string.
        binding.cvVideo.setText(
                this.getString(R.string.watch_video, 50)
        );
        binding.cvVideo.setOnClickListener(this);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        // getClass() throws NullPointerException here if the dialog has no window.
        window.getClass();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement HintListener, or this cast throws ClassCastException.
        this.listener = (HintListener) context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onClick(View v) {

        // The balance is read fresh on each click, so a change since the dialog opened is taken
        // into account.
        UserData data = UserDataManager.getInstance().getUserData().getValue();
        // A null UserData counts as zero coins, so each paid option then ends in onNotEnoughCoins.
        long coins = data == null ? 0 : data.getCoins();
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            dismiss();
            // The host hears of the dismissal only when isCancelable() returns false.
            if (!isCancelable()) {
                listener.onDismissHint();
            }
        } else if (id == R.id.cv_video) {
            // For the video option, dismiss() runs before the listener.
            dismiss();
            listener.onWatchVideo();
        } else {
            // Hints cost 50, 100 and 150 coins
            if (id == R.id.ll_remove_one) {

                // A shortfall leaves the dialog open so another option can be chosen. On success
                // the listener runs before dismiss().
                if (coins < 50L) {
                    listener.onNotEnoughCoins();
                } else {
                    listener.onRemoveOne();
                    dismiss();
                }

            } else if (id == R.id.ll_remove_two) {
                if (coins < 100L) {
                    listener.onNotEnoughCoins();
                } else {
                    listener.onRemoveTwo();
                    dismiss();
                }
            } else if (id == R.id.ll_reveal_correct_answer) {
                // With 120 coins, the first two options pass their checks, while this one needs
                // 150 and calls onNotEnoughCoins instead.
                if (coins < 150L) {
                    listener.onNotEnoughCoins();
                } else {
                    listener.onRevealAnswer();
                    dismiss();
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
