/*
 * Hosts a child container that ends up showing a countdown, a draw or an error screen for one
 * holder number. newInstance stores the number in the arguments. After injection in onCreate,
 * MvpFragment attaches the MonthPresenter, and attachView starts loadMonth with the current
 * connectivity. The presenter answers through the MonthView callbacks. showMonth stores the month
 * and updates the toolbar title, and showResponse reads the month back for DrawFragment.
 * showSuccess opens the countdown, and showErrorType opens or updates an ErrorFragment whose retry
 * repeats the load.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.renralin.nsi.prizechecker.presentation.error.ErrorFragment;
import com.renralin.nsi.prizechecker.presentation.experience.draw.ui.CountDownFragment;
import com.renralin.nsi.prizechecker.presentation.experience.draw.ui.DrawFragment;
import com.renralin.nsiPrizechecker.R;

import javax.inject.Inject;

/**
 * Loads holder data and decides which fragment to show.
 */
public class LoadingFragment extends MvpFragment<MonthPresenter> implements ErrorFragment.RetryListener, MonthView {
    public static final String TAG = LoadingFragment.class.getSimpleName();

    @Inject
    protected MonthPresenter presenterHolder;

    @Override
    public MonthPresenter createPresenter() {
        // Returns the injected instance, so onCreate must have run inject before MvpFragment calls
        // this in onViewCreated.
        return presenterHolder;
    }

    @Override
    public void attachView(MonthPresenter presenter) {
        super.attachView(presenter);
        // Runs right after the presenter is attached, so each new view hierarchy triggers a fresh
        // load.
        loadHolderData();
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param number holder number
     * @return A new instance of fragment LoadingFragment.
     */
    public static LoadingFragment newInstance(HolderNumber number) {
        Bundle args = new Bundle();
        args.putString("HOLDER_NUMBER", number.getNumber());
        LoadingFragment fragment = new LoadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so presenterHolder is set before later
        // lifecycle steps can use it.
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_load, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    public void loadHolderData() {
        presenterHolder.loadMonth(ContextHelper.isConnected(getContext()), getArguments().getString("HOLDER_NUMBER"));
    }

    @Override
    public void showSuccess() {
        String holderNumber = getArguments().getString("HOLDER_NUMBER");

        replaceFragment(CountDownFragment.newInstance(holderNumber), CountDownFragment.TAG);
    }

    @Override
    public void showResponse() {
        String holderNumber = getArguments().getString("HOLDER_NUMBER");
        // MONTH is present only after showMonth has stored it; before that, DrawFragment receives
        // null.
        String month = getArguments().getString("MONTH");

        replaceFragment(DrawFragment.newInstance(holderNumber, month), DrawFragment.TAG);
    }

    /**
     * Does nothing when fragment is null or getActivity() returns null.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        if (fragment != null && getActivity() != null) {
            // The replacement goes on the child back stack and is committed even after state is
            // saved, so it may be lost if the fragment is restored.
            getChildFragmentManager()
                    .beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.container, fragment, tag)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void showErrorType(int code) {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.container);
        // A second error while an ErrorFragment is shown reuses that fragment instead of stacking
        // another on the back stack.
        if (!(fragment instanceof ErrorFragment)) {
            Fragment offlineFragment = ErrorFragment.newInstance(code);
            getChildFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.container, offlineFragment, ErrorFragment.TAG).commitAllowingStateLoss();
        } else {
            ErrorFragment errorFragment = ((ErrorFragment) fragment);
            errorFragment.showButton();
            errorFragment.setErrorType(code);
        }
    }

    @Override
    public void onRetry() {
        loadHolderData();
    }

    @Override
    public void showMonth(String month) {
        getArguments().putString("MONTH", month);

        // The result of getActivity() must be a BaseActivity, or the cast throws.
        String currentTitle = ((BaseActivity) getActivity()).getToolbarTitle().toString();
        String newTitle;

        // The title is built one of three ways. An empty title uses nav_bottom_draw_title. A title
        // containing an apostrophe keeps everything from the first apostrophe and puts the month
        // in front: month "May" with "X's draw" gives "May's draw". Any other title is combined
        // with the month through nav_bottom_draw_title_single.
        if (currentTitle.equals("")) {
            newTitle = getString(R.string.nav_bottom_draw_title, month);
        } else if (currentTitle.contains("'")) {
            newTitle = month + currentTitle.substring(currentTitle.indexOf("'"));
        } else {
            newTitle = getString(R.string.nav_bottom_draw_title_single, month, currentTitle);
        }
        ((BaseActivity) getActivity()).setToolbarTitle(newTitle);
    }
}
