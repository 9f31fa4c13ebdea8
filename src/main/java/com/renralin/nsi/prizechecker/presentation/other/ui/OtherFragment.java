/*
 * Builds the secondary menu and the fingerprint on/off control. Rows come from a fixed default
 * list plus optional PIN and fingerprint rows, which showThemeState adds or removes and then
 * pushes to the OtherAdapter created in onCreateView. Tapping a plain row starts an activity
 * chosen by the row's tag. The fingerprint row's switch is registered through bindSwitch, and its
 * taps then flow through presenter callbacks. The view methods showInfoDialog and hideInfoDialog
 * open a PIN dialog and a fingerprint dialog; their success callbacks write the repository flag
 * and set the switch to match. onResume resyncs the switch and asks for the row state again.
 */
package com.renralin.nsi.prizechecker.presentation.other.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsi.prizechecker.presentation.changepin.ui.PinEntryDialogFragment;
import com.renralin.nsi.prizechecker.presentation.changepin.ui.SettingsActivity;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.FingerprintAuthenticationDialogFragment;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.PinForgottenDialog;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupFingerPrintDialog;
import com.renralin.nsi.prizechecker.presentation.localauthentication.ui.SetupLocalAuthenticationActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

import unnamed.BasePresenter;
import unnamed.MvpFragment;
import unnamed.OtherPresenter;
import unnamed.OtherView;
import unnamed.OtherTopic;
import unnamed.ThemeConfirmAction;
import unnamed.ThemeStateAction;
import unnamed.ThemeToggleFunc;
import com.jakewharton.rxbinding.view.RxView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class OtherFragment extends MvpFragment implements PinEntryDialogFragment.PinVerifiedListener, FingerprintAuthenticationDialogFragment.AuthenticationCallback,OtherView, OtherAdapter.ItemClickListener {

    public static final String TAG = OtherFragment.class.getSimpleName();
    /**
     * The rows that are always shown: contact, terms and theme. This list is only ever copied,
     * never changed, so the optional rows can be added and removed per instance.
     */
    private final static List<OtherTopic> DEFAULT_ITEMS = new ArrayList<>();
    private final static OtherTopic PIN_CREATE_ITEM;
    private final static OtherTopic PIN_CREATE_FINGERPRINT_ITEM;
    private final static OtherTopic CHANGE_PIN_ITEM;
    private final static OtherTopic FINGERPRINT_ITEM;
    static {

        DEFAULT_ITEMS.add(OtherTopic.create(com.renralin.nsiPrizechecker.R.string.fragment_contact_us_title,
                com.renralin.nsiPrizechecker.R.drawable.ic_contact, 0, ContactFragment.TAG));

        DEFAULT_ITEMS.add(OtherTopic.create(com.renralin.nsiPrizechecker.R.string.fragment_ts_and_cs_title,
                com.renralin.nsiPrizechecker.R.drawable.ic_cgu, 0, TsAndCsFragment.TAG));

        DEFAULT_ITEMS.add(OtherTopic.create(com.renralin.nsiPrizechecker.R.string.fragment_theme_title,
                com.renralin.nsiPrizechecker.R.drawable.ic_theme, 0, ThemeFragment.TAG));


        // Both PIN creation rows share the PIN_CREATE tag and differ only in title, so onItemClick
        // opens the same flow for either.
        PIN_CREATE_ITEM = OtherTopic.create(com.renralin.nsiPrizechecker.R.string.fragment_other_create_pin,
                com.renralin.nsiPrizechecker.R.drawable.ic_lock, 0, "PIN_CREATE");

        PIN_CREATE_FINGERPRINT_ITEM = OtherTopic.create(com.renralin.nsiPrizechecker.R.string.fragment_other_create_pin_fingerprint,
                com.renralin.nsiPrizechecker.R.drawable.ic_lock, 0, "PIN_CREATE");

        CHANGE_PIN_ITEM = OtherTopic.create(com.renralin.nsiPrizechecker.R.string.fragment_change_pin,
                com.renralin.nsiPrizechecker.R.drawable.ic_lock, 0, SettingsActivity.TAG);

        FINGERPRINT_ITEM = OtherTopic.create(com.renralin.nsiPrizechecker.R.string.fragment_finger_print,
                com.renralin.nsiPrizechecker.R.drawable.ic_fingerprint_setup, 0, SetupFingerPrintDialog.TAG);


    }

    /**
     * Both views are set by bindSwitch from the fingerprint row's holder and stay null until that
     * row is created, which is why setToggleEnabled checks switchCompat.
     */
    protected SwitchCompat switchCompat;
    protected View switchView;
    /**
     * Shared with the adapter; showThemeState replaces it with a fresh list and hands that list to
     * the adapter.
     */
    private transient List<OtherTopic> items;

    private transient OtherAdapter adapter;

    @Inject
    public OtherPresenter presenter;

    @BindView(com.renralin.nsiPrizechecker.R.id.fragment_other_recyclerview)
    protected RecyclerView recyclerView;



    public static OtherFragment newInstance() {
        return new OtherFragment();
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        // A copy, so later adds and removes leave DEFAULT_ITEMS untouched.
        items = new ArrayList<>(DEFAULT_ITEMS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.renralin.nsiPrizechecker.R.layout.fragment_other, container, false);
        ButterKnife.bind(this, view);

        // Passes itself so fingerprint row holders can call bindSwitch.
        adapter = new OtherAdapter(getContext(), items, this);
        adapter.listener = this;

        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Syncs the switch with the stored flag on every resume. It then asks the repository, on
        // an IO thread, whether prompts are needed; ThemeStateAction receives the answer on the
        // main thread, and the subscription is added to the presenter's disposables.
        presenter.view.setToggleEnabled(presenter.repository.isFingerprintEnabled());
        presenter.disposables.add(presenter.repository.isFingerprintPromptNeeded().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ThemeStateAction(presenter)));
    }

    @Override
    public void onItemClick(OtherTopic topic) {
        Intent intent;
        // The fingerprint row never reaches this method, since the adapter gives it no row click.
        // Both PIN creation rows start local authentication setup in its FLOW_FORGET_PIN flow. Any
        // other tag, such as the contact one, opens MoreActivity, which reads FRAGMENT_TAG to pick
        // its screen.
        if("PIN_CREATE".equals(topic.getFragmentTag())){
            intent = SetupLocalAuthenticationActivity.createIntent(getContext(), null, SetupLocalAuthenticationActivity.FLOW_FORGET_PIN);
        } else if(topic.getFragmentTag().equals(SettingsActivity.TAG)) {
            intent = new Intent(getContext(), SettingsActivity.class);
        } else {
            intent = new Intent(getContext(), MoreActivity.class);
            intent.putExtra("FRAGMENT_TAG", topic.getFragmentTag());
        }
        startActivity(intent, null);
    }

    @Override
    public Observable<Boolean> observeThemeToggle() {
        // Emits the state a tap would move the switch to, the negation of its current checked
        // state; for example, a checked switch gives false. It reads switchView and switchCompat,
        // so it must be called after bindSwitch has set them.
        return RxView.clicks(switchView).map(new Func1<Void, Boolean>() {
            @Override
            public final Boolean call(Void event) {
                return !switchCompat.isChecked();
            }
        });
    }

    public void bindSwitch(SwitchCompat switchCompat, View root) {
        this.switchCompat = switchCompat;
        this.switchView = root;
        // The views are stored first because observeThemeToggle reads them. Each call adds another
        // subscription, in which ThemeToggleFunc turns each requested state into a further stream
        // and ThemeConfirmAction consumes its results.
        presenter.view.setToggleEnabled(presenter.repository.isFingerprintEnabled());
        presenter.disposables.add(presenter.view.observeThemeToggle().flatMap(new ThemeToggleFunc(presenter)).subscribe(new ThemeConfirmAction(presenter)));
    }

    @Override
    public void setToggleEnabled(boolean enabled) {
        if (switchCompat != null) {
            switchCompat.setChecked(enabled);
        }
    }

    @Override
    public void showThemeState(boolean pinCreate, boolean pinCreateFP, boolean pinChange, boolean fingerprintSetup) {
        // Rebuilds the list from the defaults, then appends each enabled optional row in a fixed
        // order. Example: (false, false, true, true) gives contact, terms, theme, change PIN and
        // fingerprint, five rows in all. This needs onCreateView to have run, since adapter is set
        // there.
        items = new ArrayList<>(DEFAULT_ITEMS);

        setItemEnabled(PIN_CREATE_ITEM, pinCreate);
        setItemEnabled(PIN_CREATE_FINGERPRINT_ITEM, pinCreateFP);
        setItemEnabled(CHANGE_PIN_ITEM, pinChange);
        setItemEnabled(FINGERPRINT_ITEM, fingerprintSetup);

        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    private void setItemEnabled(OtherTopic item, boolean enabled) {
        if (enabled) {
            // Prevents the same row from being added twice; removing a row that is absent changes
            // nothing.
            if (!items.contains(item)) {
                items.add(item);
            }
        } else {
            items.remove(item);
        }
    }

    @Override
    public void showConfirmation() {
        new SetupFingerPrintDialog().show(getActivity().getSupportFragmentManager(), PinForgottenDialog.TAG);
    }

    @Override
    public void showInfoDialog() {
        PinEntryDialogFragment pinEntryDialogFragment = new PinEntryDialogFragment();
        // onPinVerified receives the successful result.
        pinEntryDialogFragment.listener = this;
        pinEntryDialogFragment.show(getActivity().getSupportFragmentManager(), PinEntryDialogFragment.TAG);
    }

    @Override
    public void onPinVerified() {
        // A verified PIN turns fingerprint off in both the switch and the stored flag.
        presenter.view.setToggleEnabled(false);
        presenter.repository.setFingerprintEnabled(false);
    }

    @Override
    public void hideInfoDialog() {
        // Fingerprint prompt in DEFAULT mode with the PIN fallback switched off; success arrives
        // in onAuthenticated.
        FingerprintAuthenticationDialogFragment fragment = new FingerprintAuthenticationDialogFragment();
        fragment.setCallback(this);
        fragment.mode = FingerprintAuthenticationDialogFragment.DisplayMode.DEFAULT;
        fragment.usePinEnabled = false;
        fragment.show(getActivity().getSupportFragmentManager(), FingerprintAuthenticationDialogFragment.TAG);
    }

    @Override
    public void onAuthenticated() {
        // Both updates are skipped when isFragmentReady returns false, so a late callback leaves
        // the stored flag and the switch unchanged.
        if (isFragmentReady()) {
            presenter.repository.setFingerprintEnabled(true);
            presenter.view.setToggleEnabled(true);
        }
    }




}
