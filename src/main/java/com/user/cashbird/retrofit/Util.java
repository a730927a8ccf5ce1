/*
 * Static helpers shared across screens: a blocking progress dialog; error, success, status and
 * no-data dialogs; a connectivity check; and a wrapper over one SharedPreferences file. All state
 * lives in static fields, so the whole process has one progress dialog and one latest alert
 * dialog, and each call replaces the reference left by the one before. init must run before any
 * get, set or clearShare call, because those read sharedpreferences, which stays null until then.
 * The error, success, status and no-data dialogs each end by hiding the soft keyboard.
 */
package com.user.cashbird.retrofit;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.user.cashbird.R;
import com.user.cashbird.bbps.BBPSFragment;
import com.user.cashbird.databinding.DthSubmitDialogBinding;
import com.user.cashbird.fragment.ElectricityPaymentFragment;
import com.user.cashbird.fragment.HomeFragment;

import java.util.UUID;

public class Util {
    /**
     * This is null until init runs, and every preference helper here goes through it.
     */
    public static SharedPreferences sharedpreferences;
    /**
     * There is one progress dialog for the process; showD replaces it and hideD dismisses it.
     */
    public static AlertDialog processDialog;
    /**
     * hideD treats a non-null value as the sign that showD has run at least once.
     */
    public static ProgressBar progress;
    public static String status=null;
    /**
     * This points to the latest error, success or status dialog. Each dialog's listeners dismiss
     * their own captured copy, so a newer dialog stored here is not closed by an older one's
     * buttons.
     */
    public static AlertDialog alertDialog;
    /**
     * This holds the last UUID made by the status dialog's recharge button, which is also written
     * to preferences under Constant.UNIQUE_ID.
     */
    public static String uniqueID;
    public static ImageView logoImg;


