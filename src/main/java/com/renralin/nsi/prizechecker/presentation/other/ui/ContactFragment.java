/*
 * Shows a fixed list of four contact channels and opens the matching external app when one is
 * tapped. A static block builds the shared ITEMS list once, and each entry carries a title, an
 * icon, accessibility text and a ContactTags key. onCreateView hands that list to a ContactAdapter
 * with this fragment as click listener. onContactClick maps the key back to an intent, and an
 * intent that no installed app can handle is logged instead of crashing.
 */
package com.renralin.nsi.prizechecker.presentation.other.ui;

import android.os.Bundle;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralin.nsi.prizechecker.presentation.components.FacebookButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseSupportFragment;
import unnamed.ErrorLogger;
import unnamed.OtherTopic;

public class ContactFragment extends BaseSupportFragment implements ContactAdapter.ContactClickListener {

    public static final String TAG = ContactFragment.class.getSimpleName();

    /**
     * Static, so every instance and its adapter share this one list; the order of the adds below
     * is the order of rows on screen.
     */
    private final static List<OtherTopic> ITEMS = new ArrayList<>();

    static {
        ITEMS.add(OtherTopic.create(com.renralin.nsiPrizechecker.R.string.fragment_contact_twitter_title,
                com.renralin.nsiPrizechecker.R.drawable.ic_twitter,
                com.renralin.nsiPrizechecker.R.string.fragment_contact_twitter_title_alt, ContactTags.TWITTER));

        ITEMS.add(OtherTopic.create(com.renralin.nsiPrizechecker.R.string.fragment_contact_phone_title,
                com.renralin.nsiPrizechecker.R.drawable.ic_phone,
                com.renralin.nsiPrizechecker.R.string.fragment_contact_phone_title_alt, ContactTags.PHONE));

        ITEMS.add(OtherTopic.create(com.renralin.nsiPrizechecker.R.string.fragment_contact_web_title,
                com.renralin.nsiPrizechecker.R.drawable.ic_web,
                com.renralin.nsiPrizechecker.R.string.fragment_contact_web_title_alt, ContactTags.WEB));

        ITEMS.add(OtherTopic.create(com.renralin.nsiPrizechecker.R.string.fragment_contact_facebook_title,
                com.renralin.nsiPrizechecker.R.drawable.ic_facebook,
                com.renralin.nsiPrizechecker.R.string.fragment_contact_facebook_title_alt, ContactTags.FACEBOOK));

    }

    @BindView(com.renralin.nsiPrizechecker.R.id.fragment_other_recyclerview)
    protected RecyclerView recyclerView;

    public static ContactFragment newInstance() {
        return new ContactFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.renralin.nsiPrizechecker.R.layout.fragment_contact, container, false);
        ButterKnife.bind(this, view);

        // The adapter stores ITEMS itself, so any change to ITEMS would change the rows of every
        // contact screen.
        ContactAdapter adapter = new ContactAdapter(getContext(), ITEMS);
        adapter.listener = this;

        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onContactClick(String tag) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // Switching on a String throws NullPointerException for a null tag; an unknown tag
            // matches no case and launches nothing.
            switch (tag) {

                case ContactTags.TWITTER:
                    intent.setData(Uri.parse("https://twitter.com/example_support"));
                    startActivity(intent, null);
                    break;

                case ContactTags.PHONE:
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call. The number is read from the same string resource used as the row
                    // title, so changing one changes both.
                    startActivity(new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + getString(com.renralin.nsiPrizechecker.R.string.fragment_contact_phone_title))),
                            null);
                    break;

                case ContactTags.WEB:
                    intent.setData(Uri.parse("https://savings.example"));
                    startActivity(intent, null);
                    break;

                // Launched through getContext().startActivity rather than startActivity(intent, null).
                // A missing handler is still caught below.
                case ContactTags.FACEBOOK:
                    String facebookUrl = FacebookButton.resolveFacebookUrl(getContext());
                    Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                    facebookIntent.setData(Uri.parse(facebookUrl));
                    getContext().startActivity(facebookIntent);
                    break;
            }
        } catch (ActivityNotFoundException e) {
            ErrorLogger.logError(e, "Cannot launch external activity because no " +
                    "application can resolve this intent");
        }
    }

    /**
     * Keys that tie each row in ITEMS to its branch in onContactClick; a new channel needs a
     * constant here, a row in the static block and a case in the switch.
     */
    private interface ContactTags {
        String TWITTER = "TWITTER";
        String PHONE = "PHONE";
        String WEB = "WEB";
        String FACEBOOK = "FACEBOOK";
    }
}
