// Stand-in for the vivo ad SDK, not the SDK itself: the part its stand-in ads share. It fetches
// nothing: a loaded ad is a plain placeholder, one solid block with the word "Ad", delivered on the
// main looper.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public abstract class StandInAd<L> {
    protected final Activity activity;
    protected final L listener;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final AdParams adParams;
    private final int color;

    protected StandInAd(Activity activity, AdParams adParams, L listener, int color) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
        this.color = color;
    }

    /** Posts ready, as an ad that has arrived. */
    protected void load(Runnable ready) {
        Log.i("VivoAd", getClass().getSimpleName() + " loadAd positionId=" + adParams.positionId);
        handler.post(ready);
    }

    protected View placeholder() {
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setTextSize(32);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(200);
        return view;
    }

    /** Shows the placeholder in a plain dialog; closed runs when the dialog is dismissed. */
    protected void showDialog(Runnable closed) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder());
        dialog.setOnDismissListener(d -> closed.run());
        dialog.show();
    }

    /** Drops what is still pending. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
