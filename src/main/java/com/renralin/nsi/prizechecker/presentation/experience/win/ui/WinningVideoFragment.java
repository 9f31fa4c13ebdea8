/*
 * Plays a themed win video and, after a delay, lets a CountdownPresenter decide between a
 * single-prize and a multi-prize ending. attachView reads the prize list from the arguments, picks
 * the delay, and schedules a delayed Single. Its result reaches the presenter on the main thread
 * through CountdownSubscriber. The presenter then calls showSingle, which jumps to the total
 * prize, or showMultiple, which fades in the background and adds a WinningPrizeFragment.
 * Separately, onViewCreated chooses a video by screen width and starts the text animation once
 * playback is prepared.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsi.prizechecker.data.entities.Result;
import com.renralin.nsiPrizechecker.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Single;
import rx.Subscription;
import rx.schedulers.Schedulers;

import unnamed.BasePresenter;
import unnamed.CountdownPresenter;
import unnamed.CountdownSubscriber;
import unnamed.CountdownView;
import unnamed.MvpFragment;
import unnamed.ThemeUtils;
import rx.android.schedulers.AndroidSchedulers;

public class WinningVideoFragment extends MvpFragment implements CountdownView {

    public static final String TAG = WinningVideoFragment.class.getSimpleName();

    @BindView(R.id.textView)
    protected TextView textView;

    @BindView(R.id.videoView)
    protected ScalableVideoView videoView;

    @BindView(R.id.fragment_video_background)
    protected ImageView background;

    /**
     * Set by injection in onCreate and returned by createPresenter.
     */
    @Inject
    public CountdownPresenter countdownPresenter;

    @Override
    public void attachView(final BasePresenter basePresenter) {
        CountdownPresenter presenter = (CountdownPresenter) basePresenter;
        super.attachView(presenter);
        presenter.results = getArguments().getParcelableArrayList("PRIZES");
        // With exactly one prize the delay is 3000 ms. Otherwise the presenter's existing
        // delayMillis is kept.
        if (presenter.results.size() == 1) {
            presenter.delayMillis = 3000;
        }
        // An inner-class instance, so it is tied to this presenter.
        final CountdownPresenter.CountdownDetails countdownDetails = presenter.new CountdownDetails();
        // The timer runs on the io scheduler, while results are delivered on the main thread so
        // the subscriber can touch views.
        final Subscription subscription = Single.just(countdownDetails).delay(presenter.delayMillis, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CountdownSubscriber(presenter));
        // Stored in the presenter's disposables so it can be cancelled along with the presenter.
        presenter.disposables.add(subscription);
    }

    @Override
    public BasePresenter createPresenter() {
        return countdownPresenter;
    }

    public static WinningVideoFragment newInstance(boolean onePrize, List<Result> listPrize) {
        Bundle args = new Bundle();
        WinningVideoFragment fragment = new WinningVideoFragment();
        args.putBoolean("ONE_PRIZE", onePrize);
        // The list must actually be an ArrayList, or this cast throws ClassCastException.
        args.putParcelableArrayList("PRIZES", (ArrayList<? extends Parcelable>) listPrize);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so countdownPresenter is already set when the
        // base class's creation steps run.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void showMultiple() {
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
        fadeInAnimation.setFillAfter(true);
        background.startAnimation(fadeInAnimation);

        VideoActivity activity = (VideoActivity) getActivity();
        // Passes the activity's intent extras, which must contain the "MONTH_RESPONSE" entry that
        // WinningPrizeFragment reads.
        activity.addFragment(WinningPrizeFragment.newInstance(activity.getIntent().getExtras()), WinningPrizeFragment.TAG);

    }

    @Override
    public void showSingle() {
        ((VideoActivity) getActivity()).showTotalPrize();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Uri uri = (size.x < 600) ? Uri.parse("android.resource://" + getContext().getPackageName() + "/" + ThemeUtils.getThemeResourceId(getContext(), R.attr.videoResource))
                : Uri.parse("android.resource://" + getContext().getPackageName() + "/" + ThemeUtils.getThemeResourceId(getContext(), R.attr.videoResourceHD));
        try {
            videoView.setDataSource(getContext(), uri);
            videoView.requestFocus();
            videoView.prepareAsync(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Preparation is asynchronous, so the fragment may already be detached when it
                    // completes.
                    if (isAdded()) {
                        videoView.start();
                        Animation scaleAnimation = null;
                        // The ONE_PRIZE argument chooses between the two text animations.
                        if (getArguments().getBoolean("ONE_PRIZE", false)) {
                            scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_video_text_one_prize);
                        } else {
                            scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_video_text);
                        }
                        scaleAnimation.setFillEnabled(true);
                        scaleAnimation.setFillAfter(true);
                        textView.setText(ThemeUtils.getThemeAttributeId(getActivity(), R.attr.winTextTheme));
                        textView.startAnimation(scaleAnimation);
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
