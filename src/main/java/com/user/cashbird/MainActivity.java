/*
 * Hosts the app's fragments in nav_host_fragment and handles the options menu. The Home fragment
 * is added only on a fresh start; after a configuration change the fragment manager restores the
 * fragment that was showing. Change Password replaces the current fragment and goes on the back
 * stack, so Back returns to the previous one. Logout clears the stored values through
 * Util.clearShare and returns to LoginActivity.
 */
package com.user.cashbird;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.user.cashbird.fragment.ChangePassFragment;
import com.user.cashbird.fragment.HomeFragment;
import com.user.cashbird.retrofit.Util;

/**
 * Holds every screen of the app in nav_host_fragment, starting with Home. Its menu opens Change
 * Password and logs out.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Util.init(this);
        // Adding Home again after recreation would cover the fragment the manager has just
        // restored.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host_fragment, new HomeFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.changePassword) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nav_host_fragment, new ChangePassFragment())
                    .addToBackStack(null)
                    .commit();
            return true;
        } else if (item.getItemId() == R.id.logout) {
            Util.clearShare(this);
            startActivity(new Intent(this, LoginActivity.class));
            // finish ends this screen, so Back from login does not reopen it after logout.
            finish();
            return true;
        }
        // Any other item, such as one a fragment adds, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
