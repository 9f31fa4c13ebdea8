/*
 * Shows a titleless dialog with a pager and a CirclePageIndicator. The pager starts empty until
 * the presenter calls showItems, which sets the adapter's list. Each page becomes a
 * WhatsNewPageFragment built from the item's description and image. The indicator is tinted with
 * the theme's colorPrimary, listens to the pager, and its forwarded selection events set an
 * accessibility description for the first, middle or last page. The skip button dismisses the
 * dialog, and onDestroyView releases the view bindings.
 */
package com.renralin.nsi.prizechecker.presentation.whatsnew.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renralin.nsiPrizechecker.R;

import java.util.List;

import javax.inject.Inject;

import unnamed.BasePresenterFragment;
import unnamed.BasePresenter;
import unnamed.WhatsNewItem;
import unnamed.WhatsNewPresenter;
import unnamed.WhatsNewView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class WhatsNewDialog extends BasePresenterFragment implements WhatsNewView {

    public static final String TAG = WhatsNewDialog.class.getSimpleName();

    @Inject
    public WhatsNewPresenter presenter;

    @BindView(R.id.fragment_whats_new_viewpager)
    protected ViewPager viewPager;
    @BindView(R.id.fragment_whats_new_circle)
    protected CirclePageIndicator circlePageIndicator;

    private WhatsNewPagerAdapter pagerAdapter;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate here; presenter must be set before createPresenter is
        // used, since that returns the field as it is.
        getAppComponent().inject(WhatsNewDialog.this);
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature is requested on the new dialog before any content is set, which
        // Window requires.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_whats_new, container, false);

        unbinder = ButterKnife.bind(WhatsNewDialog.this, view);

        // The child fragment manager keeps the page fragments scoped to this dialog.
        pagerAdapter = new WhatsNewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, typedValue.data ends up holding the resolved colour value, which
        // becomes the dot colour.
        getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        circlePageIndicator.paint.setColor(typedValue.data);
        // The pager already has its adapter here, which setViewPager requires.
        circlePageIndicator.setViewPager(viewPager);

        final Window window = getDialog().getWindow();
        window.getAttributes().gravity = Gravity.FILL_HORIZONTAL;

        // Given to the indicator, which stays the pager's listener and passes each event on.
        circlePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Descriptions by position: first page left, last page right, others middle. For
                // example, with 4 pages positions 1 and 2 get middle, and with 2 pages position 0
                // is left and 1 is right.
                if (pagerAdapter.getCount() == 2) {
                    if (position == 0) {
                        circlePageIndicator.setContentDescription(getString(R.string.content_desc_whats_new_left));
                    } else {
                        circlePageIndicator.setContentDescription(getString(R.string.content_desc_whats_new_right));
                    }
                } else {
                    if (position == 0) {
                        circlePageIndicator.setContentDescription(getString(R.string.content_desc_whats_new_left));
                    } else if (position == pagerAdapter.getCount() - 1) {
                        circlePageIndicator.setContentDescription(getString(R.string.content_desc_whats_new_right));
                    } else {
                        circlePageIndicator.setContentDescription(getString(R.string.content_desc_whats_new_middle));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbinder stays null if onCreateView never ran, so the check skips unbinding in that
        // case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.fragment_whats_new_button)
    protected void onClickSkip() {
        dismiss();
    }

    @Override
    public void showItems(List<WhatsNewItem> items) {
        pagerAdapter.pages = items;
        // notifyDataSetChanged makes the pager read the new count and request pages through
        // getItem.
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Pages are created by position on demand; FragmentPagerAdapter calls getItem only when the
     * fragment manager does not already hold the fragment for that position.
     */
    final class WhatsNewPagerAdapter extends FragmentPagerAdapter {

        List<WhatsNewItem> pages;

        public WhatsNewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            final WhatsNewItem page = pages.get(position);
            return WhatsNewPageFragment.newInstance(page.getDescription(), page.getImage());
        }

        @Override
        public int getCount() {
            // The count is zero until showItems supplies a list, so the pager and indicator show
            // nothing at first.
            return pages != null ? pages.size() : 0;
        }
    }
}
