package app.core.setup;

import app.messaging.TopicManager;

/**
 * Starts, once at application start, what nothing else starts.
 */
public class Initializer {

    public static void init() {
        TopicManager.subscribeTopics();
    }
}
