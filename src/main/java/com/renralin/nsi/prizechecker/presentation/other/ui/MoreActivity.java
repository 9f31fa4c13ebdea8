/*
 * Hosts one of three secondary screens. The screen is chosen by the FRAGMENT_TAG string extra of
 * the launching intent, and the activity shows an up arrow and an accent-coloured status bar.
 */
package com.renralin.nsi.prizechecker.presentation.other.ui;

import android.os.Bundle;

import com.renralin.nsiPrizechecker.R;

import unnamed.BaseActivity;
import unnamed.ThemeUtils;
import android.support.v7.app.ActionBar;

public class MoreActivity extends BaseActivity {

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_more;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action bar may be absent, so both display flags are set only when it exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }



        setStatusBarColor(ThemeUtils.getAccentColor(this));



        // Each tag is compared with a fragment's TAG constant, the same value OtherFragment puts
        // into the extra. When there are no extras or the tag matches none of them, no fragment is
        // placed and the title is left unchanged.
        if (getIntent().getExtras() != null) {
            String tag = getIntent().getStringExtra("FRAGMENT_TAG");
            if (ContactFragment.TAG.equals(tag)) {
                setToolbarTitle(getString(R.string.fragment_contact_us_title));
                replaceFragment(ContactFragment.newInstance(), ContactFragment.TAG);
            } else if (TsAndCsFragment.TAG.equals(tag)) {
                setToolbarTitle(getString(R.string.fragment_ts_and_cs_title));
                replaceFragment(TsAndCsFragment.newInstance(), TsAndCsFragment.TAG);
            } else if (ThemeFragment.TAG.equals(tag)){
                setToolbarTitle(getString(R.string.fragment_theme_title));
                replaceFragment(ThemeFragment.newInstance(), ThemeFragment.TAG);
            }
        }
    }
}
