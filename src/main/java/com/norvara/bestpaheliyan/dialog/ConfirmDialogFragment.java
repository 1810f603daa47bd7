package com.norvara.bestpaheliyan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.b;
import androidx.fragment.app.c_2;

import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.binding.DialogCorrectBinding;

/**
 * Shows a title and message, and reports a click on button_next to the host.
 */
public class ConfirmDialogFragment extends c_2 implements View.OnClickListener {

    private ConfirmListener listener;

    public static c_2 newInstance(String title, String message) {
        ConfirmDialogFragment dialogFragment = new ConfirmDialogFragment();
        dialogFragment.B1(false);
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("MESSAGE", message);
        dialogFragment.n1(bundle);
        return dialogFragment;
    }

    @Override
    public Dialog A1(Bundle savedInstanceState) {
        b.a builder = new b.a(g1());
        DialogCorrectBinding binding = DialogCorrectBinding.inflate(LayoutInflater.from(i()));
        builder.m(binding.getRoot());

        // Without arguments, the text views keep whatever text the layout gives them.
        if (o() != null) {
            String title = o().getString("TITLE");
            String message = o().getString("MESSAGE");
            binding.tvTitle.setText(title);
            binding.tvMessage.setText(message);
        }
        binding.buttonNext.setOnClickListener(this);
        Dialog show = builder.a();
        Window window = show.getWindow();
        // The getClass call throws NullPointerException at this point if the dialog has no window,
        // before the window is used.
        window.getClass();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        show.setCanceledOnTouchOutside(false);
        return show;
    }

    @Override
    public void d0(Context context) {
        super.d0(context);
        // The host context must implement ConfirmListener, or this cast throws ClassCastException
        // on attach.
        this.listener = (ConfirmListener) context;
    }

    @Override
    public void onClick(View v) {
        // The listener is called before w1().
        if (v.getId() == R.id.button_next) {
            listener.onNextClick();
            w1();
        }
    }

    public interface ConfirmListener {
        void onNextClick();
    }
}
