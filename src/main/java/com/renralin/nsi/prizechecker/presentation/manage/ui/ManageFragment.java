/*
 * Lists the saved holder numbers in a RecyclerView with swipe-to-delete and undo, and opens the
 * add and edit screens. On every onStart the presenter reloads the items and delivers them to
 * onItemsReordered, which builds the adapter and swipe helper once and later refreshes the same
 * list in place. Clicks travel through presenter.view back into this fragment, and onPause settles
 * any deletion still waiting in the adapter before the fragment leaves the screen.
 */
package com.renralin.nsi.prizechecker.presentation.manage.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renralin.nsi.prizechecker.presentation.firstaccess.ui.HolderNumberActivity;
import com.renralin.nsiPrizechecker.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.ContactListPresenter;
import unnamed.HolderNumber;
import unnamed.ItemAnimationDecoration;
import unnamed.LineDividerDecoration;
import unnamed.ManageAdapter;
import unnamed.ManageView;
import unnamed.MvpFragment;
import unnamed.SwipeToDeleteCallback;
import android.support.v7.app.AlertDialog;

public class ManageFragment extends MvpFragment implements ManageViewHolder.ItemClickListener, ManageView {

	public static final String TAG = ManageFragment.class.getSimpleName();

	@Inject
	public ContactListPresenter presenter;

	@BindView(R.id.fragment_manage_recycler)
	protected RecyclerView recyclerView;

	/**
	 * List shared with the adapter; after the first load it is mutated in place rather than
	 * replaced, so the adapter keeps seeing it. Null until the first onItemsReordered.
	 */
	private List<HolderNumber> numbers;
	private ManageAdapter adapter;

	@Override
	public final BasePresenter createPresenter() {
		return presenter;
	}

	public static ManageFragment newInstance() {
		return new ManageFragment();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		getAppComponent().inject(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		View view = layoutInflater.inflate(R.layout.fragment_manage, viewGroup, false);

		ButterKnife.bind(this, view);

		// A fixed size tells RecyclerView that content changes do not resize the list itself, so
		// it can skip full layout passes.
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new LineDividerDecoration(getContext()));
		recyclerView.addItemDecoration(new ItemAnimationDecoration(getContext()));

		return view;
	}

	@Override
	public final void onStart() {
		super.onStart();
		// Also runs on each return from the edit or add screen, which is how the list picks up
		// changes without an onActivityResult.
		presenter.loadItems();
	}

	@Override
	public final void onPause() {
		super.onPause();
		if (adapter != null) {
			// Cancel the delayed callbacks and handle every pending item right away
			Iterator<Map.Entry<HolderNumber, Runnable>> iterator = adapter.pendingRemovals.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<HolderNumber, Runnable> entry = iterator.next();
				adapter.handler.removeCallbacks(entry.getValue());
				// Removing through the iterator avoids a ConcurrentModificationException on the
				// map.
				iterator.remove();
			}
			// Iterates over a copy because removeItem may change undoItems during the loop; each
			// item is removed at its current index in items.
			for (HolderNumber holderNumber : new ArrayList<>(adapter.undoItems)) {
				adapter.removeItem(adapter.items.indexOf(holderNumber));
			}
		}
	}

	@OnClick(R.id.fragment_manage_button)
	public void onAddNumberClicked() {
		if (presenter.view != null) {
			// At most ten numbers: with 10 already listed the limit dialog is shown, with 9 the
			// add screen opens.
			if (numbers.size() >= 10) {
				presenter.view.showMaxNumbersReached();
			} else {
				presenter.view.openAddNumberScreen();
			}
		}
	}

	@Override
	public final void onItemClicked(HolderNumber holderNumber) {
		if (presenter.view != null) {
			presenter.view.onItemDeleted(holderNumber);
		}
	}

	@Override
	public final void onItemDeleted(HolderNumber holderNumber) {
		// Request code 0 is not checked anywhere here; the refresh comes from onStart.
		startActivityForResult(EditNumberActivity.createIntent(getContext(), holderNumber), 0);
	}

	@Override
	public final void openAddNumberScreen() {
		startActivityForResult(new Intent(getContext(), HolderNumberActivity.class), 0);
	}

	@Override
	public final void showMaxNumbersReached() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		String message = getString(R.string.fragment_manage_max_number_text);
		builder.setMessage(message);
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		};
		builder.setPositiveButton(builder.getContext().getText(android.R.string.ok), listener);
		builder.show();
	}

	@Override
	public final void showEmptyState() {
		// Replaces this screen with the number entry screen and finishes the host activity, so
		// Back does not return to this list.
		startActivity(new Intent(getContext(), HolderNumberActivity.class), null);
		getActivity().finish();
	}

	@Override
	public final void onItemsReordered(List<HolderNumber> holderNumberList) {
		// An attached adapter means a refresh; otherwise this is the first delivery, and the
		// adapter, swipe flag and ItemTouchHelper are set up once.
		if (recyclerView.getAdapter() != null) {
			numbers.clear();
			numbers.addAll(holderNumberList);
			adapter.notifyDataSetChanged();
		} else {
			numbers = holderNumberList;
			adapter = new ManageAdapter(numbers, presenter, this);
			adapter.swipeEnabled = true;
			recyclerView.setAdapter(adapter);

			ItemTouchHelper.Callback callback = new SwipeToDeleteCallback(adapter, getContext());
			ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
			touchHelper.attachToRecyclerView(recyclerView);
		}
	}
}
