/*
 * Shows an error screen whose title depends on an integer type kept in the fragment's arguments,
 * plus a try-again button that reports to the parent fragment. The type is set in newInstance or
 * setErrorType, and updateTitle reads it back each time the view is built or the type changes. A
 * tap hides the button and calls onRetry on the parent if the parent implements RetryListener.
 * showButton brings the button back.
 */
package com.renralin.nsi.prizechecker.presentation.error;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renralin.nsiPrizechecker.R;

import unnamed.BaseSupportFragment;

public class ErrorFragment extends BaseSupportFragment
{

    public static final String TAG = ErrorFragment.class.getSimpleName();
    @BindView(R.id.fragment_error_title) protected TextView title;
    @BindView(R.id.fragment_error_detail) protected TextView details;
    @BindView(R.id.fragment_error_try_again) protected Button button;
    private RetryListener listener;


    public static ErrorFragment newInstance(int type)
    {
        final Bundle args = new Bundle();
        args.putInt("TYPE", type);

        ErrorFragment fragment = new ErrorFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        // Only a parent fragment that implements RetryListener is used. Otherwise listener stays
        // null and taps only hide the button.
        if (getParentFragment() instanceof RetryListener)
        {
            listener = (RetryListener) getParentFragment();
        }
    }

    @Override
    public final void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_error, container, false);
        ButterKnife.bind(this, rootView);
        updateTitle();
        return rootView;
    }

    private void updateTitle()
    {
        // Types other than 0, 1 and 2 leave the title from the layout. Type 2 hides details and no
        // case shows it again, so it stays gone after a later setErrorType.
        switch (getArguments().getInt("TYPE"))
        {
            case 0:
                title.setText(getString(R.string.fragment_error_generic));
                break;
            case 1:
                title.setText(getString(R.string.fragment_error_results_unavailable));
                break;
            case 2:
                title.setText(getString(R.string.fragment_error_connection_error));
                details.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.fragment_error_try_again)
    protected void onClickTryAgain()
    {
        if (button.isEnabled())
        {
            button.setVisibility(View.GONE);
            if (listener != null)
            {
                listener.onRetry();
            }

        }
    }

    public final void showButton()
    {
        button.setVisibility(View.VISIBLE);
    }

    public final void setErrorType(int type)
    {
        // Writing into the arguments bundle lets the new type outlive the view. updateTitle then
        // touches bound views, so the view must already exist.
        getArguments().putInt("TYPE", type);
        updateTitle();
    }

    public interface RetryListener
    {

        void onRetry();
    }
}
