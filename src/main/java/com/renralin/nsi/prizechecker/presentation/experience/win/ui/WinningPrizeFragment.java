/*
 * Shows the month's winning prizes one at a time, smallest first, each with its bond number, its
 * position and a running total. A reveal circle grows as the user moves toward larger prizes. The
 * SwipeView holds the current index (getNbSwipe). Swipes and arrow clicks arrive through
 * onPrevious and onNext, which change that index and then call updatePrize to refresh the text and
 * animate the circle. The scale field keeps the circle's last scale so each animation starts where
 * the previous one ended. Moving forward from the last prize hands control to the hosting
 * VideoActivity's showTotalPrize.
 */
package com.renralin.nsi.prizechecker.presentation.experience.win.ui;

import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renralin.nsi.prizechecker.data.entities.Result;
import com.renralin.nsi.prizechecker.data.entities.ThisMonthResponse;
import com.renralin.nsi.prizechecker.presentation.components.RevealComponent;
import com.renralin.nsi.prizechecker.presentation.components.SwipeView;
import com.renralin.nsiPrizechecker.R;

import java.util.Collections;
import java.util.List;

import unnamed.BaseSupportFragment;
import unnamed.PrizeFormatter;

public class WinningPrizeFragment extends BaseSupportFragment implements SwipeView.SwipeListener {

    public static final String TAG = WinningPrizeFragment.class.getSimpleName();

    @BindView(R.id.fragment_prize_arrow_left)
    protected ImageView arrowLeft;

    @BindView(R.id.fragment_prize_arrow_right)
    protected ImageView arrowRight;

    @BindView(R.id.fragment_prize_bond_number)
    protected TextView bondNumber;

    @BindView(R.id.component_reveal_circle)
    protected RevealComponent revealComponent;

    /**
     * Holds the inflated layout root itself, cast to SwipeView; it is not bound by ButterKnife.
     */
    protected SwipeView swipeView;

    /**
     * Sorted once in onCreateView, then indexed directly by the swipe count.
     */
    private List<Result> results;
    /**
     * Width in pixels that the circle may reach. Only the non-zero-index branch of updatePrize
     * reads it.
     */
    private int maxWidth;
    // Échelle courante du cercle du RevealComponent
    private float scale = 1f;

