/*
 * Shows a title and message in a non-cancelable dialog built from DialogCorrectBinding, and
 * forwards the next button's click to the host. The host activity must implement ConfirmListener,
 * since onAttach casts the context to it; onClick then calls onNextClick and dismisses.
 */
package com.norvara.bestpaheliyan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.binding.DialogCorrectBinding;

public class ConfirmDialogFragment extends DialogFragment implements View.OnClickListener {

    private ConfirmListener listener;

    public static DialogFragment newInstance(String title, String message) {
        ConfirmDialogFragment dialogFragment = new ConfirmDialogFragment();
        // setCancelable(false) on the fragment blocks cancelling by back press, and onCreateDialog
        // adds setCanceledOnTouchOutside(false), so outside touches do not close it either.
        dialogFragment.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("MESSAGE", message);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        DialogCorrectBinding binding = DialogCorrectBinding.inflate(LayoutInflater.from(getContext()));
        builder.setView(binding.getRoot());

        // Missing arguments leave the title and message as the layout defines them.
        if (getArguments() != null) {
            String title = getArguments().getString("TITLE");
            String message = getArguments().getString("MESSAGE");
            binding.tvTitle.setText(title);
            binding.tvMessage.setText(message);
        }
        binding.buttonNext.setOnClickListener(this);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        // getClass() throws NullPointerException here if the dialog has no window, before
        // setBackgroundDrawable is reached.
        window.getClass();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ConfirmListener, or this cast throws ClassCastException.
        this.listener = (ConfirmListener) context;
    }

    @Override
    public void onClick(View v) {
        // The listener is called before dismiss().
        if (v.getId() == R.id.button_next) {
            listener.onNextClick();
            dismiss();
        }
    }

    public interface ConfirmListener {
        void onNextClick();
    }
}
