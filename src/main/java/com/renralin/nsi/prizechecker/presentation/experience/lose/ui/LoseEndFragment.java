package com.renralin.nsi.prizechecker.presentation.experience.lose.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renralin.nsi.prizechecker.data.entities.Fact;
import com.renralin.nsi.prizechecker.presentation.experience.draw.ui.CountDownFragment;
import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import unnamed.AssetFileSingle;
import unnamed.BasePresenter;
import unnamed.ChooseFactFunc;
import unnamed.LoseEndPresenter;
import unnamed.LoseEndView;
import unnamed.FactLoader;
import unnamed.FactSelector;
import unnamed.FactSubscriber;
import unnamed.LoadingFragment;
import unnamed.MvpFragment;
import unnamed.SelectFactFunc;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Last screen of the losing flow. It shows the presenter's facts one at a time, and Done hands
 * over to the countdown for the same holder.
 */
public class LoseEndFragment extends MvpFragment implements LoseEndView {

    public static final String TAG = LoseEndFragment.class.getSimpleName();

    @Inject
    public LoseEndPresenter presenter;

    @BindView(R.id.fragment_lose_2_title)
    protected TextView titleText;

    @BindView(R.id.fragment_lose_2_body)
    protected TextView bodyText;

    @BindView(R.id.fragment_lose_2_button)
    protected Button factButton;

    @Override
    public void attachView(BasePresenter presenter) {
        LoseEndPresenter losePresenter = (LoseEndPresenter) presenter;
        super.attachView(losePresenter);
        // getArguments() is only set by newInstance, so this throws if the fragment was built any
        // other way. The number is stored on the presenter, and the second load below reads it
        // back from there.
        String holderNumber = getArguments().getString("HOLDER_NUMBER");
        losePresenter.holderNumber = holderNumber;
        CompositeSubscription subscriptions = losePresenter.disposables;
        FactSelector factSelector = losePresenter.factSelector;
        // The fact chain starts once the reveal date of the same holder is stored through
        // ticketSaver: both write the whole holder row, so the fact's save must read it after.
        Single holderSingle = factSelector.findHolderNumber(holderNumber);
        FactLoader factLoader = factSelector.factLoader;
        // Combines the holder data with the facts read from the bundled json file
        subscriptions.add(losePresenter.ticketSaver.saveTicket(losePresenter.holderNumber).flatMap(new Func1<Void, Single<Fact>>() {
            @Override
            public Single<Fact> call(Void saved) {
                return Single.zip(holderSingle, Single.fromCallable(new AssetFileSingle(factLoader, "fact.json")), new ChooseFactFunc(factSelector))
                        .subscribeOn(Schedulers.io());
            }
        }).flatMap(new SelectFactFunc(factSelector, holderNumber)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FactSubscriber(losePresenter)));
    }

    @Override
    public BasePresenter createPresenter() {
        // This field is only filled by getAppComponent().inject(this). It is null until
        // onCreate has run.
        return this.presenter;
    }

    /**
     * The holder number travels in the arguments so it can be passed on to CountDownFragment when
     * Done is tapped.
     */
    public static LoseEndFragment newInstance(String holderNumber) {
        Bundle args = new Bundle();
        args.putString("HOLDER_NUMBER", holderNumber);
        LoseEndFragment fragment = new LoseEndFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_lose_2, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * parent must be a LoadingFragment, or the cast throws ClassCastException.
     */
    @OnClick({R.id.fragment_lose_2_done})
    public void onDoneClick() {
        ((LoadingFragment)getParentFragment()).replaceFragment(CountDownFragment.newInstance(getArguments().getString("HOLDER_NUMBER")), CountDownFragment.TAG);
    }

    @OnClick({R.id.fragment_lose_2_button})
    public void onFactClick() {
        // The button stays disabled until showContent re-enables it. This stops a second tap
        // during the fades from moving index twice.
        factButton.setEnabled(false);
        LoseEndPresenter losePresenter = this.presenter;
        // index must be below the fact count. The fact at index is shown, and the button
        // is labelled with the next fact's buttonText. With 3 facts, the taps show facts 0, 1 and
        // 2. On the last tap index becomes 3, which equals the size, so the button is hidden
        // and this line is not reached again.
        Fact fact = losePresenter.fact.getChildren().get(losePresenter.index);
        losePresenter.index++;
        // The last fact shows no button
        if (losePresenter.index == losePresenter.fact.getChildren().size()) {
            losePresenter.view.showResult(fact.getTitle(), fact.getDescription(), null, true);
        } else {
            losePresenter.view.showResult(fact.getTitle(), fact.getDescription(), losePresenter.fact.getChildren().get(losePresenter.index).getContent(), true);
        }
    }

    @Override
    public void showResult(String titleText, String bodyText, String buttonText, boolean animate) {
        if(animate) {
            // Title and body fade out over 250 ms, the text is swapped, then they fade in over 250
            // ms, about 500 ms in all. The button is not animated and changes when the fade-out
            // ends.
            final Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(250);
            final Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
            fadeOut.setDuration(250);
            this.titleText.startAnimation(fadeOut);
            this.bodyText.startAnimation(fadeOut);
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The text is set only after the fade-out ends, so the old text never fades
                    // back in.
                    showContent(titleText,bodyText,buttonText);
                    LoseEndFragment.this.titleText.startAnimation(fadeIn);
                    LoseEndFragment.this.bodyText.startAnimation(fadeIn);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}

            });
        }
        else {
            showContent(titleText, bodyText, buttonText);
        }
    }

    /**
     * A null buttonText hides the button with GONE, so it takes no space. Either way the button is
     * re-enabled, which undoes the disable in onFactClick.
     */
    public void showContent(String titleText,String bodyText, String buttonText) {
        this.titleText.setText(titleText);
        this.bodyText.setText(bodyText);
        if(buttonText == null) {
            this.factButton.setVisibility(View.GONE);
        }
        else {
            this.factButton.setVisibility(View.VISIBLE);
            this.factButton.setText(buttonText);
        }
        this.factButton.setEnabled(true);
    }
}
