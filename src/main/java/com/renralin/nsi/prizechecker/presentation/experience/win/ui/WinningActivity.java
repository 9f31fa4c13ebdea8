/*
 * Hosts the main bottom-tab screen. onCreate configures a BottomTabBar and maps each menu item to
 * a fragment placed in the main container with a back stack entry. The draw, past wins and
 * unclaimed tabs each open a WinningContainerFragment of type 0, 1 or 2 with the shared
 * tabPosition, which that fragment updates when its pager page changes. Back handling and activity
 * results inspect or refresh whatever fragment sits in R.id.main_container.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import com.renralin.nsi.prizechecker.presentation.error.ErrorFragment;
import com.renralin.nsi.prizechecker.presentation.experience.draw.ui.CountDownFragment;
import com.renralin.nsi.prizechecker.presentation.experience.draw.ui.DrawFragment;
import com.renralin.nsi.prizechecker.presentation.manage.ui.ManageFragment;
import com.renralin.nsi.prizechecker.presentation.other.ui.OtherFragment;
import com.renralin.nsiPrizechecker.R;

import java.util.HashMap;

import unnamed.BaseActivity;
import unnamed.BottomTabBar;
import unnamed.ItemSelectListener;
import unnamed.LoadingFragment;
import unnamed.TabBadge;
import unnamed.FragmentItem;
import unnamed.ThemeUtils;

public class WinningActivity extends BaseActivity {

    private BottomTabBar bottomBar;
    /**
     * Pager page last selected in a WinningContainerFragment, written by its onPageSelected; every
     * new container opens on this page.
     */
    int tabPosition = 0;

    @Override public final int getLayoutResId() {
        return R.layout.activity_winning;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        setStatusBarColor(ThemeUtils.getAccentColor(this));

        // Init the Bottom bar menu configuration
        bottomBar = BottomTabBar.attach(this, savedInstanceState);
        // Fixed mode and the tablet flag must be set while the bar still has no items; each check
        // throws otherwise, so these assignments must stay before setItems.
        if (bottomBar.items != null) {
            throw new UnsupportedOperationException("This BottomBar already has items! You must call the useFixedMode() method before specifying any items.");
        }
        bottomBar.fixedMode = -1;
        if (bottomBar.items != null) {
            throw new UnsupportedOperationException("This BottomBar already has items! You must call noTabletGoodness() before setting the items, preferably right after attaching it to your layout.");
        }
        bottomBar.noTabletGoodness = true;

        bottomBar.setTextAppearance(R.style.AppTextAppearanceBottomBar);
        bottomBar.setActiveTabColor(Color.WHITE);
        bottomBar.applyConfiguration();

        bottomBar.setItems(R.menu.bottombar_menu);

        // Update the views when the tab change
        bottomBar.setOnMenuTabClickListener(new ItemSelectListener() {
            // Container types: 0 draw, 1 past wins, 2 unclaimed. Accounts and more set their own
            // toolbar titles here; the containers set theirs in showHistory.
            @Override public void onItemSelected(int menuItemId) {
                if (menuItemId == R.id.bottomBarDraw) {
                    showDrawTab();
                } else if (menuItemId == R.id.bottomBarPastWins) {
                    replaceFragmentWithBackStack(WinningContainerFragment.newInstance(1,
                            tabPosition), WinningContainerFragment.TAG);
                } else if (menuItemId == R.id.bottomBarUnclaimed) {
                    replaceFragmentWithBackStack(
                            WinningContainerFragment.newInstance(2, tabPosition),
                            WinningContainerFragment.TAG);
                } else if (menuItemId == R.id.bottomBarAccounts) {
                    setToolbarTitle(getString(R.string.nav_bottom_accounts));
                    replaceFragmentWithBackStack(ManageFragment.newInstance(), ManageFragment.TAG);
                    setStatusBarColor(ThemeUtils.getAccentColor(WinningActivity.this));
                } else if (menuItemId == R.id.bottomBarMore) {
                    setToolbarTitle(getString(R.string.nav_bottom_more));
                    replaceFragmentWithBackStack(OtherFragment.newInstance(), OtherFragment.TAG);
                    setStatusBarColor(ThemeUtils.getAccentColor(WinningActivity.this));
                }

                focusTitleForAccessibility();
            }
        });
    }

    /**
     * Replaces the container with a fresh draw-type container on the last selected page;
     * onBackPressed also uses it to return to the draw tab.
     */
    public final void showDrawTab() {
        replaceFragmentWithBackStack(WinningContainerFragment.newInstance(0, tabPosition),
                WinningContainerFragment.TAG);
        setStatusBarColor(ThemeUtils.getAccentColor(this));
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save the selected tab, the badge states and the state of the current tab's fragment
        outState.putInt("STATE_CURRENT_SELECTED_TAB", bottomBar.currentTabPosition);
        if (bottomBar.badgeMap != null && bottomBar.badgeMap.size() > 0) {
            if (bottomBar.badgeStates == null) {
                bottomBar.badgeStates = new HashMap<>();
            }
            for (Integer key : bottomBar.badgeMap.keySet()) {
                // Badges are found by the tag stored in badgeMap for each tab key; one no longer
                // in the item container is skipped and keeps any earlier saved state.
                TabBadge badge = (TabBadge) bottomBar.itemContainer.findViewWithTag(bottomBar.badgeMap.get(key));
                if (badge != null) {
                    bottomBar.badgeStates.put(key, badge.state);
                }
            }
            outState.putSerializable("STATE_BADGE_STATES_BUNDLE", bottomBar.badgeStates);
        }
        // Only fragment-backed bars with a fragment manager and container id delegate; the current
        // tab's fragment writes into this same outState bundle.
        if (bottomBar.fragmentManager != null && bottomBar.containerId != 0 && bottomBar.items != null
                && bottomBar.items instanceof FragmentItem[]) {
            FragmentItem item = (FragmentItem) bottomBar.items[bottomBar.currentTabPosition];
            if (item.fragment != null) {
                item.fragment.onSaveInstanceState(outState);
            } else if (item.supportFragment != null) {
                item.supportFragment.onSaveInstanceState(outState);
            }
        }
    }

    @Override public void onBackPressed() {

        // On the draw tab, back shows the draw tab again unless the countdown, draw or error screen is showing
        Fragment containerFragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Example: on the draw tab with a LoadingFragment page showing no countdown, draw or
        // error, back rebuilds the draw tab instead of leaving; with one of those showing, the
        // default back runs.
        if (containerFragment instanceof WinningContainerFragment) {
            WinningContainerFragment fragment = ((WinningContainerFragment) containerFragment);
            // Past wins and unclaimed containers (types 1 and 2) keep the default back behaviour.
            if (fragment.getArguments().getInt("TYPE") != 0) {
                super.onBackPressed();
                return;
            }

            Fragment pageFragment = fragment.getCurrentFragment();
            // Null before showHistory has created the adapter, or when the current page was never
            // instantiated.
            if (pageFragment == null) {
                super.onBackPressed();
                return;
            }

            if (pageFragment instanceof LoadingFragment) {
                pageFragment =
                        ((LoadingFragment) pageFragment).getChildFragmentManager().findFragmentById(R.id.container);
                if (!(pageFragment instanceof CountDownFragment)
                        && !(pageFragment instanceof DrawFragment)
                        && !(pageFragment instanceof ErrorFragment)) {
                    showDrawTab();
                    return;
                } else {
                    super.onBackPressed();
                    return;
                }
            } else {
                showDrawTab();
                return;
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On RESULT_OK, such as WinningPrizeEndFragment.showEmpty sets, the pager is told its data
        // changed; it then calls getItemPosition per page, which reloads LoadingFragment holder
        // data while keeping the pages.
        if (resultCode == RESULT_OK) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
            if (fragment instanceof WinningContainerFragment) {
                WinningContainerFragment containerFragment = ((WinningContainerFragment) fragment);
                // adapter stays null until showHistory runs, so an earlier result is ignored.
                if (containerFragment.adapter != null) {
                    containerFragment.adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
