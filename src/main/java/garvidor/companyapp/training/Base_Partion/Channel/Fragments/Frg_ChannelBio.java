/*
 * Shows a channel's bio text: callers create it with newInstance, set the text with setDecription
 * before the view exists, and onCreateView copies that text into the bound text view. The text
 * lives only in a field, not in the arguments Bundle.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class Frg_ChannelBio extends Fragment {
    public Frg_ChannelBio() {
        // Required empty public constructor
    }

    @BindView(R.id.tv_bio_description)
    public CustomTextView tvBioDescription;


    public static Frg_ChannelBio newInstance() {
        Bundle args = new Bundle();
        Frg_ChannelBio fragment = new Frg_ChannelBio();

        fragment.setArguments(args);
        return fragment;
    }

    public String decription;

    public String getDecription() {
        return decription;
    }

    public void setDecription(String param1) {
        decription = param1;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_channel_bio, container, false);

        // Fills tvBioDescription from the inflated view; it must come before the setText call,
        // which would otherwise hit a null field.
        ButterKnife.bind(this, view);

        tvBioDescription.setText(getDecription());


        return view;
    }
}
