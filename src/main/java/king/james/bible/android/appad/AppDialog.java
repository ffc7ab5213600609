/*
 * Shows a cancelable promotional dialog for one AppAd and records the user's choice in
 * AppAdStorage. The layout comes from BiblePreferences' night-mode flag, and the title and text
 * come from the model as HTML. The close and later buttons, and cancelling, call restoreStartCount
 * for the ad's id. The never-remind and download buttons call clearStartCount instead, and
 * download also opens the ad's URL. Any exception while building, dismissing or launching is
 * swallowed, so callers never see one.
 */
package king.james.bible.android.appad;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import estudios.biblicos.diario.R;

import king.james.bible.android.utils.BiblePreferences;

public class AppDialog {
    public static void show(final Context context, final AppAd model) {
        if (context == null) {
            return;
        }
        try {
            // A null parent with attachToRoot false inflates a standalone view that the builder
            // then hosts.
            final View layout = LayoutInflater.from(context).inflate(BiblePreferences.getInstance().isNightMode() ? R.layout.fragment_app_ad_dialog_n : R.layout.fragment_app_ad_dialog, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(context, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert);
            builder.setView(layout);
            builder.setCancelable(true);
            // The dialog is created before the listeners are wired so that each anonymous listener
            // can capture this local and dismiss it.
            AlertDialog dialog = builder.create();
            TextView titleTextView = layout.findViewById(R.id.titleTextView);
            TextView textTextView = layout.findViewById(R.id.textTextView);
            View closeImageButton = layout.findViewById(R.id.closeImageButton);
            View neverRemindButton = layout.findViewById(R.id.neverRemindButton);
            View laterButton = layout.findViewById(R.id.laterButton);
            View downloadButton = layout.findViewById(R.id.downloadButton);
            // Both strings are parsed as HTML, so markup in the ad text is rendered rather than
            // shown literally.
            titleTextView.setText(Html.fromHtml(model.getName()));
            textTextView.setText(Html.fromHtml(model.getText()));
            closeImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppAdStorage.getInstance().restoreStartCount(model.getId());
                    dismiss(dialog);
                }
            });
            neverRemindButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppAdStorage.getInstance().clearStartCount(model.getId());
                    dismiss(dialog);
                }
            });
            laterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppAdStorage.getInstance().restoreStartCount(model.getId());
                    dismiss(dialog);
                }
            });
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppAdStorage.getInstance().clearStartCount(model.getId());
                    dismiss(dialog);
                    // The page is opened after dismissing, using the context captured by show.
                    openMarketPage(context, model.getUrl());
                }
            });
            // Dismissing does not fire this listener, so the button handlers above each touch the
            // start count once. Only back or an outside touch reaches this path.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    AppAdStorage.getInstance().restoreStartCount(model.getId());
                }
            });
            dialog.show();
        } catch (Exception ex) {
            // ignore
        }
    }

    private static void dismiss(AlertDialog dialog) {
        try {
            dialog.dismiss();
        } catch (Exception ex) {
            // ignore
        }
    }

    /**
     * Launches an ACTION_VIEW intent for the URL; when no activity handles it, the error is
     * dropped silently.
     */
    private static void openMarketPage(final Context context, String appUrl) {
        if (context == null) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
        } catch (Exception ex) {
            // ignore
        }
    }
}
