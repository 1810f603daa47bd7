/*
 * Shows a message with an OK button and reports acceptance to the host, which must implement
 * LifeListener because onAttach casts the context to it. newInstance takes the text from the
 * life_message string resource, while newInstanceWithMessage accepts any text. Both store it under
 * ARG_MESSAGE for onCreateDialog to read back.
 */
package com.norvara.bestpaheliyan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norvara.bestpaheliyan.PaheliyanApplication;
import com.norvara.bestpaheliyan.R;
import com.norvara.bestpaheliyan.binding.DialogLifeBinding;

public class LifeDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Package-private and set in onAttach; onClick relies on it having been set by then.
     */
    LifeListener listener;
    /**
     * The binding is kept in a field once onCreateDialog has run.
     */
    private DialogLifeBinding binding;

    public static LifeDialogFragment newInstance() {
        String watchAdText = PaheliyanApplication.getInstance().getString(R.string.life_message);
        return newInstanceWithMessage(watchAdText);
    }

    public static LifeDialogFragment newInstanceWithMessage(String message) {
        LifeDialogFragment dialog = new LifeDialogFragment();
        Bundle args = new Bundle();
        args.putString("ARG_MESSAGE", message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog keeps its default cancel settings, so a back press closes it without calling
        // onLifeAccepted.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        binding = DialogLifeBinding.inflate(requireActivity().getLayoutInflater());
        // Without arguments the message view keeps the text from the layout.
        if (getArguments() != null) {
            String message = getArguments().getString("ARG_MESSAGE");
            binding.tvMessage.setText(message);
        }
        builder.setView(binding.getRoot());
        binding.btnOk.setOnClickListener(this);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        // getClass() throws NullPointerException if the dialog has no window.
        window.getClass();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement LifeListener makes this cast throw ClassCastException on
        // attach.
        this.listener = (LifeListener) context;
    }

    @Override
    public void onClick(View v) {
        // The listener is called before dismiss().
        listener.onLifeAccepted();
        dismiss();
    }

    public interface LifeListener {
        void onLifeAccepted();
    }
}
