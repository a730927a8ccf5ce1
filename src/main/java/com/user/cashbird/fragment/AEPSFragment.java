/*
 * Authenticates the agent with HTTP Basic credentials built from the stored mobile number and
 * password, then sends the stored AEPS agent id to the AEPS library's own base URL. A reply with
 * error code "0" supplies the password, developer id and bank vendor type that are handed, with a
 * fresh transaction id, to the library's activity. That activity reports back through
 * onActivityResult under AEPS_REQUEST.
 */
package com.user.cashbird.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelbevik.aepslib.fragments.AEPSActivity;
import com.pelbevik.aepslib.interfaces.APIClient;
import com.pelbevik.aepslib.utils.Utils;
import com.user.cashbird.R;
import com.user.cashbird.model.AEPSModel;
import com.user.cashbird.retrofit.ApiInterface;
import com.user.cashbird.retrofit.Constant;
import com.user.cashbird.retrofit.Util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the AEPS screen. Its button asks the AEPS server for the agent's onboarding details and
 * opens the AEPS library's screens with them and the stored AEPS agent id; the message they
 * return is shown here.
 */
public class AEPSFragment extends Fragment {
    /**
     * Request code that pairs the launch in callOnboarding with the check in onActivityResult.
     */
    private static final int AEPS_REQUEST = 1;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View v= inflater.inflate(R.layout.fragment_a_e_p_s, container, false);
        v.findViewById(R.id.startAeps).setOnClickListener(view -> callOnboarding());
        return v;
    }

    // The onboarding call goes to the AEPS server, with the agent's login as its credentials.
    private void callOnboarding() {
        // Util must be initialised before its stored values can be read.
        Util.init(requireActivity());
        String number = Util.getStringValue(Constant.Mobile_Number);
        String password = Util.getStringValue(Constant.Password);
        String agentId = Util.getStringValue(Constant.strAEPSAgentId);
        // Basic auth is Base64 of "number:password", for example "ab" and "cd" give "ab:cd" and
        // the header "Basic YWI6Y2Q=". NO_WRAP keeps the encoded text free of line breaks, which a
        // header value cannot hold.
        String auth = "Basic " + Base64.encodeToString((number + ":" + password).getBytes(), Base64.NO_WRAP);
        Util.showD(getActivity());
        // The client is built on the library's base URL, not the app's own Retrofit client.
        ApiInterface apiInterface = APIClient.getClient(com.pelbevik.aepslib.utils.Constant.BASEURL).create(ApiInterface.class);
        apiInterface.aepscall(auth, agentId, number, password).enqueue(new Callback<AEPSModel>() {
            @Override
            public void onResponse(Call<AEPSModel> call, Response<AEPSModel> response) {
                Util.hideD(getActivity());
                // "0" marks success; comparing from the literal side also copes with a null error
                // code. A null body only hides the progress dialog and shows nothing.
                if (response.body() != null && "0".equals(response.body().getErrorCode())) {
                    Intent intent = new Intent(getActivity(), AEPSActivity.class);
                    intent.putExtra("agent_id", agentId);
                    intent.putExtra("password", response.body().getStrPassword());
                    intent.putExtra("developer_id", response.body().getStrDeveloperId());
                    // A new transaction id is made on every launch.
                    intent.putExtra("clientTransactionId", Utils.createMultipleTransactionID());
                    intent.putExtra("bankVendorType", response.body().getStrBankVendorType());
                    startActivityForResult(intent, AEPS_REQUEST);
                } else if (response.body() != null) {
                    Util.callErrorDialog(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<AEPSModel> call, Throwable t) {
                Util.hideD(getActivity());
                Toast.makeText(getActivity(), "Something is wrong , Try again after sometime.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a "message" extra is ignored, whatever its result code.
        if (requestCode == AEPS_REQUEST && data != null && data.getStringExtra("message") != null) {
            if (resultCode == Activity.RESULT_OK) {
                Util.CallSuccessDialog(getActivity(), data.getStringExtra("message"));
            } else {
                Util.callErrorDialog(getActivity(), data.getStringExtra("message"));
            }
        }
    }
}
