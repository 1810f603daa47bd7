/*
 * Builds a non-cancelable dialog from the answer string stored in its arguments, with an OK button
 * that dismisses it. onCreateDialog creates the ad holder, and onActivityCreated later subscribes
 * the fragment to the shared native ad list held by AdManager. Each later change to that list can
 * put one randomly chosen ad into the dialog.
 */
package com.norvara.bestpaheliyan.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.repository.AdManager;
import com.norvara.bestpaheliyan.view.NativeAdViewHolder;

import java.util.List;
import java.util.Random;

/**
 * Shows an answer string in a dialog. It fills a hidden ad slot when onChanged receives a non-empty list
 * of ads.
 */
public class AnswerDialogFragment extends DialogFragment implements View.OnClickListener,
        Observer<List<UnifiedNativeAd>> {
    /**
     * Set in onCreateDialog and read in onChanged; it wraps the ad view inside the inflated dialog
     * layout.
     */
    private NativeAdViewHolder adViewHolder;


    public static AnswerDialogFragment newInstance(String answer) {
        Bundle args = new Bundle();
        // The answer is carried in the arguments bundle under "answer", which onCreateDialog reads back when
        // the dialog is built.
        args.putString("answer", answer);
        AnswerDialogFragment fragment = new AnswerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setCancelable(false);
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View layout;
        layout = inflater.inflate(R.layout.dialog_answer, null);
        // getArguments() is expected to be non-null here, since newInstance always sets it.
        String answer = getArguments().getString("answer");
        TextView textLabel = layout.findViewById(R.id.text);
        textLabel.setText(answer);

        View ok = layout.findViewById(R.id.btn_ok);
        ok.setOnClickListener(this);

        // The ad area stays hidden until an ad arrives
        adViewHolder = new NativeAdViewHolder(layout);
        adViewHolder.adView.setVisibility(View.GONE);

        builder.setView(layout);

        Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onChanged(List<UnifiedNativeAd> ads) {
        // A null or empty list leaves the ad view as it was, hidden at first.
        if (ads != null && ads.size() > 0) {
            // nextInt(size) gives an index from 0 to size - 1; with three ads it picks 0, 1 or 2,
            // so a different ad may be shown on each change of the list.
            Random r = new Random();
            adViewHolder.adView.setVisibility(View.VISIBLE);
            adViewHolder.bindAd(ads.get(r.nextInt(ads.size())));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With the fragment as lifecycle owner, LiveData delivers updates only while the fragment
        // is at least started and removes the observer when the fragment is destroyed.
        AdManager.getInstance().getNativeAds().observe(this, this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
