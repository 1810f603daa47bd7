/*
 * Subscribes this app instance to Firebase Messaging topics and logs each outcome; subscribeTopics
 * returns at once, and the results arrive later in the listeners.
 */
package app.messaging;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.core.BaseApplication;
import app.logging.AppLog;

public class TopicManager {
    /**
     * These fields are static and not final: each listener reads its field when the task
     * completes, so a change made before then would be logged instead of the subscribed name.
     */
    private static String topicAll = "all";
    private static String topicTest = "test";

    public static void subscribeTopics() {
        FirebaseMessaging.getInstance().subscribeToTopic(topicAll).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // isSuccessful is false for both a failed and a canceled task, so both are logged
                // as failed.
                AppLog.log("FirebaseManager",
                        String.format("Firebase Messaging Topic %s subscription %s", topicAll, task.isSuccessful() ? "successful" : "failed"));
            }
        });
        // Debug and staging versions also subscribe to the test topic and show the result.
        if ("1.0.0".toLowerCase().contains("debug") || "1.0.0".toLowerCase().contains("staging")) {
            FirebaseMessaging.getInstance().subscribeToTopic(topicTest).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    String s = String.format("Firebase Messaging Topic %s subscription %s", topicTest, task.isSuccessful() ? "successful" : "failed");
                    AppLog.log("FirebaseManager", s);
                    // Listeners added without an executor run on the main thread, where the Toast
                    // has to be shown.
                    Toast.makeText(BaseApplication.getInstance(), s, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
