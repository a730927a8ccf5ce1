/*
 * Maps each of 28 layout resources to its typed view-binding class so the data binding library can
 * build a binding for an inflated view. A static table turns the large resource ids from R.layout
 * into small local ids 1 to 28. getDataBinder switches on that local id and checks the root view's
 * tag against the one expected string before constructing the binding. getLayoutId does the
 * reverse, from tag string to resource id, and convertBrIdToString resolves the single bindable id
 * this mapper knows. collectDependencies hands the library's base-adapter mapper to the caller as
 * a further source of mappings.
 */
package com.user.cashbird;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.user.cashbird.databinding.ActivityForgotBindingImpl;
import com.user.cashbird.databinding.ActivityLoginBindingImpl;
import com.user.cashbird.databinding.DthSubmitDialogBindingImpl;
import com.user.cashbird.databinding.FragmentAddMoneyReportBindingImpl;
import com.user.cashbird.databinding.FragmentAepsReportBindingImpl;
import com.user.cashbird.databinding.FragmentBbpsBindingImpl;
import com.user.cashbird.databinding.FragmentChangePassBindingImpl;
import com.user.cashbird.databinding.FragmentCreditCardBindingImpl;
import com.user.cashbird.databinding.FragmentDMRBindingImpl;
import com.user.cashbird.databinding.FragmentDMRReportBindingImpl;
import com.user.cashbird.databinding.FragmentDMRSecondFragemntBindingImpl;
import com.user.cashbird.databinding.FragmentDTHBindingImpl;
import com.user.cashbird.databinding.FragmentEasbuzzBindingImpl;
import com.user.cashbird.databinding.FragmentElectricityPaymentBindingImpl;
import com.user.cashbird.databinding.FragmentHomeBindingImpl;
import com.user.cashbird.databinding.FragmentListDmrTransactionBindingImpl;
import com.user.cashbird.databinding.FragmentMPOSBindingImpl;
import com.user.cashbird.databinding.FragmentMicroATMBindingImpl;
import com.user.cashbird.databinding.FragmentPaytmWalletLoadBindingImpl;
import com.user.cashbird.databinding.FragmentPostPiadBindingImpl;
import com.user.cashbird.databinding.FragmentPrePiadBindingImpl;
import com.user.cashbird.databinding.FragmentRechargeReportBindingImpl;
import com.user.cashbird.databinding.FragmentRemiiterRegistorBindingImpl;
import com.user.cashbird.databinding.FragmentWithIFSCBindingImpl;
import com.user.cashbird.databinding.FragmentWithoutIFSCBindingImpl;
import com.user.cashbird.databinding.SecondDmrAdapterBindingImpl;
import com.user.cashbird.databinding.ValidateDialogBindingImpl;
import com.user.cashbird.databinding.ValidateSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once during class initialization, so
 * one instance can be shared and called from any thread after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * treats 0 as "not one of ours", so a constant of 0 would make that layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYFORGOT = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_DTHSUBMITDIALOG = 3;

  private static final int LAYOUT_FRAGMENTADDMONEYREPORT = 4;

  private static final int LAYOUT_FRAGMENTAEPSREPORT = 5;

  private static final int LAYOUT_FRAGMENTBBPS = 6;

  private static final int LAYOUT_FRAGMENTCHANGEPASS = 7;

  private static final int LAYOUT_FRAGMENTCREDITCARD = 8;

  private static final int LAYOUT_FRAGMENTDMR = 9;

  private static final int LAYOUT_FRAGMENTDMRREPORT = 10;

  private static final int LAYOUT_FRAGMENTDMRSECONDFRAGEMNT = 11;

  private static final int LAYOUT_FRAGMENTDTH = 12;

  private static final int LAYOUT_FRAGMENTEASBUZZ = 13;

  private static final int LAYOUT_FRAGMENTELECTRICITYPAYMENT = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTLISTDMRTRANSACTION = 16;

  private static final int LAYOUT_FRAGMENTMPOS = 17;

  private static final int LAYOUT_FRAGMENTMICROATM = 18;

  private static final int LAYOUT_FRAGMENTPAYTMWALLETLOAD = 19;

  private static final int LAYOUT_FRAGMENTPOSTPIAD = 20;

  private static final int LAYOUT_FRAGMENTPREPIAD = 21;

  private static final int LAYOUT_FRAGMENTRECHARGEREPORT = 22;

  private static final int LAYOUT_FRAGMENTREMIITERREGISTOR = 23;

  private static final int LAYOUT_FRAGMENTWITHIFSC = 24;

  private static final int LAYOUT_FRAGMENTWITHOUTIFSC = 25;

  private static final int LAYOUT_SECONDDMRADAPTER = 26;

  private static final int LAYOUT_VALIDATEDIALOG = 27;

  private static final int LAYOUT_VALIDATESUCCESS = 28;

  /**
   * The capacity of 28 matches the number of put calls below. Resource ids from R.layout are
   * large, scattered integers, so they are mapped to these dense constants for the switch in
   * getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Adding a layout takes four matching edits: a new LAYOUT_ constant, a put here, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup. If the put is missing, lookups return
    // 0 and getDataBinder returns null with no error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot, LAYOUT_ACTIVITYFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dth_submit_dialog, LAYOUT_DTHSUBMITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_money_report, LAYOUT_FRAGMENTADDMONEYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aeps_report, LAYOUT_FRAGMENTAEPSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bbps, LAYOUT_FRAGMENTBBPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pass, LAYOUT_FRAGMENTCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card, LAYOUT_FRAGMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_d_m_r, LAYOUT_FRAGMENTDMR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_d_m_r__report, LAYOUT_FRAGMENTDMRREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_d_m_r__second_fragemnt, LAYOUT_FRAGMENTDMRSECONDFRAGEMNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_d_t_h, LAYOUT_FRAGMENTDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_easbuzz, LAYOUT_FRAGMENTEASBUZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electricity_payment, LAYOUT_FRAGMENTELECTRICITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_dmr_transaction, LAYOUT_FRAGMENTLISTDMRTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_m_p_o_s, LAYOUT_FRAGMENTMPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_micro_a_t_m, LAYOUT_FRAGMENTMICROATM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paytm_wallet_load, LAYOUT_FRAGMENTPAYTMWALLETLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_piad, LAYOUT_FRAGMENTPOSTPIAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_piad, LAYOUT_FRAGMENTPREPIAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_report, LAYOUT_FRAGMENTRECHARGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remiiter_registor, LAYOUT_FRAGMENTREMIITERREGISTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_with_i_f_s_c, LAYOUT_FRAGMENTWITHIFSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_without_i_f_s_c, LAYOUT_FRAGMENTWITHOUTIFSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.second_dmr_adapter, LAYOUT_SECONDDMRADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.validate_dialog, LAYOUT_VALIDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.validate_success, LAYOUT_VALIDATESUCCESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A view without a tag fails fast
      // with a RuntimeException rather than reaching a case and failing with a less clear message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, not on the tag. A tag of any other type, or
      // a different string, therefore compares false instead of throwing, and the case then throws
      // IllegalArgumentException naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORGOT: {
          // Only this exact string, including the "layout/" prefix and the "_0" suffix, is
          // accepted for activity_forgot. A tag that names another layout is rejected even if that
          // layout is in the table.
          if ("layout/activity_forgot_0".equals(tag)) {
            return new ActivityForgotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DTHSUBMITDIALOG: {
          if ("layout/dth_submit_dialog_0".equals(tag)) {
            return new DthSubmitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dth_submit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMONEYREPORT: {
          if ("layout/fragment_add_money_report_0".equals(tag)) {
            return new FragmentAddMoneyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_money_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAEPSREPORT: {
          if ("layout/fragment_aeps_report_0".equals(tag)) {
            return new FragmentAepsReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aeps_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBBPS: {
          if ("layout/fragment_bbps_0".equals(tag)) {
            return new FragmentBbpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bbps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASS: {
          if ("layout/fragment_change_pass_0".equals(tag)) {
            return new FragmentChangePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITCARD: {
          if ("layout/fragment_credit_card_0".equals(tag)) {
            return new FragmentCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_card is invalid. Received: " + tag);
        }
        // The DMR layouts differ only in their suffixes: fragment_d_m_r, fragment_d_m_r__report
        // with a double underscore, and fragment_d_m_r__second_fragemnt. The tag literals must
        // copy those resource names exactly or the lookup fails.
        case  LAYOUT_FRAGMENTDMR: {
          if ("layout/fragment_d_m_r_0".equals(tag)) {
            return new FragmentDMRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_d_m_r is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDMRREPORT: {
          if ("layout/fragment_d_m_r__report_0".equals(tag)) {
            return new FragmentDMRReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_d_m_r__report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDMRSECONDFRAGEMNT: {
          if ("layout/fragment_d_m_r__second_fragemnt_0".equals(tag)) {
            return new FragmentDMRSecondFragemntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_d_m_r__second_fragemnt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDTH: {
          if ("layout/fragment_d_t_h_0".equals(tag)) {
            return new FragmentDTHBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_d_t_h is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEASBUZZ: {
          if ("layout/fragment_easbuzz_0".equals(tag)) {
            return new FragmentEasbuzzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_easbuzz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTRICITYPAYMENT: {
          if ("layout/fragment_electricity_payment_0".equals(tag)) {
            return new FragmentElectricityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_electricity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTDMRTRANSACTION: {
          if ("layout/fragment_list_dmr_transaction_0".equals(tag)) {
            return new FragmentListDmrTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_dmr_transaction is invalid. Received: " + tag);
        }
        // Resource names such as fragment_m_p_o_s keep one letter per underscore segment. The tag
        // string follows the resource name, not the class name FragmentMPOSBindingImpl.
        case  LAYOUT_FRAGMENTMPOS: {
          if ("layout/fragment_m_p_o_s_0".equals(tag)) {
            return new FragmentMPOSBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_m_p_o_s is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMICROATM: {
          if ("layout/fragment_micro_a_t_m_0".equals(tag)) {
            return new FragmentMicroATMBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_micro_a_t_m is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYTMWALLETLOAD: {
          if ("layout/fragment_paytm_wallet_load_0".equals(tag)) {
            return new FragmentPaytmWalletLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paytm_wallet_load is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTPIAD: {
          if ("layout/fragment_post_piad_0".equals(tag)) {
            return new FragmentPostPiadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_piad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREPIAD: {
          if ("layout/fragment_pre_piad_0".equals(tag)) {
            return new FragmentPrePiadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_piad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEREPORT: {
          if ("layout/fragment_recharge_report_0".equals(tag)) {
            return new FragmentRechargeReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMIITERREGISTOR: {
          if ("layout/fragment_remiiter_registor_0".equals(tag)) {
            return new FragmentRemiiterRegistorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remiiter_registor is invalid. Received: " + tag);
        }
        // The with-IFSC and without-IFSC cases are separate local ids, 24 and 25. Each binding
        // class is chosen only by its own tag, so swapping the literals would build the wrong
        // binding without a type error.
        case  LAYOUT_FRAGMENTWITHIFSC: {
          if ("layout/fragment_with_i_f_s_c_0".equals(tag)) {
            return new FragmentWithIFSCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_with_i_f_s_c is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHOUTIFSC: {
          if ("layout/fragment_without_i_f_s_c_0".equals(tag)) {
            return new FragmentWithoutIFSCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_without_i_f_s_c is invalid. Received: " + tag);
        }
        // This layout is named as an adapter item, but it goes through the same single-view path
        // and tag check as the fragment and dialog layouts.
        case  LAYOUT_SECONDDMRADAPTER: {
          if ("layout/second_dmr_adapter_0".equals(tag)) {
            return new SecondDmrAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for second_dmr_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_VALIDATEDIALOG: {
          if ("layout/validate_dialog_0".equals(tag)) {
            return new ValidateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for validate_dialog is invalid. Received: " + tag);
        }
        // Last case, local id 28. Any local id that matches no case leaves the switch and reaches
        // the final return null. With the current table, every value from 1 to 28 has a case.
        case  LAYOUT_VALIDATESUCCESS: {
          if ("layout/validate_success_0".equals(tag)) {
            return new ValidateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for validate_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller this mapper
    // has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The null check must come before unboxing to int,
    // or an unknown tag would throw NullPointerException instead of returning 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first touches
   * sKeys. Java initializes a static nested class on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys here must match the tag literals checked in getDataBinder character for character.
   * getLayoutId resolves a tag only if it is a key here, even when the forward table knows the
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 28 equals the number of entries. Because the default load factor is below
     * one, the map may still resize once while the 28 puts run.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each entry maps a tag to a layout resource id. Looking that id up in
      // INTERNAL_LAYOUT_ID_LOOKUP gives the local id, so tag to resource id to local id
      // round-trips for all 28 layouts.
      sKeys.put("layout/activity_forgot_0", com.user.cashbird.R.layout.activity_forgot);
      sKeys.put("layout/activity_login_0", com.user.cashbird.R.layout.activity_login);
      sKeys.put("layout/dth_submit_dialog_0", com.user.cashbird.R.layout.dth_submit_dialog);
      sKeys.put("layout/fragment_add_money_report_0", com.user.cashbird.R.layout.fragment_add_money_report);
      sKeys.put("layout/fragment_aeps_report_0", com.user.cashbird.R.layout.fragment_aeps_report);
      sKeys.put("layout/fragment_bbps_0", com.user.cashbird.R.layout.fragment_bbps);
      sKeys.put("layout/fragment_change_pass_0", com.user.cashbird.R.layout.fragment_change_pass);
      sKeys.put("layout/fragment_credit_card_0", com.user.cashbird.R.layout.fragment_credit_card);
      sKeys.put("layout/fragment_d_m_r_0", com.user.cashbird.R.layout.fragment_d_m_r);
      sKeys.put("layout/fragment_d_m_r__report_0", com.user.cashbird.R.layout.fragment_d_m_r__report);
      sKeys.put("layout/fragment_d_m_r__second_fragemnt_0", com.user.cashbird.R.layout.fragment_d_m_r__second_fragemnt);
      sKeys.put("layout/fragment_d_t_h_0", com.user.cashbird.R.layout.fragment_d_t_h);
      sKeys.put("layout/fragment_easbuzz_0", com.user.cashbird.R.layout.fragment_easbuzz);
      sKeys.put("layout/fragment_electricity_payment_0", com.user.cashbird.R.layout.fragment_electricity_payment);
      sKeys.put("layout/fragment_home_0", com.user.cashbird.R.layout.fragment_home);
      sKeys.put("layout/fragment_list_dmr_transaction_0", com.user.cashbird.R.layout.fragment_list_dmr_transaction);
      sKeys.put("layout/fragment_m_p_o_s_0", com.user.cashbird.R.layout.fragment_m_p_o_s);
      sKeys.put("layout/fragment_micro_a_t_m_0", com.user.cashbird.R.layout.fragment_micro_a_t_m);
      sKeys.put("layout/fragment_paytm_wallet_load_0", com.user.cashbird.R.layout.fragment_paytm_wallet_load);
      sKeys.put("layout/fragment_post_piad_0", com.user.cashbird.R.layout.fragment_post_piad);
      sKeys.put("layout/fragment_pre_piad_0", com.user.cashbird.R.layout.fragment_pre_piad);
      sKeys.put("layout/fragment_recharge_report_0", com.user.cashbird.R.layout.fragment_recharge_report);
      sKeys.put("layout/fragment_remiiter_registor_0", com.user.cashbird.R.layout.fragment_remiiter_registor);
      sKeys.put("layout/fragment_with_i_f_s_c_0", com.user.cashbird.R.layout.fragment_with_i_f_s_c);
      sKeys.put("layout/fragment_without_i_f_s_c_0", com.user.cashbird.R.layout.fragment_without_i_f_s_c);
      // The adapter-item layout gets a tag entry like the others, so getLayoutId resolves its tag
      // the same way.
      sKeys.put("layout/second_dmr_adapter_0", com.user.cashbird.R.layout.second_dmr_adapter);
      sKeys.put("layout/validate_dialog_0", com.user.cashbird.R.layout.validate_dialog);
      // Final entry. Each key is unique, so no later put overwrites an earlier one and the map
      // ends with exactly 28 entries.
      sKeys.put("layout/validate_success_0", com.user.cashbird.R.layout.validate_success);
    }
  }
}