    public static WinningPrizeFragment newInstance(final Bundle bundle) {
        WinningPrizeFragment fragment = new WinningPrizeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding and the listener must be set before updatePrize runs, because that call
        // reads revealComponent and the swipe index.
        swipeView = (SwipeView) inflater.inflate(R.layout.fragment_prize, container, false);
        ButterKnife.bind(this, swipeView);
        swipeView.setSwipeListener(this);
        // The arguments must hold a ThisMonthResponse under "MONTH_RESPONSE" with at least one
        // holder. Only the first holder's results are shown.
        ThisMonthResponse thisMonthResponse = getArguments().getParcelable("MONTH_RESPONSE");
        results = thisMonthResponse.getHolders().get(0).getThisMonth().getResults();
        // Sorts the response's own list in place, so index 0 is the smallest prize.
        Collections.sort(results, Result.prizeAscendingComparator());
        updatePrize(1);
        final Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        final Point point = new Point();
        defaultDisplay.getSize(point);
        // Screen width minus a 25dp margin. For example, 1080px at density 3 gives 1080 - 75 =
        // 1005.
        maxWidth = (point.x - Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics())));
        revealComponent.hideTotalPrize();
        return swipeView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so the focus and accessibility event land on the circle.
        resetFocus();
    }

    /**
     * A mode of 1 means the index just moved up (or this is the first display); 2 means it moved
     * down.
     */
    private void updatePrize(final int mode) {
        final Result currentPrize = results.get(swipeView.getNbSwipe());
        revealComponent.setNoPrize(getString(R.string.fragment_prize_nb_prize, swipeView.getNbSwipe() + 1, results.size()));
        revealComponent.setPrize(PrizeFormatter.formatPrize(currentPrize.getPrize(), getContext()));

        // Sums prizes from index 0 up to and including the current one. With 25, 50 and 100 at
        // index 1, the total is 75.
        Integer total = 0;
        // Total cumulé jusqu'au prix courant
        for (int i = 0; i < swipeView.getNbSwipe() + 1; i++) {
            total = total + results.get(i).getPrize();
        }
        revealComponent.setTotalPrize(getString(R.string.fragment_prize_total_prize, PrizeFormatter.formatPrize(total, getContext())));

        // -- Animation
        // Pour le premier Swipe, le rayon est de base.
        if (swipeView.getNbSwipe() == 0 && mode == 1) {
            // At index 0 the circle is left to RevealComponent's own layout sizing, and scale
            // stays unchanged.
            this.revealComponent.adjustRadiusOnLayout();
            // Pour le Swipe retour, le rayon reprend la bonne position
        } else if (swipeView.getNbSwipe() == 0 && mode == 2) {
            // Le rayon reprend ses valeurs de base
            scaleAnimation(revealComponent.getDrawCircle(), scale, 1f);
            scale = 1f;
        } else {
            // calcul pour le nouveau rayon
            final int animRadius = maxWidth - (this.revealComponent.getMinRadiusSize());
            final int stepWidth = animRadius / results.size();
            // Turns off child clipping on each ancestor so the enlarged circle can draw past its
            // parents' bounds. The walk stops at the first parent that is not a View.
            View parent = this.revealComponent.getDrawCircle();
            while (parent.getParent() != null) {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).setClipChildren(false);
                }
                if (parent.getParent() instanceof View) {
                    parent = (View) parent.getParent();
                } else {
                    break;
                }
            }
            if (mode == 1) {
                // Swipe aller
                float fromScale = this.revealComponent.getMinRadiusSize() + (swipeView.getNbSwipe() * stepWidth);
                fromScale = fromScale / this.revealComponent.getDrawCircle().getRadius();
                scaleAnimation(this.revealComponent.getDrawCircle(), scale, fromScale);
                // Mémorise l'échelle courante
                scale = fromScale;
            } else if (mode == 2) {
                // Swipe retour
                float retourScale = this.revealComponent.getMinRadiusSize() + (swipeView.getNbSwipe() * stepWidth);
                retourScale = retourScale / this.revealComponent.getDrawCircle().getRadius();
                scaleAnimation(this.revealComponent.getDrawCircle(), scale, retourScale);
                // Mémorise l'échelle courante
                scale = retourScale;
            }
        }
        bondNumber.setText(currentPrize.getBondNo());

    }

    /**
     * Scales about the view's centre for 400 ms. fillAfter keeps the final scale drawn after the
     * animation ends, since a view animation does not change layout.
     */
    private static void scaleAnimation(final View view, final float fromScale, final float toScale) {
        final Animation animation = new ScaleAnimation(fromScale, toScale, fromScale, toScale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(400L);
        view.startAnimation(animation);
    }

    @Override
    public void onPrevious(final int nbSwipe) {
        // Moves to the next larger prize while one remains. From the last prize it calls
        // showTotalPrize instead, which requires the host to be a VideoActivity.
        if (nbSwipe < results.size() - 1) {
            swipeView.setNbSwipe(nbSwipe + 1);
            updatePrize(1);
            arrowLeft.setVisibility(View.VISIBLE);
        } else {
            VideoActivity activity = (VideoActivity) getActivity();
            activity.showTotalPrize();
        }
    }

    @Override
    public void onNext(int nbSwipe) {
        // Steps back one prize unless already at index 0. The left arrow is hidden at 0 and shown
        // again by onPrevious.
        if (nbSwipe != 0) {
            nbSwipe--;
            swipeView.setNbSwipe(nbSwipe);
            updatePrize(2);
        }
        if (nbSwipe == 0) {
            // Cache la flèche gauche sur le premier prix
            arrowLeft.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.fragment_prize_arrow_left)
    public void onArrowLeftClick() {
        // The left arrow steps back through onNext, and the right arrow steps forward through
        // onPrevious.
        onNext(swipeView.getNbSwipe());
        resetFocus();
    }

    @OnClick(R.id.fragment_prize_arrow_right)
    public void onArrowRightClick() {
        onPrevious(swipeView.getNbSwipe());
        resetFocus();
    }

    private void resetFocus() {
        revealComponent.clearFocus();
        // Accessibility services move to the reveal circle.
        revealComponent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        revealComponent.requestFocus();
        revealComponent.setFocusableInTouchMode(true);
    }

    /**
     * Zero-based index of the prize on screen.
     */
    public final int getCurrentPosition() {
        return swipeView.getNbSwipe();
    }

}
