package com.user.cashbird.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.user.cashbird.R;

/**
 * Shows the AEPS screen by inflating its layout. It has no other setup or state, so any behaviour
 * comes from the layout alone.
 */
public class AEPSFragment extends Fragment {
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.fragment_a_e_p_s, container, false);
        return v;
    }
}
