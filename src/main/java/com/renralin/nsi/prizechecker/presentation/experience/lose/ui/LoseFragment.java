/*
 * Shows the first lose screen and moves on to LoseEndFragment after a pause. The view displays the
 * draw month taken from the MONTH argument. Once the presenter is attached, a single LoseDetails
 * value is emitted two seconds later on an io thread, delivered on the main thread to a
 * LoseSubscriber, and its subscription is stored in the presenter's disposables. showContent swaps
 * this fragment, inside its parent LoadingFragment, for a LoseEndFragment built with the same
 * HOLDER_NUMBER argument.
 */
package com.renralin.nsi.prizechecker.presentation.experience.lose.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsiPrizechecker.R;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Single;
import rx.schedulers.Schedulers;

import unnamed.BasePresenter;
import unnamed.LoadingFragment;
import unnamed.LoseSubscriber;
import unnamed.LosePresenter;
import unnamed.LoseView;
import unnamed.MvpFragment;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LoseFragment extends MvpFragment implements LoseView {

    public static final String TAG = LoseFragment.class.getSimpleName();

    @Inject
    public LosePresenter presenter;

    @BindView(R.id.fragment_lose_1_date)
    protected TextView date;

    @Override
    public void attachView(BasePresenter presenter) {
        LosePresenter losePresenter = (LosePresenter) presenter;
        super.attachView(losePresenter);
        // Moves on after a 2 second delay
        Subscription subscription = Single.just(losePresenter.new LoseDetails()).delay(2000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoseSubscriber(losePresenter));
        // Stored in the presenter's CompositeSubscription so the pending delay can be cancelled
        // together with the presenter's other subscriptions.
        losePresenter.disposables.add(subscription);
    }

    @Override
    public BasePresenter createPresenter() {
        return this.presenter;
    }

    /**
     * Builds the arguments that the other methods read: HOLDER_NUMBER is handed on to
     * LoseEndFragment, and MONTH fills the date text.
     */
    public static LoseFragment newInstance(String holderNumber, String drawDate) {
        Bundle args = new Bundle();
        args.putString("HOLDER_NUMBER", holderNumber);
        args.putString("MONTH", drawDate);
        LoseFragment fragment = new LoseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter field is already set if the base
        // class calls createPresenter during its own onCreate.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_lose_1, container, false);
        ButterKnife.bind(this, view);
        // getArguments is only non-null when the fragment was made by newInstance; a fragment
        // created any other way would throw here.
        date.setText(getString(R.string.fragment_lose_text_detail, getArguments().getString("MONTH")));

        return view;
    }

    /**
     * Calls getParentFragment, so the parent must be a LoadingFragment or the cast throws
     * ClassCastException.
     */
    @Override
    public void showContent() {
        ((LoadingFragment)getParentFragment()).replaceFragment(LoseEndFragment.newInstance(getArguments().getString("HOLDER_NUMBER")), LoseEndFragment.TAG);
    }
}
