/*
 * Inflates the share button layout into a centred, clickable and focusable container with a
 * bordered background and 16 dp padding. Its accessibility label is built from string resources on
 * every request. The static createShareIntent builds a chooser for ACTION_SEND that carries a text
 * message and a content URI for an image named by the current theme. The button never starts that
 * intent itself; the caller has to start it.
 */
package com.renralin.nsi.prizechecker.presentation.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.commonsware.cwac.provider.StreamProvider;
import com.renralin.nsiPrizechecker.R;

import unnamed.ThemeUtils;
import android.support.v4.content.ContextCompat;

/**
 * Button enabling the user to share his win with third-party applications.
 */
public class ShareWinButton extends LinearLayout {
    /**
     * Base content URI; createShareIntent appends the StreamProvider prefix and the image name to
     * it.
     */
    private static final Uri CONTENT_URI = Uri.parse("content://com.renralin.nsiPrizechecker");

    /**
     * Kept from setup so getContentDescription can resolve string resources.
     */
    private Context context;

    public ShareWinButton(Context context) {
        super(context);
        setup(context);
    }

    public ShareWinButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public ShareWinButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ShareWinButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context);
    }

    private void setup(Context context) {
        this.context = context;
        // inflate layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.button_share_win, this, true);

        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER);
        setBackground(ContextCompat.getDrawable(context, R.drawable.bg_white_stroke_corner));

        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp converted to pixels with truncation; density 1.5 gives 24 px and density 2 gives
        // 32 px.
        int padding = (int) (density * 16);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * The label is rebuilt from resources on every call, so a value passed to
     * setContentDescription is never returned.
     */
    @Override
    public CharSequence getContentDescription() {
        return context.getString(R.string.content_desc_format_button,
                context.getString(R.string.prize_share));
    }

    public static Intent createShareIntent(Context context) {
        // prepare the shared text
        String prizeMessage = context.getString(R.string.prize_share_text);
        String shareUsingTitle = context.getString(R.string.prize_share_using);
        String imageName = context.getString(ThemeUtils.getThemeAttributeId(
                context, R.attr.shareImagePath
        ));
        Uri shareStreamUri = CONTENT_URI.buildUpon()
                .appendPath(StreamProvider.getUriPrefix("com.renralin.nsiPrizechecker"))
                .appendPath(imageName)
                .build();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, prizeMessage);
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareStreamUri);

        return Intent.createChooser(shareIntent, shareUsingTitle);
    }
}
