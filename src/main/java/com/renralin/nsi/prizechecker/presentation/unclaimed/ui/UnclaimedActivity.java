/*
 * Full-screen screen that reads an UnclaimedResponse from the intent extras under
 * "MONTH_RESPONSE". It keeps the first holder's unclaimed results and shows UnclaimedEndFragment,
 * built from the same extras.
 */
package com.renralin.nsi.prizechecker.presentation.unclaimed.ui;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.renralin.nsi.prizechecker.data.entities.Result;
import com.renralin.nsi.prizechecker.data.entities.UnclaimedResponse;
import com.renralin.nsi.prizechecker.presentation.experience.win.ui.WinningPrizeEndFragment;
import com.renralin.nsiPrizechecker.R;

import java.util.List;

import unnamed.BaseActivity;

public class UnclaimedActivity extends BaseActivity {

    private List<Result> results;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_win_full_screen;
    }

    @Override
    public final boolean isFullscreen() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The extras must carry this parcelable and at least one holder; otherwise the next line
        // throws.
        UnclaimedResponse unclaimedResponse = getIntent().getExtras().getParcelable("MONTH_RESPONSE");
        results = unclaimedResponse.getHolders().get(0).getUnclaimed().getResults();
        // The whole extras bundle is passed on, so the fragment receives the same response. It is
        // registered under the WinningPrizeEndFragment tag.
        replaceFragmentWithBackStack(UnclaimedEndFragment.newInstance
                (getIntent().getExtras()), WinningPrizeEndFragment.TAG);
    }
}
