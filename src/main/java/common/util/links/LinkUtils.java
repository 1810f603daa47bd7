package common.util.links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links: a web address in the browser, a deeplink in whatever handles it.
 */
public class LinkUtils {

    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openDeeplink(Context context, String deeplink) {
        openUrl(context, deeplink);
    }
}
