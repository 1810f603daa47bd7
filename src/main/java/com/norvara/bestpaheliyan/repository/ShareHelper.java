/*
 * Sends a riddle's text out of the app in one of two ways: copying it to the system clipboard, or
 * sending it with a promotional message through the system share chooser. Both take a Context from
 * the caller. The only feedback is a toast or the chooser.
 */
package com.norvara.bestpaheliyan.repository;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class ShareHelper {

    public static void copyToClipboard(Context context, String riddleToShare){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only describes the clip, and the pasted content is riddleToShare.
        ClipData clip = ClipData.newPlainText("paheli", riddleToShare);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }

    public static void shareText(Context context, String riddleToShare) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Best Hindi Paheliya for Improving Knowledge");
        intent.putExtra(Intent.EXTRA_TEXT,
                riddleToShare + "\n\n" +
                "Paheliya for Improving Knowledge is an app help increase your mind sharpness and thinking power, Fastest app to increase your general for Improving Knowledge" +
                        " \nDownload our app & join our Paheliya Community to explore more knowledgeable paheliya \n\n" +
                        "Click the below link to download this app:\n\n" +
                        "https://play.google.com/store/apps/details?id=com.norvara.bestpaheliyan");
        // The chooser lets the user pick the target app each time instead of using a saved
        // default.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
