/*
 * Base fragment for the first-access flow that holds its host FirstAccessActivity in activity from
 * onAttach until onDetach. It throws RuntimeException when attached to any other context and
 * leaves activity null after detach.
 */
package unnamed;

import android.content.Context;

import com.renralin.nsi.prizechecker.presentation.firstaccess.ui.FirstAccessActivity;

public abstract class FirstAccessFragment<T extends BasePresenter> extends MvpFragment<T> {

    public FirstAccessActivity activity;

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FirstAccessActivity) {
            activity = (FirstAccessActivity) context;
        } else {
            throw new RuntimeException("Context must be an FirstAccessActivity");
        }
    }

    @Override public final void onDetach() {
        super.onDetach();
        activity = null;
    }
}
