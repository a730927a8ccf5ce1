/*
 * Shows a money-transfer sender's saved beneficiaries and lets the user reload, delete, validate
 * or pay each one through remote calls. onCreateView reads the login and sender details from
 * shared preferences and Util, fills the header, then calls callBeneApi. On success, callBeneApi
 * hands the returned list to callListMethod, which builds the inner adapter. Reload, delete and
 * the validation-success dialog each end by calling callBeneApi again, so the rows match the
 * server. Paying posts the amount and transfer type, stores the returned master transaction id and
 * swaps in DMR_ReportFragment, while the back key handled in onResume swaps in DMRFragment.
 */
package com.user.cashbird.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.user.cashbird.R;
import com.user.cashbird.databinding.FragmentDMRSecondFragemntBinding;
import com.user.cashbird.databinding.SecondDmrAdapterBinding;
import com.user.cashbird.databinding.ValidateDialogBinding;
import com.user.cashbird.databinding.ValidateSuccessBinding;
import com.user.cashbird.model.GenerateDMRTransactionModel;
import com.user.cashbird.model.ListBeneficiaryModel;
import com.user.cashbird.model.ReloadBeneficiaryModel;
import com.user.cashbird.model.ValidateBeneficiaryModel;
import com.user.cashbird.model.deleteBeneficiaryModel;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.RetrofitClient;
import com.user.cashbird.retrofit.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DMR_SecondFragemnt extends Fragment {

    private FragmentDMRSecondFragemntBinding binding;
    /**
     * These are filled once in onCreateView and copied into every request map. number, password
     * and unique_number go into every call. RemitterMobile comes from the "strRemitterMobile"
     * preference and is used by reload and delete; validation reads its mobile through
     * Util.getStringValue instead.
     */
    private  String number,password,unique_number,RemitterMobile,sender_number,name,senderId;
    /**
     * Used only for the limit text in the header.
     */
    private int available_limit;
    /**
     * This list object is handed to each new adapter, so the adapter's list and this field are the
     * same instance, and callListMethod's clear-and-refill is what the adapter then shows.
     */
    private List<ListBeneficiaryModel.ListBeneficiary> dataList = new ArrayList<>();

    public DMR_SecondFragemnt() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment returns the root itself at the end
        // of onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_d_m_r__second_fragemnt, container, false);
        // Runs before the Util.sharedpreferences and Util.get*Value reads below, which come after
        // it in this method.
        Util.init(requireActivity());
        // The included action bar layout is reached through the binding, and its logo, title and
        // home views are looked up by id inside it.
        View view = binding.actionLayout;
        ImageView logo = view.findViewById(R.id.logo);
        TextView title = view.findViewById(R.id.title);
        ImageView home = view.findViewById(R.id.homeTab);
        home.setVisibility(View.VISIBLE);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeFragment fragment = new HomeFragment();
                // Unlike the add-beneficiary and credit-card buttons, this replacement is not
                // added to the back stack.
                FragmentTransaction transaction = ((AppCompatActivity)getActivity()).getSupportFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.commit();
            }
        });

        logo.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText("DMR");

        // Each read falls back to an empty string when the key is absent, so the request maps get
        // "" rather than a missing entry.
        number = Util.sharedpreferences.getString("mobile_number","");
        password = Util.sharedpreferences.getString("password","");
        unique_number = Util.sharedpreferences.getString("unique_number","");
        RemitterMobile = Util.sharedpreferences.getString("strRemitterMobile","");
        sender_number = Util.getStringValue("number");
        name = Util.getStringValue("name");
        available_limit = Util.getIntValue("available");
        senderId = Util.getStringValue("senderid");
        Util.hideKeyboard(getActivity());

        // The numbers are logged only when a login number exists.
        if(!TextUtils.isEmpty(number)){
            Log.d("Number :",number);
            Log.d("Unique Number :",unique_number);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(linearLayoutManager);

       // Called only after the fields above are read, because callBeneApi copies them into its
       // request map.
       callBeneApi();

       binding.addBenificial.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               AddBeneFragment fragment = new AddBeneFragment();
               FragmentTransaction transaction = requireActivity().getSupportFragmentManager()
                       .beginTransaction();
               transaction.replace(R.id.nav_host_fragment, fragment);
               // Added to the back stack so Back from the add screen pops back to this list.
               transaction.addToBackStack(null);
               transaction.commit();
           }
       });
       binding.addCredicard.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               CreditCardFragment fragment = new CreditCardFragment();
               FragmentTransaction transaction = requireActivity().getSupportFragmentManager()
                       .beginTransaction();
               transaction.replace(R.id.nav_host_fragment, fragment);
               transaction.addToBackStack(null);
               transaction.commit();
           }
       });

       binding.reloadBeneficiay.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Reload asks the server to refresh the beneficiaries and, on success, fetches the
               // list again through callBeneApi.
               callReloadBene();
           }
       });

       //Sender mobile number

        if(!sender_number.isEmpty() && !sender_number.matches("null") && !sender_number.equals("")){
            // The literal text "null" is treated like an empty value, so it is never shown in the
            // mobile field.
            binding.mobile.setText(sender_number);
        }

        //Name

        if(!name.isEmpty() && !name.matches("null") && !name.equals("")){
            binding.name.setText(name);
        }

        // For example, an available value of 5000 is shown as "5000 Rs/-".
        binding.availableLimit.setText(String.valueOf(available_limit)+" Rs/-");



        return binding.getRoot();
    }

    /**
     * Sends the login triple and RemitterMobile to the reload endpoint. This method does not show
     * the progress dialog itself; the follow-up callBeneApi on success does.
     */
    private void callReloadBene() {

        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<String, String>();
        requestBody.put("strLoginId",number);
        requestBody.put("strPassword",password);
        requestBody.put("strUniqueId",unique_number);
        requestBody.put("strRemitterMobile",RemitterMobile);
        // Only the key names are logged, not the values, so the password does not reach the log
        // here.
        Log.d("request body : -", requestBody.keySet().toString());

        Call<ReloadBeneficiaryModel> call = apiInterface.reloadBeneficiaryReq(requestBody);

        call.enqueue(new Callback<ReloadBeneficiaryModel>() {

            @Override
            public void onResponse(Call<ReloadBeneficiaryModel> call, Response<ReloadBeneficiaryModel> response) {

                // A null body, for example from a non-success HTTP status, only hides the progress
                // dialog and shows no message.
                if (response.body() != null) {
                    try {
                        // An error code of "0" means success; any other code shows the server's
                        // message. If getErrorCode returns null, equals throws a
                        // NullPointerException, which the catch below turns into an "Error occur"
                        // toast.
                        if (response.body().getErrorCode().equals("0")) {

                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                           callBeneApi();


                        } else {
                            Util.callErrorDialog(getActivity(),response.body().getMessage());
                            Util.hideD(getActivity());

                        }
                    } catch (Exception e) {

                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        // A callback can arrive after the fragment has left its activity; the
                        // return skips the toast in that case.
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {

                       Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<ReloadBeneficiaryModel> call, Throwable t) {
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Shows the progress dialog, then requests the beneficiary list for iSenderId. Every outcome
     * branch below calls Util.hideD, so the dialog is closed whatever happens.
     */
    private void callBeneApi() {
        Util.showD(getActivity());
        ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
        Map<String, String> requestBody = new HashMap<String, String>();
        requestBody.put("strLoginId",number);
        requestBody.put("strPassword",password);
        requestBody.put("strUniqueId",unique_number);
        requestBody.put("iSenderId",senderId);
        Log.d("request body : -", requestBody.keySet().toString());

        Call<ListBeneficiaryModel> call = apiInterface.listBeneficiaryReq(requestBody);

        call.enqueue(new Callback<ListBeneficiaryModel>() {

            @Override
            public void onResponse(Call<ListBeneficiaryModel> call, Response<ListBeneficiaryModel> response) {

                if (response.body() != null) {
                    try {
                        if (response.body().getErrorCode().equals("0")) {

                            Util.hideD(getActivity());
                            Log.d("Login response msg : -", response.body().getMessage());
                            Log.d("response : -", response.toString());
                            Log.d("response msg : -", response.message());

                            // If the list in the body is null, callListMethod throws on size(),
                            // and the catch here reports it as an "Error occur" toast.
                            callListMethod(response.body().getListBeneficiary());


                        } else {
                            Util.callErrorDialog(getActivity(),response.body().getMessage());
                            Util.hideD(getActivity());

                        }
                    } catch (Exception e) {

                        Util.hideD(getActivity());
                        Log.d("error occur : -", e.getMessage());
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Error occur", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Util.hideD(getActivity());
                }
            }

            @Override
            public void onFailure(Call<ListBeneficiaryModel> call, Throwable t) {
                Util.hideD(getActivity());
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                Log.d("Login Error : -", t.toString());
            }
        });
    }

    /**
     * Rebuilds the screen from a fresh server list by clearing the shared dataList, copying every
     * entry into it and setting a new adapter rather than notifying the old one. For example,
     * three beneficiaries make dataList size 3 and three rows. An empty list hides the
     * RecyclerView, shows the no-beneficiary text and still sets an empty adapter, so rows from an
     * earlier fetch are not left on screen.
     */
    private void callListMethod(List<ListBeneficiaryModel.ListBeneficiary> listBeneficiary) {
        dataList.clear();

        if (listBeneficiary.size() != 0) {
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.nobenetext.setVisibility(View.GONE);
            for (ListBeneficiaryModel.ListBeneficiary beneficiary : listBeneficiary) {
                dataList.add(beneficiary);
            }
            MyAdapter adapter = new MyAdapter(getActivity(), dataList);
            binding.recyclerview.setAdapter(adapter);

        } else {
            binding.recyclerview.setVisibility(View.GONE);
            binding.nobenetext.setVisibility(View.VISIBLE);
            MyAdapter adapter = new MyAdapter(getActivity(), dataList);
            binding.recyclerview.setAdapter(adapter);

        }

    }

    /**
     * An inner, non-static class, so it reads the fragment's credential fields and calls
     * callBeneApi directly. Each row's delete, validate and pay buttons open dialogs or start
     * requests through the private methods below.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder>{

        /**
         * Shadows the fragment's dataList; the constructor replaces this empty list with the
         * passed reference.
         */
        private List<ListBeneficiaryModel.ListBeneficiary> dataList = new ArrayList<>();
        private Context context;
        /**
         * Holds the binding most recently created in onCreateViewHolder; binding rows uses each
         * holder's own binding instead.
         */
        private SecondDmrAdapterBinding adapterBinding;
        /**
         * Reset to null on each Proceed click; it stays null unless the amount text parses as a
         * float.
         */
        private Float amontValue;
        /**
         * Set by the IMPS or NEFT radio clicks and sent as strTransactionType. It is shared by all
         * pay dialogs from this adapter and is null until one of those radios is clicked.
         */
        private String TransactionType;

        public MyAdapter(Context context, List<ListBeneficiaryModel.ListBeneficiary> dataList) {
            this.context = context;
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            adapterBinding = SecondDmrAdapterBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHolder(adapterBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            // Marks the holder as not recyclable, so RecyclerView will not reuse it for another
            // position while it is in use.
            holder.setIsRecyclable(false);
            SecondDmrAdapterBinding adapterBinding = holder.binding;

            adapterBinding.name.setText(dataList.get(position).getStrBeneficiaryName());
            adapterBinding.bankName.setText(dataList.get(position).getStrBeneBankName());
            adapterBinding.ifsc.setText(dataList.get(position).getStrIFSCCode());
            adapterBinding.acNo.setText(dataList.get(position).getStrAccountNo());

            // Only the exact string "True" counts as validated. Any other value, such as "true" or
            // "False", shows the red thumb and the validate button.
            if(dataList.get(position).gettIsAccountValidated().equals("True")){
                adapterBinding.thumb.setVisibility(View.VISIBLE);
                adapterBinding.redthumb.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the button's space, so validated and
                // unvalidated rows keep the same layout.
                adapterBinding.validNow.setVisibility(View.INVISIBLE);
            }else{
                adapterBinding.thumb.setVisibility(View.GONE);
                adapterBinding.redthumb.setVisibility(View.VISIBLE);
                adapterBinding.validNow.setVisibility(View.VISIBLE);
            }

            adapterBinding.deleteBene.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                    alertDialog.setMessage("Are you sure you want delete beneficiary...?");
                    alertDialog.setCancelable(false);
                    // The button labelled "OK" is the negative button, and it runs the delete; the
                    // "Cancel" label sits on the positive button and only dismisses.
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                   // The position captured when the row was bound picks which
                                   // beneficiary id is deleted.
                                   callbeneDeleteApi(dataList.get(position).getiBeneficiaryId());
                                }
                            });
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialog.show();

                }
            });


            adapterBinding.validNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The remitter mobile is read from Util at click time, unlike delete, which
                    // uses the RemitterMobile field read from shared preferences.
                    String iBeneficiaryID = dataList.get(position).getiBeneficiaryId();
                    String strRemitterMobile = Util.getStringValue("strRemitterMobile");
                    openValidateDialog(iBeneficiaryID,strRemitterMobile);
                }
            });

            adapterBinding.payNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                 String  iBeneficiaryID = dataList.get(position).getiBeneficiaryId();
                    // The id is saved under "BeneficiaryId" before the pay dialog opens.
                    Util.setStringValue("BeneficiaryId",iBeneficiaryID);
                    openPayNowDialog(iBeneficiaryID);
                }
            });
        }

        /**
         * Posts the delete request with the beneficiary id and RemitterMobile. On error code "0"
         * it calls callBeneApi, which shows the progress dialog and refreshes the rows; this
         * method does not show that dialog itself.
         */
        private void callbeneDeleteApi(String iBeneficiaryID) {
            ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
            Map<String, String> requestBody = new HashMap<String, String>();
            requestBody.put("strLoginId",number);
            requestBody.put("strPassword",password);
            requestBody.put("strUniqueId",unique_number);
            requestBody.put("iBeneficiaryID",iBeneficiaryID);
            requestBody.put("strRemitterMobile",RemitterMobile);
            Log.d("request body : -", requestBody.keySet().toString());

            Call<deleteBeneficiaryModel> call = apiInterface.deleteBeneficiaryreq(requestBody);

            call.enqueue(new Callback<deleteBeneficiaryModel>() {

                @Override
                public void onResponse(Call<deleteBeneficiaryModel> call, Response<deleteBeneficiaryModel> response) {

                    if (response.body() != null) {
                        try {
                            if (response.body().getErrorCode().equals("0")) {

                                Util.hideD(getActivity());
                                Log.d("Login response msg : -", response.body().getMessage());
                                Log.d("response : -", response.toString());
                                Log.d("response msg : -", response.message());

                                callBeneApi();


                            } else {
                                Util.hideD(getActivity());
                                Util.callErrorDialog(getActivity(),response.body().getMessage());
                                Util.hideD(getActivity());

                            }
                        } catch (Exception e) {

                            Util.hideD(getActivity());
                            Log.d("error occur : -", e.getMessage());
                            // Uses the adapter's context for the toast rather than a null-checked
                            // getActivity.
                            Toast.makeText(context, "Error occur", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        Util.hideD(getActivity());
                    }
                }

                @Override
                public void onFailure(Call<deleteBeneficiaryModel> call, Throwable t) {
                    Util.hideD(getActivity());
                    Toast.makeText(context, "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                    Log.d("Login Error : -", t.toString());
                }
            });
        }

        /**
         * Opens the confirm dialog for validation. The yes button passes this dialog to
         * callValidateApi so the request callback can dismiss it; no and cancel only dismiss.
         * Because the dialog is not cancelable, only these buttons close it.
         */
        private void openValidateDialog(String iBeneficiaryID, String strRemitterMobile) {
            ValidateDialogBinding binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.validate_dialog, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(binding.getRoot());
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
            alertDialog.setCancelable(false);
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));



            binding.yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callValidateApi(iBeneficiaryID, strRemitterMobile, alertDialog);
                }
            });

            binding.no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });


            binding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
        }


        /**
         * Builds the pay dialog with the IMPS and NEFT radios, an amount field and Proceed and
         * Cancel buttons. It casts context to AppCompatActivity to find the content view used as
         * the inflation parent, so the adapter must be created with an AppCompatActivity;
         * callListMethod passes getActivity().
         */
        private void openPayNowDialog(String iBeneficiaryID) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            ViewGroup viewGroup = ((AppCompatActivity) context).findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.paynow_dialog, viewGroup, false);
            builder.setView(dialogView);

            RadioButton imps =dialogView.findViewById(R.id.imps);
            RadioButton neft =dialogView.findViewById(R.id.neft);
            AppCompatEditText amount =dialogView.findViewById(R.id.amount);
            TextView PayProceed =dialogView.findViewById(R.id.PayProceed);
            TextView cancel =dialogView.findViewById(R.id.cancel);
            TextView errortext =dialogView.findViewById(R.id.hideError);

            final AlertDialog alertDialog = builder.create();
            alertDialog.show();

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            PayProceed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cleared first so a failed parse cannot reuse the amount from an earlier
                    // click.
                    amontValue = null;
                    // The checks run in order: a transfer type must be chosen, then the amount
                    // must be non-empty, and only then is it parsed. If no radio is checked,
                    // amontValue stays null, so the range check below is skipped even when an
                    // amount is typed.
                    if(!imps.isChecked() && !neft.isChecked()){
                        errortext.setVisibility(View.VISIBLE);
                    }else if(TextUtils.isEmpty(amount.getText().toString())){
                        amount.requestFocus();
                        amount.setError("Please enter amount");
                    }else{

                        try{
                            // Non-numeric text such as "abc" throws NumberFormatException. That
                            // path shows "Error occur" and leaves amontValue null, so no request
                            // is made.
                            amontValue = Float.valueOf(amount.getText().toString());
                            Log.d("amount value  : -", String.valueOf(amontValue));
                        }catch(Exception ex){
                            Log.d("error occur : -", ex.getMessage());
                            Toast.makeText(context, "Error occur", Toast.LENGTH_SHORT).show();
                        }

                    }

                    // Transfer amount must lie between 100 and 25000
                    if(!TextUtils.isEmpty(amount.getText().toString())&& amontValue != null ) {
                        if (amontValue < 100) {
                            amount.requestFocus();
                            amount.setError("Minimum limit is 100");
                        } else if (amontValue > 25000) {
                            amount.requestFocus();
                            amount.setError("Maximum limit is 25000");
                        } else {
                            // Sends the amount exactly as typed rather than the parsed float, so
                            // "0100" goes out as "0100".
                            callPayNowApi(iBeneficiaryID,amount.getText().toString(),TransactionType,alertDialog);
                        }
                    }
                }
            });

            imps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Choosing a type hides the "select a type" error and records the type used by
                    // the next Proceed click.
                    errortext.setVisibility(View.GONE);
                    TransactionType = "IMPS";
                }
            });

            neft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    errortext.setVisibility(View.GONE);
                    TransactionType = "NEFT";
                }
            });
        }


        /**
         * Shows the progress dialog and posts a seven-key transaction request for this beneficiary
         * and sender. Every outcome branch both hides the progress dialog and dismisses the pay
         * dialog passed in.
         */
        private void callPayNowApi(String iBeneficiaryID, String amount, String transactionType,
                                   AlertDialog alertDialog) {
            Util.showD(getActivity());
            ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
            Map<String, String> requestBody = new HashMap<String, String>();
            requestBody.put("strLoginId",number);
            requestBody.put("strPassword",password);
            requestBody.put("strUniqueId",unique_number);
            requestBody.put("iBeneficiaryID",iBeneficiaryID);
            requestBody.put("iSenderId",senderId);
            requestBody.put("iAmount",amount);
            requestBody.put("strTransactionType",transactionType);
            Log.d("request body : -", requestBody.keySet().toString());

            Call<GenerateDMRTransactionModel> call = apiInterface.generateDMRTransactionReq(requestBody);

            call.enqueue(new Callback<GenerateDMRTransactionModel>() {

                @Override
                public void onResponse(Call<GenerateDMRTransactionModel> call, Response<GenerateDMRTransactionModel> response) {

                    if (response.body() != null) {
                        try {
                            if (response.body().getErrorCode().equals("0")) {

                                Util.hideD(getActivity());
                                Log.d("Login response msg : -", response.body().getMessage());
                                Log.d("response : -", response.toString());
                                Log.d("response msg : -", response.message());

                                // The returned master transaction id is stored under
                                // "MasterTransactionId" before the report screen is swapped in.
                                Util.setStringValue("MasterTransactionId",response.body().getiMasterTransactionId());

                                DMR_ReportFragment fragment = new DMR_ReportFragment();
                                FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                                        .beginTransaction();
                                transaction.replace(R.id.nav_host_fragment, fragment);
                                // Added to the back stack, so Back from the report screen returns
                                // to this list.
                                transaction.addToBackStack(null);
                                transaction.commit();
                                alertDialog.dismiss();


                            } else {
                                Util.hideD(getActivity());
                                Util.callErrorDialog(getActivity(),response.body().getMessage());
                                alertDialog.dismiss();

                            }
                        } catch (Exception e) {

                            Util.hideD(getActivity());
                            alertDialog.dismiss();
                            Log.d("error occur : -", e.getMessage());
                            Toast.makeText(context, "Error occur", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        alertDialog.dismiss();
                        Util.hideD(getActivity());
                    }
                }

                @Override
                public void onFailure(Call<GenerateDMRTransactionModel> call, Throwable t) {
                    alertDialog.dismiss();
                    Util.hideD(getActivity());
                    Toast.makeText(context, "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                    Log.d("Login Error : -", t.toString());
                }
            });
        }

        /**
         * Shows the progress dialog and posts the validation request. On success it opens the
         * result dialog before dismissing the confirm dialog; every other outcome just dismisses
         * it and hides the progress dialog.
         */
        private void callValidateApi(String iBeneficiaryID, String strRemitterMobile, AlertDialog alertDialog) {
            Util.showD(getActivity());
            ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
            Map<String, String> requestBody = new HashMap<String, String>();
            requestBody.put("strLoginId",number);
            requestBody.put("strPassword",password);
            requestBody.put("strUniqueId",unique_number);
            requestBody.put("iBeneficiaryID",iBeneficiaryID);
            requestBody.put("strRemitterMobile",strRemitterMobile);
            Log.d("request body : -", requestBody.keySet().toString());

            Call<ValidateBeneficiaryModel> call = apiInterface.validateBeneficiaryReq(requestBody);

            call.enqueue(new Callback<ValidateBeneficiaryModel>() {

                @Override
                public void onResponse(Call<ValidateBeneficiaryModel> call, Response<ValidateBeneficiaryModel> response) {

                    if (response.body() != null) {
                        try {
                            if (response.body().getErrorCode().equals("0")) {

                                Util.hideD(getActivity());
                                Log.d("Login response msg : -", response.body().getMessage());
                                Log.d("response : -", response.toString());
                                Log.d("response msg : -", response.message());

                                // The whole response is passed on so the success dialog can fill
                                // its text from the body.
                                validatesuccesDialog(response);
                               alertDialog.dismiss();


                            } else {
                                alertDialog.dismiss();
                                Util.callErrorDialog(getActivity(),response.body().getMessage());
                                Util.hideD(getActivity());

                            }
                        } catch (Exception e) {
                            alertDialog.dismiss();
                            Util.hideD(getActivity());
                            Log.d("error occur : -", e.getMessage());
                            Toast.makeText(context, "Error occur", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                         alertDialog.dismiss();
                          Util.hideD(getActivity());
                    }
                }

                @Override
                public void onFailure(Call<ValidateBeneficiaryModel> call, Throwable t) {
                    alertDialog.dismiss();
                    Util.hideD(getActivity());
                    Toast.makeText(context, "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
                    Log.d("Login Error : -", t.toString());
                }
            });

        }

        /**
         * Shows the validation result in a non-cancelable dialog. OK and cancel both dismiss it
         * and call callBeneApi, so the refreshed row can show the validated thumb.
         */
        private void validatesuccesDialog( Response<ValidateBeneficiaryModel> response) {

            ValidateSuccessBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.validate_success, null, false);
             AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(binding.getRoot());
             final AlertDialog alertDialog = builder.create();
             alertDialog.setCancelable(false);
             alertDialog.show();

            binding.ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    callBeneApi();
                }
            });

            binding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    callBeneApi();
                }
            });
            // The texts are set after show(); the views belong to the dialog's binding, so they
            // update in place.
            binding.beneName.setText(response.body().getStrBeneBankName());
            binding.statusResult.setText(response.body().getStatus());
            binding.msg.setText(response.body().getMessage());
        }

        @Override
        public int getItemCount() {
            // Reads the shared list, so its size matches whatever callListMethod last copied in.
            return dataList.size();
        }

        /**
         * Keeps the row binding so onBindViewHolder can reach the row views without looking them
         * up by id.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private SecondDmrAdapterBinding binding;

            public ViewHolder(@NonNull SecondDmrAdapterBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and hold focus, or the key listener below
        // never receives the Back key.
        requireView().setFocusableInTouchMode(true);
        requireView().requestFocus();
        // Back key returns to the first DMR screen
        requireView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP replaces the screen once per press, and returning true
                // consumes the event so the default back handling does not also run.
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK )
                {
                    DMRFragment fragment = new DMRFragment();
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.nav_host_fragment, fragment,"").addToBackStack("DMR").commit();
                    return true;
                }
                return false;
            }
        } );
    }
}
