/*
 * Full-screen activity that shows the win flow for the first holder of the ThisMonthResponse
 * passed in its extras. When the extras contain TOTAL_PRIZE it opens WinningPrizeEndFragment
 * directly; otherwise it opens WinningVideoFragment with the holder's results, passing true when
 * there is exactly one result. Back moves a WinningPrizeFragment one position left until it
 * reaches position 0, and closes the activity with RESULT_OK from the end fragment.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import com.renralin.nsi.prizechecker.data.entities.HolderThisMonth;
import com.renralin.nsi.prizechecker.data.entities.Result;
import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;
import com.renralin.nsiPrizechecker.R;

import java.util.List;

import unnamed.BaseActivity;

public class VideoActivity extends BaseActivity {

    private List<Result> results;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The extras must contain a MONTH_RESPONSE parcelable with at least one holder; only the
        // first holder's results are used.
        ThisMonthResponse thisMonthResponse = getIntent().getExtras().getParcelable("MONTH_RESPONSE");
        HolderThisMonth holderThisMonth = thisMonthResponse.getHolders().get(0);

        results = holderThisMonth.getThisMonth().getResults();

        // Only the presence of the key is checked; its value is never read.
        if (getIntent().getExtras().containsKey("TOTAL_PRIZE")) {
            showTotalPrize();
        }
        else if (results.size() == 1) {
            replaceFragmentWithBackStack(WinningVideoFragment.newInstance(true, results), WinningVideoFragment.TAG);
        }
        else {
            replaceFragmentWithBackStack(WinningVideoFragment.newInstance(false, results), WinningVideoFragment.TAG);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_win_full_screen;
    }
    public void showTotalPrize() {
        replaceFragmentWithBackStack(WinningPrizeEndFragment.newInstance(getIntent().getExtras()), WinningPrizeEndFragment.TAG);
    }


    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The fragment currently in main_container decides what back does; any other fragment, or
        // a WinningPrizeFragment at position 0, gets the default behaviour.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.main_container);

        if (fragment instanceof WinningPrizeFragment) {
            if(((WinningPrizeFragment) fragment).getCurrentPosition() != 0) {
                ((WinningPrizeFragment) fragment).onArrowLeftClick();
                return;
            }
        }
        else if (fragment instanceof  WinningPrizeEndFragment) {
            // RESULT_OK is set before finish so the calling screen receives it when this activity
            // closes.
            setResult(RESULT_OK);
            finish();
            return;
        }
        super.onBackPressed();
    }
}
