/*
 * Builds a dialog showing a coin message with a single OK button. The host activity must implement
 * CoinEarnListener, because onAttach casts the context to it. The button's click dismisses the
 * dialog and then calls onCoinEarnConfirm on that host.
 */
package com.norvara.bestpaheliyan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norvara.bestpaheliyan.PaheliyanApplication;
import com.norvara.bestpaheliyan.R;

public class CoinEarnDialogFragment extends DialogFragment implements View.OnClickListener {

    private CoinEarnListener listener;

    public interface CoinEarnListener {
        void onCoinEarnConfirm();
    }

    public static CoinEarnDialogFragment newInstance() {
        // The argument 50 is substituted into the earn_coin_message format string.
        String watchAdText = PaheliyanApplication.getInstance()
                .getString(R.string.earn_coin_message, 50);
        return newInstanceWithMessage(watchAdText);
    }

    public static CoinEarnDialogFragment newInstanceWithMessage(String message) {
        CoinEarnDialogFragment dialog = new CoinEarnDialogFragment();
        Bundle args = new Bundle();
        args.putString("ARG_MESSAGE", message);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No cancel setting is changed here, so closing the dialog by back press dismisses it
        // without calling the listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View customView = inflater.inflate(R.layout.dialog_coin_earn, null, false);
        View button = customView.findViewById(R.id.btn_ok);
        button.setOnClickListener(this);
        // Without arguments the message view keeps the text from its layout.
        if (getArguments() != null) {
            String message = getArguments().getString("ARG_MESSAGE");
            TextView textLabel = customView.findViewById(R.id.tv_message);
            textLabel.setText(message);
        }
        builder.setView(customView);

        Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context that does not implement CoinEarnListener makes this cast throw
        // ClassCastException when the dialog attaches.
        listener = (CoinEarnListener) context;
    }

    @Override
    public void onClick(View v) {
        // Here dismiss() runs before the listener is called, the reverse of the order in the other
        // dialogs.
        dismiss();
        listener.onCoinEarnConfirm();
    }
}
