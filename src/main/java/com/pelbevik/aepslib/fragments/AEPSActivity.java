package com.pelbevik.aepslib.fragments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelbevik.aepslib.R;

/**
 * Hosts the AEPS screens: balance enquiry and mini statement, two pages of a ViewPager. Started for
 * a result with the extras agent_id, password, developer_id, clientTransactionId and
 * bankVendorType, it hands them to both pages as their arguments; a page ends it with its result.
 */
public class AEPSActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aeps_activity);
        // pages and titles are parallel arrays: index 0 is balance enquiry and 1 is mini
        // statement, in tab order.
        final Fragment[] pages = {new BalanceEnquiry(), new MiniStatementFragment()};
        final int[] titles = {R.string.aeps_balance_enquiry, R.string.aeps_mini_statement};
        for (Fragment page : pages) {
            // Arguments are set before the pager adds the pages, because they cannot be set once a
            // fragment's state is saved.
            page.setArguments(getIntent().getExtras());
        }
        ViewPager pager = findViewById(R.id.aeps_pager);
        // This adapter tells each page through setUserVisibleHint when it is shown.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter reuses a fragment the manager already holds, so after
                // recreation the restored pages are shown and getItem is not called for them.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
    }
}
