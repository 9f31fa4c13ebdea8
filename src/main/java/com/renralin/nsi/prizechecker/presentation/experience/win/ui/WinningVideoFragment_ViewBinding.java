/*
 * Binds the video fragment's three views from a source view and can clear them again. The
 * constructor fails if any of the three ids is missing. unbind nulls the fields and the stored
 * target, so it may run only once.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;
import com.yqritc.scalablevideoview.ScalableVideoView;
import butterknife.internal.Utils;


public class WinningVideoFragment_ViewBinding<T extends WinningVideoFragment> implements Unbinder {

    protected T target;

    public WinningVideoFragment_ViewBinding(final T target, final View source) {
        this.target = target;
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", ScalableVideoView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.fragment_video_background, "field 'background'", ImageView.class);
    }

    @Override
    public void unbind() {
        final T target = this.target;
        // The target is null after a first unbind, so a repeated call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.videoView = null;
        target.textView = null;
        target.background = null;
        this.target = null;
    }
}
