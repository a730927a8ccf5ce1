/*
 * Builds the add-beneficiary screen inside nav_host_fragment. onCreateView retitles the shared
 * action bar, points the Home icon at HomeFragment, and ties the two radio buttons to showForm,
 * which swaps one form fragment into addBeneContainer through the child fragment manager. onResume
 * then claims the Back key on the root view, so Back opens DMR_SecondFragemnt by a fresh
 * transaction instead of popping the stack.
 */
package com.user.cashbird.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.user.cashbird.R;

/**
 * Add-beneficiary screen opened from the second DMR screen: the user picks "With IFSC" or
 * "Without IFSC" and the matching form is shown below the choice.
 */
public class AddBeneFragment extends Fragment {

    public AddBeneFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_add_bene, container, false);

        // The logo, title and home icon live in the included action_layout, so they are looked up
        // on it rather than on root.
        View view = root.findViewById(R.id.action_layout);
        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView home = view.findViewById(R.id.homeTab);
        home.setVisibility(View.VISIBLE);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeFragment fragment = new HomeFragment();
                // Replaced without addToBackStack, so this transaction cannot be popped.
                FragmentTransaction transaction = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.commit();
            }
        });
        logo.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText("Add Beneficiary");

        RadioButton withIfsc = root.findViewById(R.id.withIfsc);
        RadioButton withoutIfsc = root.findViewById(R.id.withoutIfsc);
        withIfsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForm(new WithIFSCFragment());
            }
        });
        withoutIfsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForm(new WithoutIFSCFragment());
            }
        });
        // The IFSC form is shown first; a recreated view keeps the form the user had picked.
        if (getChildFragmentManager().findFragmentById(R.id.addBeneContainer) == null) {
            withIfsc.setChecked(true);
            showForm(new WithIFSCFragment());
        }
        return root;
    }

    private void showForm(Fragment form) {
        Fragment shown = getChildFragmentManager().findFragmentById(R.id.addBeneContainer);
        // Classes are compared, not instances, because each click builds a new form fragment.
        if (shown != null && shown.getClass() == form.getClass()) {
            return; // picking the form already shown keeps what was typed in it
        }
        // The forms live in the child manager, so they go away with this fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.addBeneContainer, form).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root must be focusable and focused, or it never receives the key events the listener
        // below waits for.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP keeps one press from firing twice, once on down and
                // once on up.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    DMR_SecondFragemnt fragment = new DMR_SecondFragemnt();
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.nav_host_fragment, fragment, "").addToBackStack("DMR").commit();
                    return true;
                }
                return false;
            }
        });
    }
}