        /**
         * The context must be an AppCompatActivity, or the cast throws. A dialog still shown from
         * an earlier call is dismissed first, so hideD always reaches the one on screen.
         */
        public static void showD(Activity context) {
            if (processDialog != null) {
                processDialog.dismiss();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            ViewGroup viewGroup = ((AppCompatActivity) context).findViewById(android.R.id.content);
            // The content view only supplies layout parameters; attachToRoot is false, so the
            // inflated view is not added to the activity.
            View dialogView = LayoutInflater.from(context).inflate(R.layout.progressbar, viewGroup, false);
            builder.setView(dialogView);
            processDialog = builder.create();
            processDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            processDialog.show();
            // Although it is set after show, this still stops Back and outside taps from closing
            // the progress dialog.
            processDialog.setCancelable(false);
            // These views are kept so hideD can hide them along with the dialog.
            progress = dialogView.findViewById(R.id.progressbar);
            logoImg = dialogView.findViewById(R.id.logo);
        }

        public static void hideD(Activity context) {
            // Once showD has run, progress stays set, so every later call dismisses the latest
            // dialog again; dismissing an already dismissed dialog does nothing.
            if (progress!=null){
                processDialog.dismiss();
                progress.setVisibility(View.GONE);
                logoImg.setVisibility(View.GONE);
            }

        }

        // Returns true when there is no active network.
        public static boolean checkInternet(Activity context) {
            // Any non-null NetworkInfo counts as a network, even one that is still connecting.
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            if (netInfo == null) {
                return true;
            } else
                return false;
        }

    public static void init(Activity context) {

        // The fixed file name and MODE_PRIVATE choose the store every helper uses; calling init
        // again returns the same store.
        sharedpreferences = context.getSharedPreferences("MyPREFERENCES", Activity.MODE_PRIVATE);
    }
    public static void setStringValue(String Key, String Value){
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(Key, Value);
        // apply writes to disk in the background, but a get right after it already sees the new
        // value.
        editor.apply();
    }
    public static void setintValue(String Key, int Value){
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt(Key, Value);
        editor.apply();
    }
    public static String getStringValue(String Key){
        // A missing key reads as "", and getIntValue and getbooleanValue fall back to 0 and false,
        // so a stored default cannot be told apart from an absent key.
        return sharedpreferences.getString(Key, "");
    }
    public static int getIntValue(String Key){
        return sharedpreferences.getInt(Key, 0);
    }
    public static void setboolean(String Key,boolean Value){
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(Key, Value);
        editor.apply();
    }
    public static boolean getbooleanValue(String Key){
        return sharedpreferences.getBoolean(Key, false);
    }
    public static void callErrorDialog(Activity context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ViewGroup viewGroup = ((AppCompatActivity) context).findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.error_dialog, viewGroup, false);
        builder.setView(dialogView);
        TextView message = dialogView.findViewById(R.id.msg);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView btn = dialogView.findViewById(R.id.btn);
        message.setText(msg);
        alertDialog = builder.create();
        AlertDialog shownDialog = alertDialog;
        alertDialog.show();
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both buttons only dismiss the dialog; neither runs any further action.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shownDialog.dismiss();

            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shownDialog.dismiss();

            }
        });
        hideKeyboard(context);
    }
    /**
     * amount and status are shown as given. statusFail must not be null; "fail" shows the message
     * row with msg, and any other value hides that row and blanks its text.
     */
    public static void showStatusDialog(Activity context, String amount, String status, String moNumber , String statusFail , String msg) {
        DthSubmitDialogBinding layoutBinding;
        // The layout is inflated with no parent, because the dialog gives it its own window.
        layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dth_submit_dialog,null,false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(layoutBinding.getRoot());
        layoutBinding.amountResult.setText(amount);
        layoutBinding.statusResult.setText(status);
        // moNumber must not be null, because equals is called on it. An empty string hides the
        // mobile row and also selects the bill-screen branch on the recharge button.
        if (moNumber.equals("")){
            layoutBinding.mob.setVisibility(View.GONE);
            layoutBinding.mobileResult.setVisibility(View.GONE);
        } else {
            layoutBinding.mobileResult.setText(moNumber);
        }
        alertDialog = builder.create();
        AlertDialog shownDialog = alertDialog;

        alertDialog.setCancelable(false);
        alertDialog.show();


        if(statusFail.equals("fail")){
            layoutBinding.hideMsg.setVisibility(View.VISIBLE);
            layoutBinding.msgResult.setText(msg);
        }else{
            layoutBinding.hideMsg.setVisibility(View.GONE);
            layoutBinding.msgResult.setText("");
        }


        // With no mobile number, this opens the bill screen shown (electricity, or BBPS with the
        // same biller type) anew on the back stack. Otherwise it stores a fresh UUID under
        // UNIQUE_ID, so the next request gets a new identifier.
        layoutBinding.recharge.setOnClickListener(view -> {
            if (moNumber.equals("")){
                shownDialog.dismiss();
                // shown must be non-null, because its arguments are copied onto the new fragment.
                Fragment shown = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                // Any fragment that is not a BBPSFragment is replaced by an
                // ElectricityPaymentFragment.
                Fragment fragment = shown instanceof BBPSFragment ? new BBPSFragment() : new ElectricityPaymentFragment();
                fragment.setArguments(shown.getArguments());
                FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                // Because this transaction is on the back stack, Back pops it and restores the
                // previous bill screen.
                transaction.addToBackStack(null);
                transaction.commit();
            }
            else {
                uniqueID = UUID.randomUUID().toString();
                shownDialog.dismiss();
                setStringValue(Constant.UNIQUE_ID,uniqueID);
            }


        });
        layoutBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shownDialog.dismiss();
                // Close and cancel both put a new HomeFragment in place without a back-stack
                // entry, so Back does not return to this result. They differ only in whether the
                // dialog is dismissed before or after the commit.
                HomeFragment fragment = new HomeFragment();
                FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.commit();
            }
        });
        layoutBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeFragment fragment = new HomeFragment();
                FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.commit();
                shownDialog.dismiss();
            }
        });
        hideKeyboard(context);
    }
    public static void clearShare(Activity context){
        // This removes every key in the preference file, including the stored UNIQUE_ID.
        SharedPreferences.Editor editor = Util.sharedpreferences.edit();
        editor.clear();
        editor.apply();
    }
    /**
     * This builds the dialog the same way as callErrorDialog, but from the success layout, and it
     * also overwrites the shared alertDialog.
     */
    public static void CallSuccessDialog(Activity context , String msg){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ViewGroup viewGroup = ((AppCompatActivity) context).findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.success_dialog, viewGroup, false);
        builder.setView(dialogView);
        TextView message = dialogView.findViewById(R.id.msg);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView btn = dialogView.findViewById(R.id.btn);
        message.setText(msg);
        alertDialog = builder.create();
        AlertDialog shownDialog = alertDialog;
        alertDialog.show();
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shownDialog.dismiss();

            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shownDialog.dismiss();

            }
        });
        hideKeyboard(context);
    }
    public static void showNoDataDialog(Activity activity) {

        // This uses a local dialog, so the shared alertDialog is not affected.
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setMessage("No Data Found");
        alertDialog.setCancelable(false);
        // The negative-button slot holds the single OK button, which only dismisses.
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                (dialog, which) -> dialog.dismiss());
        alertDialog.show();
        hideKeyboard(activity);
    }
    public static void hideKeyboard(Activity context){
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The root view of the window supplies the token to hide the keyboard from.
        View view = context.getWindow().getDecorView().getRootView();
        // Flag 0 asks for no extra hide options.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
