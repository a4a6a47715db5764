package ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers the screen briefly while an app-open ad is about to show. It cannot be cancelled; the
 * caller dismisses it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        // Back presses and outside touches do nothing, so only an explicit dismiss closes it.
        setCancelable(false);
        // 24 dp in pixels, e.g. 48 at density 2.0; the int cast drops any fraction.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView message = new TextView(activity);
        message.setText("Loading ad...");
        // Left padding only, spacing the text from the spinner beside it.
        message.setPadding(padding, 0, 0, 0);
        content.addView(message);
        setContentView(content);
    }
}
