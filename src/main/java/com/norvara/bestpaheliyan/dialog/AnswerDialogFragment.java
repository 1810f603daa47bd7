package com.norvara.bestpaheliyan.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.b;
import androidx.fragment.app.c_2;
import androidx.lifecycle.o;

import com.google.android.gms.ads.formats.j_2;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.view.NativeAdViewHolder;

import java.util.List;
import java.util.Random;

/**
 * Shows an answer string in a dialog. It fills a hidden ad slot when y receives a non-empty list
 * of ads.
 */
public class AnswerDialogFragment extends c_2 implements View.OnClickListener,
        o<List<j_2>> {
    private NativeAdViewHolder answerView;


    public static AnswerDialogFragment newInstance(String answer) {
        Bundle args = new Bundle();
        // The answer is carried in the arguments bundle under "answer", which A1 reads back when
        // the dialog is built.
        args.putString("answer", answer);
        AnswerDialogFragment fragment = new AnswerDialogFragment();
        fragment.n1(args);
        return fragment;
    }

    @Override
    public Dialog A1(Bundle savedInstanceState) {
        b.a builder = new b.a(g1());
        builder.d(false);
        LayoutInflater inflater = g1().getLayoutInflater();
        View layout;
        // Inflated with a null root because the builder supplies the container once the view is
        // set on it.
        layout = inflater.inflate(R.layout.dialog_answer, null);
        String answer = o().getString("answer");
        TextView textLabel = layout.findViewById(R.id.text);
        textLabel.setText(answer);

        View ok = layout.findViewById(R.id.btn_ok);
        ok.setOnClickListener(this);

        // The ad area stays hidden until an ad arrives
        answerView = new NativeAdViewHolder(layout);
        answerView.adView.setVisibility(View.GONE);

        builder.m(layout);

        Dialog dialog = builder.a();
        // A transparent window background means only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void y(List<j_2> ads) {
        // A null or empty list leaves the ad area hidden. Otherwise one ad is picked at random,
        // with an index from 0 to size - 1.
        if (ads != null && ads.size() > 0) {
            Random r = new Random();
            answerView.adView.setVisibility(View.VISIBLE);
            answerView.bindAd(ads.get(r.nextInt(ads.size())));
        }
    }

    @Override
    public void a0(Bundle savedInstanceState) {
        super.a0(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Only btn_ok has this listener, so every click handled here comes from it.
        w1();
    }
}
