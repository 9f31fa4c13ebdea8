/*
 * Shows one pager page per holder number for a TYPE argument: 0 draw, 1 past wins, 2 unclaimed.
 * attachView asks the injected HistoryPresenter to load history; showHistory then builds the
 * ContainerPagerAdapter, sets the toolbar title and opens the page named by TAB_POSITION. The
 * adapter records each instantiated page fragment so getCurrentFragment can return it to
 * WinningActivity, and page selections are written back to WinningActivity.tabPosition.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsi.prizechecker.presentation.previous.ui.LoadPreviousFragment;
import com.renralin.nsi.prizechecker.presentation.unclaimed.ui.LoadUnclaimedFragment;
import com.renralin.nsiPrizechecker.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.BaseActivity;
import unnamed.BasePresenter;
import unnamed.HistoryPresenter;
import unnamed.HistoryView;
import unnamed.HolderNumber;
import unnamed.LoadingFragment;
import unnamed.MvpFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class WinningContainerFragment extends MvpFragment implements ViewPager.OnPageChangeListener, HistoryView {

    public static final String TAG = WinningContainerFragment.class.getSimpleName();

    @Inject public HistoryPresenter historyPresenter;

    @BindView(R.id.fragment_container_win_pager) protected ViewPager pager;
    @BindView(R.id.tabs) protected TabLayout tabLayout;
    @BindView(R.id.img_background) protected ImageView background;

    /**
     * Set by showHistory before the adapter is attached; the adapter reads it for page count,
     * titles and page fragments.
     */
    private List<HolderNumber> holders;

    /**
     * Null until showHistory runs; WinningActivity reads it directly to refresh pages after an
     * activity result.
     */
    ContainerPagerAdapter adapter;

    @Override public final void attachView(BasePresenter presenter) {
        // History loading starts as soon as the view is attached; the result arrives through
        // showHistory.
        super.attachView((HistoryPresenter) presenter);
        ((HistoryPresenter) presenter).loadHistory();
    }

    @Override public final BasePresenter createPresenter() {
        return historyPresenter;
    }

    /**
     * type picks the page fragments and titles; tabPosition is the page opened once history is
     * shown.
     */
    public static WinningContainerFragment newInstance(int type, int tabPosition) {
        Bundle arguments = new Bundle();
        arguments.putInt("TYPE", type);
        arguments.putInt("TAB_POSITION", tabPosition);
        WinningContainerFragment fragment = new WinningContainerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contain_winning, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public final void onStart() {
        super.onStart();
        // Shown again on every start because onPause hides it for the non-draw types.
        background.setVisibility(View.VISIBLE);
    }

    public final Fragment getCurrentFragment() {
        if (adapter != null) {
            // Returns null if the current page has not been instantiated yet.
            return adapter.fragments.get(pager.getCurrentItem());
        }
        return null;
    }

    @Override public final void showHistory(List<HolderNumber> holders) {
        this.holders = holders;
        // A new adapter per call, so its fragment map starts empty each time.
        adapter = new ContainerPagerAdapter(getChildFragmentManager(), getArguments().getInt("TYPE"));

        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
        // Keeps up to three pages on each side of the current one alive.
        pager.setOffscreenPageLimit(3);

        // With one holder the tabs are hidden and the title names that holder: its nickname when
        // saved, otherwise its hidden number.
        if (this.holders.size() == 1) {
            tabLayout.setVisibility(View.GONE);
            String numberDisplay = this.holders.get(0).isSaved() ? this.holders.get(0).getNickname()
                    : this.holders.get(0).getHideNumber();
            switch (getArguments().getInt("TYPE")) {
                case 1:
                    ((BaseActivity) getActivity()).setToolbarTitle(getString(R.string.nav_bottom_past_wins_single,
                            numberDisplay));
                    break;
                case 2:
                    ((BaseActivity) getActivity()).setToolbarTitle(getString(R.string.nav_bottom_unclaimed_single,
                            numberDisplay));
                    break;
                default:
                    ((BaseActivity) getActivity()).setToolbarTitle(getString(R.string.nav_bottom_draw_title_nickname,
                            numberDisplay));
                    break;
            }
        } else {
            // Several holders: tab labels come from getPageTitle, and the draw type clears the
            // title.
            tabLayout.setupWithViewPager(pager);
            switch (getArguments().getInt("TYPE")) {
                case 1:
                    ((BaseActivity) getActivity()).setToolbarTitle(getString(R.string.nav_bottom_past_wins));
                    break;
                case 2:
                    ((BaseActivity) getActivity()).setToolbarTitle(getString(R.string.nav_bottom_unclaimed));
                    break;
                default:
                    ((BaseActivity) getActivity()).setToolbarTitle("");
                    break;
            }
        }

        // ViewPager clamps an index past the last page, so a tabPosition from a container with
        // more holders still lands on a valid page.
        pager.setCurrentItem(getArguments().getInt("TAB_POSITION", 0));
    }

    @Override public final void onPause() {
        // The background stays visible on pause only for the draw type (0).
        if (getArguments().getInt("TYPE") != 0) {
            background.setVisibility(View.GONE);
        }
        super.onPause();
    }

    @Override public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override public final void onPageSelected(int position) {
        ((WinningActivity) getActivity()).tabPosition = position;
    }

    @Override public final void onPageScrollStateChanged(int state) {

    }

    final class ContainerPagerAdapter extends FragmentPagerAdapter {

        private int type = 0;
        /**
         * Page index to the fragment last instantiated there; entries are overwritten, never
         * removed.
         */
        Map<Integer, Fragment> fragments;

        public ContainerPagerAdapter(FragmentManager fm, int type) {
            super(fm);
            this.type = type;
            fragments = new HashMap<>();
        }

        @Override public final Fragment getItem(int position) {
            // Example: type 2 gives a LoadUnclaimedFragment for holders.get(position); any type
            // other than 0 or 2 gives a LoadPreviousFragment.
            return type == 0 ? LoadingFragment.newInstance(holders.get(position))
                    : type == 2 ? LoadUnclaimedFragment.newInstance(holders.get(position))
                            : LoadPreviousFragment.newInstance(holders.get(position));
        }

        @Override public final Object instantiateItem(ViewGroup container, int position) {
            // super reuses a fragment already in the FragmentManager for this position, such as
            // after a restore, and only otherwise calls getItem; recording here covers both cases.
            Object object = super.instantiateItem(container, position);

            if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                fragments.put(position, fragment);
            }

            return object;
        }

        @Override public final int getCount() {
            return holders.size();
        }

        @Override public final CharSequence getPageTitle(int position) {
            final HolderNumber holderNumber = holders.get(position);
            return holderNumber.isSaved() ? holderNumber.getNickname() : holderNumber.getHideNumber();
        }

        @Override public final int getItemPosition(Object object) {
            // Reached after a data set change: each page reloads its holder data and super keeps
            // it in place (POSITION_UNCHANGED). The cast expects every page to be a
            // LoadingFragment.
            LoadingFragment fragment = (LoadingFragment) object;
            if (fragment != null) {
                fragment.loadHolderData();
            }
            return super.getItemPosition(object);
        }
    }
}
