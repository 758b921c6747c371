/*
 * Maps an inflated layout's root view to the binding object that belongs to it, and maps tag
 * strings and variable ids back to layout ids and names. A static table turns each of the 81
 * layout resource ids into a dense local number from 1 to 81. getDataBinder reads the view's tag,
 * splits the local number into blocks of 50, and hands it to one of two switch methods, which
 * check the tag and construct the binding. getLayoutId goes the other way through a string-keyed
 * map, and collectDependencies supplies two further mappers. All tables are static and filled once
 * by static initializers, so nothing changes after class initialization and no call order is
 * required.
 */
package ttjk.yxy.com.ttjk;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ttjk.yxy.com.ttjk.databinding.ActivityAboutTtjkBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityAboutUsTtjkBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityAddAddressBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityAddressBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityAllLookBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityBankCardAddBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityCashOutBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityCashOutRecordBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityCelieBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityCollectionBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityComplaintBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityForgetPasswordBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityFurnishingBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityGoodsBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityHomeBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityImageDelogadBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityLoginBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityMainTtjkBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityMessageBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityOrderBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityOrderCommentBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityOrderDetailBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityOrderRefundBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityProviderDetailBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityProviderSearchBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityRefundDetailBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityRefundRecordBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityRegisterBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityTermsBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityTermsOrderBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityTermsOrderCommentBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityTermsOrderDetailBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityTermsPayBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityTermsRefundBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityTermsServiceBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityTermsServiceDetailBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityUpdatePasswordBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityUserDetailBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityUserMinikeyBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityWalletBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityWalletPasswordBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityWalletRechargeBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityWalletRecordBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityWalletUpdatePasswordBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ActivityYinSiBindingImpl;
import ttjk.yxy.com.ttjk.databinding.DialogPasswordBindingImpl;
import ttjk.yxy.com.ttjk.databinding.DialogWalletCreateBindingImpl;
import ttjk.yxy.com.ttjk.databinding.FragmentOrderCreateBindingImpl;
import ttjk.yxy.com.ttjk.databinding.FragmentUserBindingImpl;
import ttjk.yxy.com.ttjk.databinding.FtHomeBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemAddressBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemBankCardBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemBankTypeBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemCashOutRecordBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemCollectionBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemGoodsBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemGoodsTypeBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemIndexLayoutBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemIndexLayoutTitleBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemMallBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemMessageBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemOrderBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemOrderDetailGoodsBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemOrderGoodsDetailBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemPayTypeBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemProviderOrderDetailBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemProviderSearchBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemProviderSettingBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemProviderSettingParBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemRefundBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemTabBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemTermsBusinessBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemTermsOrderBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemTermsServiceBindingImpl;
import ttjk.yxy.com.ttjk.databinding.ItemWalletRecordBindingImpl;
import ttjk.yxy.com.ttjk.databinding.LayoutCityBindingImpl;
import ttjk.yxy.com.ttjk.databinding.LayoutGoodsdetailsBindingImpl;
import ttjk.yxy.com.ttjk.databinding.LayoutSearchSettingBindingImpl;
import ttjk.yxy.com.ttjk.databinding.LayoutServiceProjectBindingImpl;
import ttjk.yxy.com.ttjk.databinding.LayoutTermsTopBindingImpl;
import ttjk.yxy.com.ttjk.databinding.Tv80BlueStrokeBindingImpl;

/**
 * Holds no instance fields, so any two instances behave the same. Each layout appears in four
 * places that must agree: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case,
 * and an InnerLayoutIdLookup entry. Adding or removing a layout means editing all four, keeping
 * the local numbers contiguous, and keeping the tag string identical in the switch and the tag
 * map.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as known layouts. The numbers must stay contiguous
   * and ascending, because getDataBinder picks the switch method by computing (id - 1) / 50, and
   * each method holds exactly the cases for its block.
   */
  private static final int LAYOUT_ACTIVITYABOUTTTJK = 1;

  private static final int LAYOUT_ACTIVITYABOUTUSTTJK = 2;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 3;

  private static final int LAYOUT_ACTIVITYADDRESS = 4;

  private static final int LAYOUT_ACTIVITYALLLOOK = 5;

  private static final int LAYOUT_ACTIVITYBANKCARDADD = 6;

  private static final int LAYOUT_ACTIVITYCASHOUT = 7;

  private static final int LAYOUT_ACTIVITYCASHOUTRECORD = 8;

  private static final int LAYOUT_ACTIVITYCELIE = 9;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 10;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 11;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYFURNISHING = 13;

  private static final int LAYOUT_ACTIVITYGOODS = 14;

  private static final int LAYOUT_ACTIVITYHOME = 15;

  private static final int LAYOUT_ACTIVITYIMAGEDELOGAD = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAINTTJK = 18;

  private static final int LAYOUT_ACTIVITYMESSAGE = 19;

  private static final int LAYOUT_ACTIVITYORDER = 20;

  private static final int LAYOUT_ACTIVITYORDERCOMMENT = 21;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 22;

  private static final int LAYOUT_ACTIVITYORDERREFUND = 23;

  private static final int LAYOUT_ACTIVITYPROVIDERDETAIL = 24;

  private static final int LAYOUT_ACTIVITYPROVIDERSEARCH = 25;

  private static final int LAYOUT_ACTIVITYREFUNDDETAIL = 26;

  private static final int LAYOUT_ACTIVITYREFUNDRECORD = 27;

  private static final int LAYOUT_ACTIVITYREGISTER = 28;

  private static final int LAYOUT_ACTIVITYTERMS = 29;

  private static final int LAYOUT_ACTIVITYTERMSORDER = 30;

  private static final int LAYOUT_ACTIVITYTERMSORDERCOMMENT = 31;

  private static final int LAYOUT_ACTIVITYTERMSORDERDETAIL = 32;

  private static final int LAYOUT_ACTIVITYTERMSPAY = 33;

  private static final int LAYOUT_ACTIVITYTERMSREFUND = 34;

  private static final int LAYOUT_ACTIVITYTERMSSERVICE = 35;

  private static final int LAYOUT_ACTIVITYTERMSSERVICEDETAIL = 36;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 37;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 38;

  private static final int LAYOUT_ACTIVITYUSERMINIKEY = 39;

  private static final int LAYOUT_ACTIVITYWALLET = 40;

  private static final int LAYOUT_ACTIVITYWALLETPASSWORD = 41;

  private static final int LAYOUT_ACTIVITYWALLETRECHARGE = 42;

  private static final int LAYOUT_ACTIVITYWALLETRECORD = 43;

  private static final int LAYOUT_ACTIVITYWALLETUPDATEPASSWORD = 44;

  private static final int LAYOUT_ACTIVITYYINSI = 45;

  private static final int LAYOUT_DIALOGPASSWORD = 46;

  private static final int LAYOUT_DIALOGWALLETCREATE = 47;

  private static final int LAYOUT_FRAGMENTORDERCREATE = 48;

  private static final int LAYOUT_FRAGMENTUSER = 49;

  /**
   * 50 is the last id of the first block, since (50 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0, which has the case for ft_home.
   */
  private static final int LAYOUT_FTHOME = 50;

  /**
   * 51 is the first id of the second block, since (51 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1, where the item_address case sits first.
   */
  private static final int LAYOUT_ITEMADDRESS = 51;

  private static final int LAYOUT_ITEMBANKCARD = 52;

  private static final int LAYOUT_ITEMBANKTYPE = 53;

  private static final int LAYOUT_ITEMCASHOUTRECORD = 54;

  private static final int LAYOUT_ITEMCOLLECTION = 55;

  private static final int LAYOUT_ITEMGOODS = 56;

  private static final int LAYOUT_ITEMGOODSTYPE = 57;

  private static final int LAYOUT_ITEMINDEXLAYOUT = 58;

  private static final int LAYOUT_ITEMINDEXLAYOUTTITLE = 59;

  private static final int LAYOUT_ITEMMALL = 60;

  private static final int LAYOUT_ITEMMESSAGE = 61;

  private static final int LAYOUT_ITEMORDER = 62;

  private static final int LAYOUT_ITEMORDERDETAILGOODS = 63;

  private static final int LAYOUT_ITEMORDERGOODSDETAIL = 64;

  private static final int LAYOUT_ITEMPAYTYPE = 65;

  private static final int LAYOUT_ITEMPROVIDERORDERDETAIL = 66;

  private static final int LAYOUT_ITEMPROVIDERSEARCH = 67;

  private static final int LAYOUT_ITEMPROVIDERSETTING = 68;

  private static final int LAYOUT_ITEMPROVIDERSETTINGPAR = 69;

  private static final int LAYOUT_ITEMREFUND = 70;

  private static final int LAYOUT_ITEMTAB = 71;

  private static final int LAYOUT_ITEMTERMSBUSINESS = 72;

  private static final int LAYOUT_ITEMTERMSORDER = 73;

  private static final int LAYOUT_ITEMTERMSSERVICE = 74;

  private static final int LAYOUT_ITEMWALLETRECORD = 75;

  private static final int LAYOUT_LAYOUTCITY = 76;

  private static final int LAYOUT_LAYOUTGOODSDETAILS = 77;

  private static final int LAYOUT_LAYOUTSEARCHSETTING = 78;

  private static final int LAYOUT_LAYOUTSERVICEPROJECT = 79;

  private static final int LAYOUT_LAYOUTTERMSTOP = 80;

  /**
   * 81 is the highest id, and (81 - 1) / 50 = 1 keeps it in the second block. Ids up to 100 still
   * fit there, but 101 would give index 2, which the switch in getDataBinder has no branch for. A
   * third method and a case 2 would then be needed, or the call would fall through to null.
   */
  private static final int LAYOUT_TV80BLUESTROKE = 81;

  /**
   * Keys are R.layout resource ids and values are the local ids 1 to 81. The initial capacity of
   * 81 equals the number of entries put below, so the array is never grown while it is filled.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup costs about
   * seven comparisons for 81 keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // The static block runs during class initialization, before any method of this class can read
    // the table, so lookups never see a partly filled map. If two puts used the same resource id,
    // the later put would overwrite the earlier one and the first layout would become unreachable
    // through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_about_ttjk, LAYOUT_ACTIVITYABOUTTTJK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_about_us_ttjk, LAYOUT_ACTIVITYABOUTUSTTJK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_all_look, LAYOUT_ACTIVITYALLLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_bank_card_add, LAYOUT_ACTIVITYBANKCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_cash_out, LAYOUT_ACTIVITYCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_cash_out_record, LAYOUT_ACTIVITYCASHOUTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_celie, LAYOUT_ACTIVITYCELIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_furnishing, LAYOUT_ACTIVITYFURNISHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_goods, LAYOUT_ACTIVITYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_image_delogad, LAYOUT_ACTIVITYIMAGEDELOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_main_ttjk, LAYOUT_ACTIVITYMAINTTJK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_order_comment, LAYOUT_ACTIVITYORDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_order_refund, LAYOUT_ACTIVITYORDERREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_provider_detail, LAYOUT_ACTIVITYPROVIDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_provider_search, LAYOUT_ACTIVITYPROVIDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_refund_detail, LAYOUT_ACTIVITYREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_refund_record, LAYOUT_ACTIVITYREFUNDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_terms_order, LAYOUT_ACTIVITYTERMSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_terms_order_comment, LAYOUT_ACTIVITYTERMSORDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_terms_order_detail, LAYOUT_ACTIVITYTERMSORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_terms_pay, LAYOUT_ACTIVITYTERMSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_terms_refund, LAYOUT_ACTIVITYTERMSREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_terms_service, LAYOUT_ACTIVITYTERMSSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_terms_service_detail, LAYOUT_ACTIVITYTERMSSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_user_minikey, LAYOUT_ACTIVITYUSERMINIKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_wallet_password, LAYOUT_ACTIVITYWALLETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_wallet_recharge, LAYOUT_ACTIVITYWALLETRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_wallet_record, LAYOUT_ACTIVITYWALLETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_wallet_update_password, LAYOUT_ACTIVITYWALLETUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.activity_yin_si, LAYOUT_ACTIVITYYINSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.dialog_password, LAYOUT_DIALOGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.dialog_wallet_create, LAYOUT_DIALOGWALLETCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.fragment_order_create, LAYOUT_FRAGMENTORDERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.ft_home, LAYOUT_FTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_bank_card, LAYOUT_ITEMBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_bank_type, LAYOUT_ITEMBANKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_cash_out_record, LAYOUT_ITEMCASHOUTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_goods_type, LAYOUT_ITEMGOODSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_index_layout, LAYOUT_ITEMINDEXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_index_layout_title, LAYOUT_ITEMINDEXLAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_mall, LAYOUT_ITEMMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_order_detail_goods, LAYOUT_ITEMORDERDETAILGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_order_goods_detail, LAYOUT_ITEMORDERGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_provider_order_detail, LAYOUT_ITEMPROVIDERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_provider_search, LAYOUT_ITEMPROVIDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_provider_setting, LAYOUT_ITEMPROVIDERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_provider_setting_par, LAYOUT_ITEMPROVIDERSETTINGPAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_refund, LAYOUT_ITEMREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_terms_business, LAYOUT_ITEMTERMSBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_terms_order, LAYOUT_ITEMTERMSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_terms_service, LAYOUT_ITEMTERMSSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.item_wallet_record, LAYOUT_ITEMWALLETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.layout_city, LAYOUT_LAYOUTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.layout_goodsdetails, LAYOUT_LAYOUTGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.layout_search_setting, LAYOUT_LAYOUTSEARCHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.layout_service_project, LAYOUT_LAYOUTSERVICEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.layout_terms_top, LAYOUT_LAYOUTTERMSTOP);
    // Last entry, pairing tv80_blue_stroke with 81. The count of puts here must match the highest
    // LAYOUT_ constant, or an id would have a case that no resource id can reach.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ttjk.yxy.com.ttjk.R.layout.tv80_blue_stroke, LAYOUT_TV80BLUESTROKE);
  }

  /**
   * Handles local ids 1 to 50, the first block chosen in getDataBinder. Each case compares the
   * view's tag with one fixed string. On a match it builds that layout's binding from the
   * component and view. Otherwise it throws IllegalArgumentException, naming the layout and
   * echoing the tag it got. Splitting the cases across two methods keeps each switch to 50
   * entries.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch runs on the local id, not the resource id. Resource ids are assigned by the
    // resource build and are not constant expressions that could be relied on here, while the
    // local ids are compile-time constants.
    switch(internalId) {
      // Example: a view inflated from activity_about_ttjk has local id 1. If its tag is exactly
      // "layout/activity_about_ttjk_0", an ActivityAboutTtjkBindingImpl is returned; any other tag
      // value ends in the exception below.
      case  LAYOUT_ACTIVITYABOUTTTJK: {
        // The string literal is the receiver of equals, so the test works for any Object tag. A
        // tag that is not a String, or a String with another value, just compares false and is
        // never cast. A null tag could not reach here, because getDataBinder rejects it first.
        if ("layout/activity_about_ttjk_0".equals(tag)) {
          return new ActivityAboutTtjkBindingImpl(component, view);
        }
        // String concatenation turns the received tag into text through its toString, so the
        // message shows what the view actually carried. That helps spot a view whose tag was
        // overwritten after inflation or that came from another layout with the same resource id.
        throw new IllegalArgumentException("The tag for activity_about_ttjk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUTUSTTJK: {
        if ("layout/activity_about_us_ttjk_0".equals(tag)) {
          return new ActivityAboutUsTtjkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us_ttjk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLLOOK: {
        if ("layout/activity_all_look_0".equals(tag)) {
          return new ActivityAllLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_look is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARDADD: {
        if ("layout/activity_bank_card_add_0".equals(tag)) {
          return new ActivityBankCardAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHOUT: {
        if ("layout/activity_cash_out_0".equals(tag)) {
          return new ActivityCashOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHOUTRECORD: {
        if ("layout/activity_cash_out_record_0".equals(tag)) {
          return new ActivityCashOutRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_out_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCELIE: {
        if ("layout/activity_celie_0".equals(tag)) {
          return new ActivityCelieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_celie is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINT: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFURNISHING: {
        if ("layout/activity_furnishing_0".equals(tag)) {
          return new ActivityFurnishingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_furnishing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODS: {
        if ("layout/activity_goods_0".equals(tag)) {
          return new ActivityGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEDELOGAD: {
        if ("layout/activity_image_delogad_0".equals(tag)) {
          return new ActivityImageDelogadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_delogad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Same check as every other case. A view built from activity_main_ttjk needs the tag
      // "layout/activity_main_ttjk_0", and only then is ActivityMainTtjkBindingImpl created with
      // the given component and view.
      case  LAYOUT_ACTIVITYMAINTTJK: {
        if ("layout/activity_main_ttjk_0".equals(tag)) {
          return new ActivityMainTtjkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_ttjk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCOMMENT: {
        if ("layout/activity_order_comment_0".equals(tag)) {
          return new ActivityOrderCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERREFUND: {
        if ("layout/activity_order_refund_0".equals(tag)) {
          return new ActivityOrderRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROVIDERDETAIL: {
        if ("layout/activity_provider_detail_0".equals(tag)) {
          return new ActivityProviderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_provider_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROVIDERSEARCH: {
        if ("layout/activity_provider_search_0".equals(tag)) {
          return new ActivityProviderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_provider_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDDETAIL: {
        if ("layout/activity_refund_detail_0".equals(tag)) {
          return new ActivityRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDRECORD: {
        if ("layout/activity_refund_record_0".equals(tag)) {
          return new ActivityRefundRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSORDER: {
        if ("layout/activity_terms_order_0".equals(tag)) {
          return new ActivityTermsOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSORDERCOMMENT: {
        if ("layout/activity_terms_order_comment_0".equals(tag)) {
          return new ActivityTermsOrderCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_order_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSORDERDETAIL: {
        if ("layout/activity_terms_order_detail_0".equals(tag)) {
          return new ActivityTermsOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSPAY: {
        if ("layout/activity_terms_pay_0".equals(tag)) {
          return new ActivityTermsPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSREFUND: {
        if ("layout/activity_terms_refund_0".equals(tag)) {
          return new ActivityTermsRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSSERVICE: {
        if ("layout/activity_terms_service_0".equals(tag)) {
          return new ActivityTermsServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSSERVICEDETAIL: {
        if ("layout/activity_terms_service_detail_0".equals(tag)) {
          return new ActivityTermsServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_service_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDETAIL: {
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERMINIKEY: {
        if ("layout/activity_user_minikey_0".equals(tag)) {
          return new ActivityUserMinikeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_minikey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETPASSWORD: {
        if ("layout/activity_wallet_password_0".equals(tag)) {
          return new ActivityWalletPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETRECHARGE: {
        if ("layout/activity_wallet_recharge_0".equals(tag)) {
          return new ActivityWalletRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETRECORD: {
        if ("layout/activity_wallet_record_0".equals(tag)) {
          return new ActivityWalletRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETUPDATEPASSWORD: {
        if ("layout/activity_wallet_update_password_0".equals(tag)) {
          return new ActivityWalletUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYINSI: {
        if ("layout/activity_yin_si_0".equals(tag)) {
          return new ActivityYinSiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yin_si is invalid. Received: " + tag);
      }
      // Dialog, fragment and activity layouts are handled the same way here. The mapper does not
      // care what hosts a layout; only the tag string and the class constructed differ from case
      // to case.
      case  LAYOUT_DIALOGPASSWORD: {
        if ("layout/dialog_password_0".equals(tag)) {
          return new DialogPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWALLETCREATE: {
        if ("layout/dialog_wallet_create_0".equals(tag)) {
          return new DialogWalletCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wallet_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCREATE: {
        if ("layout/fragment_order_create_0".equals(tag)) {
          return new FragmentOrderCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      // Last case of the first block, local id 50. Moving it, or inserting a new layout before it
      // in the numbering, would shift it into the second block, and its case would then have to
      // move to internalGetViewDataBinding1.
      case  LAYOUT_FTHOME: {
        if ("layout/ft_home_0".equals(tag)) {
          return new FtHomeBindingImpl(component, view);
        }
        // Like every throw in this method, this stops the lookup for a known layout whose root tag
        // does not match. A null return is only for ids this method has no case for.
        throw new IllegalArgumentException("The tag for ft_home is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not one of the 50 cases above. getDataBinder passes only ids
    // 1 to 50 here, and each of those has a case, so for its calls this line is never hit.
    return null;
  }

  /**
   * Handles local ids 51 to 81, the second block chosen when (id - 1) / 50 equals 1. Each case
   * follows the same check-then-construct rule as internalGetViewDataBinding0: an exact tag match
   * returns the layout's binding, and any other tag throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block, local id 51. A view inflated from item_address with tag
      // "layout/item_address_0" yields an ItemAddressBindingImpl.
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKCARD: {
        if ("layout/item_bank_card_0".equals(tag)) {
          return new ItemBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKTYPE: {
        if ("layout/item_bank_type_0".equals(tag)) {
          return new ItemBankTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHOUTRECORD: {
        if ("layout/item_cash_out_record_0".equals(tag)) {
          return new ItemCashOutRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_out_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTION: {
        if ("layout/item_collection_0".equals(tag)) {
          return new ItemCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODS: {
        if ("layout/item_goods_0".equals(tag)) {
          return new ItemGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSTYPE: {
        if ("layout/item_goods_type_0".equals(tag)) {
          return new ItemGoodsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXLAYOUT: {
        if ("layout/item_index_layout_0".equals(tag)) {
          return new ItemIndexLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXLAYOUTTITLE: {
        if ("layout/item_index_layout_title_0".equals(tag)) {
          return new ItemIndexLayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_layout_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMALL: {
        if ("layout/item_mall_0".equals(tag)) {
          return new ItemMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILGOODS: {
        if ("layout/item_order_detail_goods_0".equals(tag)) {
          return new ItemOrderDetailGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERGOODSDETAIL: {
        if ("layout/item_order_goods_detail_0".equals(tag)) {
          return new ItemOrderGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYTYPE: {
        if ("layout/item_pay_type_0".equals(tag)) {
          return new ItemPayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDERORDERDETAIL: {
        if ("layout/item_provider_order_detail_0".equals(tag)) {
          return new ItemProviderOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDERSEARCH: {
        if ("layout/item_provider_search_0".equals(tag)) {
          return new ItemProviderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDERSETTING: {
        if ("layout/item_provider_setting_0".equals(tag)) {
          return new ItemProviderSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROVIDERSETTINGPAR: {
        if ("layout/item_provider_setting_par_0".equals(tag)) {
          return new ItemProviderSettingParBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_provider_setting_par is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFUND: {
        if ("layout/item_refund_0".equals(tag)) {
          return new ItemRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund is invalid. Received: " + tag);
      }
      // Worked trace: getDataBinder receives R.layout.item_tab and looks it up to 71, and (71 - 1)
      // / 50 = 1 routes it here. With the tag "layout/item_tab_0" this case returns an
      // ItemTabBindingImpl; with a tag such as "layout/item_tab_1" the throw below fires.
      case  LAYOUT_ITEMTAB: {
        if ("layout/item_tab_0".equals(tag)) {
          return new ItemTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTERMSBUSINESS: {
        if ("layout/item_terms_business_0".equals(tag)) {
          return new ItemTermsBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terms_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTERMSORDER: {
        if ("layout/item_terms_order_0".equals(tag)) {
          return new ItemTermsOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terms_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTERMSSERVICE: {
        if ("layout/item_terms_service_0".equals(tag)) {
          return new ItemTermsServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terms_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLETRECORD: {
        if ("layout/item_wallet_record_0".equals(tag)) {
          return new ItemWalletRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_record is invalid. Received: " + tag);
      }
      // The layout_ prefix in these names is part of the layout names themselves, so the expected
      // tags read "layout/layout_city_0" and so on, with the word doubled.
      case  LAYOUT_LAYOUTCITY: {
        if ("layout/layout_city_0".equals(tag)) {
          return new LayoutCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_city is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOODSDETAILS: {
        if ("layout/layout_goodsdetails_0".equals(tag)) {
          return new LayoutGoodsdetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goodsdetails is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHSETTING: {
        if ("layout/layout_search_setting_0".equals(tag)) {
          return new LayoutSearchSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICEPROJECT: {
        if ("layout/layout_service_project_0".equals(tag)) {
          return new LayoutServiceProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_project is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTERMSTOP: {
        if ("layout/layout_terms_top_0".equals(tag)) {
          return new LayoutTermsTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_terms_top is invalid. Received: " + tag);
      }
      // Last case, local id 81, the highest value the lookup table produces. A layout numbered
      // above 81 would need a case here, or in a new method if it went past 100.
      case  LAYOUT_TV80BLUESTROKE: {
        if ("layout/tv80_blue_stroke_0".equals(tag)) {
          return new Tv80BlueStrokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tv80_blue_stroke is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 81. getDataBinder never sends such ids here, because its
    // division maps only 51 to 100 to this method, and the table stops at 81.
    return null;
  }

  /**
   * Turns a layout resource id and the root view inflated from it into a binding. The resource id
   * is first translated to a local id. A missing id returns null, so the caller learns this mapper
   * has no binding for that layout. A known id requires a tagged view, then the tag is checked and
   * the binding built by one of the two block methods.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any key it lacks, so an unknown or foreign resource id
    // yields 0 and skips the rest of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from 1 to 81 pass, which are exactly the values put into the table. A stray 0 from
    // a missed lookup therefore never reaches a switch.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both block methods compare the same value even if
      // something else changes the view's tag later.
      final Object tag = view.getTag();
      // An untagged root view fails here with a RuntimeException, even for a known layout. An
      // unknown layout with an untagged view instead returns null, because the tag is never read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps the ids to blocks. For example, 1 gives 0 / 50 = 0, 50 gives 49 / 50
      // = 0, 51 gives 50 / 50 = 1, and 81 gives 80 / 50 = 1. Subtracting 1 first is what keeps id
      // 50 in block 0; plain 50 / 50 would be 1.
      int index = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 are handled. With ids capped at 81 no other index can occur, and any
      // other index would skip both branches and end in the null return.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means this mapper has no binding for the layout id. It is never used for a known
    // layout with a bad tag, which throws instead.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. It returns null for a null or empty
   * array, and for a resource id the table does not hold. Otherwise it reads the first view's tag
   * and requires it to be non-null before the switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so a null or zero-length array returns null rather
    // than throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view variant: a missing resource id gives 0 and the method
    // returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view variant, an untagged first view of a known layout throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so once the tag check passes, every known layout id falls
      // through to the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Looks up the layout resource id for a root tag such as "layout/item_tab_0". It returns 0 both
   * for a null tag and for a tag the map does not hold, so callers get a single "not found" value.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before InnerLayoutIdLookup is touched, so a null tag neither triggers
    // that class's initialization nor reaches HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and fills its map. Java runs that
    // static initializer once, on first access, under the class-initialization lock, so later
    // calls see the full map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when non-null, because unboxing null would throw
    // NullPointerException. An unknown tag returns 0, the same value the null-tag branch uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id, read from InnerBrLookup. Only id 0 has a
   * name, "_all". SparseArray.get returns null for any other id, so the result is null for every
   * id but 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use initializes InnerBrLookup, in the same once-only way as InnerLayoutIdLookup. The
    // value is returned as stored, with no fallback for a missing id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two other mappers to be consulted alongside this one. It builds a new list and new
   * mapper instances on every call, so callers can keep or change the list without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters package, constructed with no arguments.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second mapper, from another package. Its layouts and tags are handled by that class, not by
    // the tables in this file.
    result.add(new com.daldevia.minikey.DataBinderMapperImpl());
    return result;
  }

  /**
   * The one-entry name table lives in its own nested class, so it is filled only when
   * convertBrIdToString first reads it, not when the outer class initializes.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids and values are their names. It is static and final, and it is
     * only read after the initializer below runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is given the name "_all". No other id is put, so every other id reads as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the reverse of the root-tag check. Because it is a separate nested class, its 81-entry
   * map is built only when getLayoutId first runs, so callers that only use getDataBinder never
   * pay for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 81 rounds up to a table of 128
     * buckets with a resize threshold of 96. All 81 puts below therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key must be exactly the tag string checked in the matching switch case. Then
      // getLayoutId on a valid root tag returns a resource id that getDataBinder maps back to the
      // same layout. For example, "layout/activity_about_ttjk_0" gives
      // R.layout.activity_about_ttjk, which the table maps to 1.
      sKeys.put("layout/activity_about_ttjk_0", ttjk.yxy.com.ttjk.R.layout.activity_about_ttjk);
      sKeys.put("layout/activity_about_us_ttjk_0", ttjk.yxy.com.ttjk.R.layout.activity_about_us_ttjk);
      sKeys.put("layout/activity_add_address_0", ttjk.yxy.com.ttjk.R.layout.activity_add_address);
      sKeys.put("layout/activity_address_0", ttjk.yxy.com.ttjk.R.layout.activity_address);
      sKeys.put("layout/activity_all_look_0", ttjk.yxy.com.ttjk.R.layout.activity_all_look);
      sKeys.put("layout/activity_bank_card_add_0", ttjk.yxy.com.ttjk.R.layout.activity_bank_card_add);
      sKeys.put("layout/activity_cash_out_0", ttjk.yxy.com.ttjk.R.layout.activity_cash_out);
      sKeys.put("layout/activity_cash_out_record_0", ttjk.yxy.com.ttjk.R.layout.activity_cash_out_record);
      sKeys.put("layout/activity_celie_0", ttjk.yxy.com.ttjk.R.layout.activity_celie);
      sKeys.put("layout/activity_collection_0", ttjk.yxy.com.ttjk.R.layout.activity_collection);
      sKeys.put("layout/activity_complaint_0", ttjk.yxy.com.ttjk.R.layout.activity_complaint);
      sKeys.put("layout/activity_forget_password_0", ttjk.yxy.com.ttjk.R.layout.activity_forget_password);
      sKeys.put("layout/activity_furnishing_0", ttjk.yxy.com.ttjk.R.layout.activity_furnishing);
      sKeys.put("layout/activity_goods_0", ttjk.yxy.com.ttjk.R.layout.activity_goods);
      sKeys.put("layout/activity_home_0", ttjk.yxy.com.ttjk.R.layout.activity_home);
      sKeys.put("layout/activity_image_delogad_0", ttjk.yxy.com.ttjk.R.layout.activity_image_delogad);
      sKeys.put("layout/activity_login_0", ttjk.yxy.com.ttjk.R.layout.activity_login);
      sKeys.put("layout/activity_main_ttjk_0", ttjk.yxy.com.ttjk.R.layout.activity_main_ttjk);
      sKeys.put("layout/activity_message_0", ttjk.yxy.com.ttjk.R.layout.activity_message);
      sKeys.put("layout/activity_order_0", ttjk.yxy.com.ttjk.R.layout.activity_order);
      sKeys.put("layout/activity_order_comment_0", ttjk.yxy.com.ttjk.R.layout.activity_order_comment);
      sKeys.put("layout/activity_order_detail_0", ttjk.yxy.com.ttjk.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_refund_0", ttjk.yxy.com.ttjk.R.layout.activity_order_refund);
      sKeys.put("layout/activity_provider_detail_0", ttjk.yxy.com.ttjk.R.layout.activity_provider_detail);
      sKeys.put("layout/activity_provider_search_0", ttjk.yxy.com.ttjk.R.layout.activity_provider_search);
      sKeys.put("layout/activity_refund_detail_0", ttjk.yxy.com.ttjk.R.layout.activity_refund_detail);
      sKeys.put("layout/activity_refund_record_0", ttjk.yxy.com.ttjk.R.layout.activity_refund_record);
      sKeys.put("layout/activity_register_0", ttjk.yxy.com.ttjk.R.layout.activity_register);
      sKeys.put("layout/activity_terms_0", ttjk.yxy.com.ttjk.R.layout.activity_terms);
      sKeys.put("layout/activity_terms_order_0", ttjk.yxy.com.ttjk.R.layout.activity_terms_order);
      sKeys.put("layout/activity_terms_order_comment_0", ttjk.yxy.com.ttjk.R.layout.activity_terms_order_comment);
      sKeys.put("layout/activity_terms_order_detail_0", ttjk.yxy.com.ttjk.R.layout.activity_terms_order_detail);
      sKeys.put("layout/activity_terms_pay_0", ttjk.yxy.com.ttjk.R.layout.activity_terms_pay);
      sKeys.put("layout/activity_terms_refund_0", ttjk.yxy.com.ttjk.R.layout.activity_terms_refund);
      sKeys.put("layout/activity_terms_service_0", ttjk.yxy.com.ttjk.R.layout.activity_terms_service);
      sKeys.put("layout/activity_terms_service_detail_0", ttjk.yxy.com.ttjk.R.layout.activity_terms_service_detail);
      sKeys.put("layout/activity_update_password_0", ttjk.yxy.com.ttjk.R.layout.activity_update_password);
      sKeys.put("layout/activity_user_detail_0", ttjk.yxy.com.ttjk.R.layout.activity_user_detail);
      sKeys.put("layout/activity_user_minikey_0", ttjk.yxy.com.ttjk.R.layout.activity_user_minikey);
      sKeys.put("layout/activity_wallet_0", ttjk.yxy.com.ttjk.R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_password_0", ttjk.yxy.com.ttjk.R.layout.activity_wallet_password);
      sKeys.put("layout/activity_wallet_recharge_0", ttjk.yxy.com.ttjk.R.layout.activity_wallet_recharge);
      sKeys.put("layout/activity_wallet_record_0", ttjk.yxy.com.ttjk.R.layout.activity_wallet_record);
      sKeys.put("layout/activity_wallet_update_password_0", ttjk.yxy.com.ttjk.R.layout.activity_wallet_update_password);
      sKeys.put("layout/activity_yin_si_0", ttjk.yxy.com.ttjk.R.layout.activity_yin_si);
      sKeys.put("layout/dialog_password_0", ttjk.yxy.com.ttjk.R.layout.dialog_password);
      sKeys.put("layout/dialog_wallet_create_0", ttjk.yxy.com.ttjk.R.layout.dialog_wallet_create);
      sKeys.put("layout/fragment_order_create_0", ttjk.yxy.com.ttjk.R.layout.fragment_order_create);
      sKeys.put("layout/fragment_user_0", ttjk.yxy.com.ttjk.R.layout.fragment_user);
      // Boundary entry: the tag of ft_home maps to a resource id whose local id is 50, the last
      // one handled by internalGetViewDataBinding0. The next entry's layout falls in the second
      // block.
      sKeys.put("layout/ft_home_0", ttjk.yxy.com.ttjk.R.layout.ft_home);
      sKeys.put("layout/item_address_0", ttjk.yxy.com.ttjk.R.layout.item_address);
      sKeys.put("layout/item_bank_card_0", ttjk.yxy.com.ttjk.R.layout.item_bank_card);
      sKeys.put("layout/item_bank_type_0", ttjk.yxy.com.ttjk.R.layout.item_bank_type);
      sKeys.put("layout/item_cash_out_record_0", ttjk.yxy.com.ttjk.R.layout.item_cash_out_record);
      sKeys.put("layout/item_collection_0", ttjk.yxy.com.ttjk.R.layout.item_collection);
      sKeys.put("layout/item_goods_0", ttjk.yxy.com.ttjk.R.layout.item_goods);
      sKeys.put("layout/item_goods_type_0", ttjk.yxy.com.ttjk.R.layout.item_goods_type);
      sKeys.put("layout/item_index_layout_0", ttjk.yxy.com.ttjk.R.layout.item_index_layout);
      sKeys.put("layout/item_index_layout_title_0", ttjk.yxy.com.ttjk.R.layout.item_index_layout_title);
      sKeys.put("layout/item_mall_0", ttjk.yxy.com.ttjk.R.layout.item_mall);
      sKeys.put("layout/item_message_0", ttjk.yxy.com.ttjk.R.layout.item_message);
      sKeys.put("layout/item_order_0", ttjk.yxy.com.ttjk.R.layout.item_order);
      sKeys.put("layout/item_order_detail_goods_0", ttjk.yxy.com.ttjk.R.layout.item_order_detail_goods);
      sKeys.put("layout/item_order_goods_detail_0", ttjk.yxy.com.ttjk.R.layout.item_order_goods_detail);
      sKeys.put("layout/item_pay_type_0", ttjk.yxy.com.ttjk.R.layout.item_pay_type);
      sKeys.put("layout/item_provider_order_detail_0", ttjk.yxy.com.ttjk.R.layout.item_provider_order_detail);
      sKeys.put("layout/item_provider_search_0", ttjk.yxy.com.ttjk.R.layout.item_provider_search);
      sKeys.put("layout/item_provider_setting_0", ttjk.yxy.com.ttjk.R.layout.item_provider_setting);
      sKeys.put("layout/item_provider_setting_par_0", ttjk.yxy.com.ttjk.R.layout.item_provider_setting_par);
      sKeys.put("layout/item_refund_0", ttjk.yxy.com.ttjk.R.layout.item_refund);
      // Round trip for one layout: "layout/item_tab_0" gives R.layout.item_tab, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 71, which (71 - 1) / 50 = 1 sends to the item_tab
      // case in internalGetViewDataBinding1.
      sKeys.put("layout/item_tab_0", ttjk.yxy.com.ttjk.R.layout.item_tab);
      sKeys.put("layout/item_terms_business_0", ttjk.yxy.com.ttjk.R.layout.item_terms_business);
      sKeys.put("layout/item_terms_order_0", ttjk.yxy.com.ttjk.R.layout.item_terms_order);
      sKeys.put("layout/item_terms_service_0", ttjk.yxy.com.ttjk.R.layout.item_terms_service);
      sKeys.put("layout/item_wallet_record_0", ttjk.yxy.com.ttjk.R.layout.item_wallet_record);
      sKeys.put("layout/layout_city_0", ttjk.yxy.com.ttjk.R.layout.layout_city);
      sKeys.put("layout/layout_goodsdetails_0", ttjk.yxy.com.ttjk.R.layout.layout_goodsdetails);
      sKeys.put("layout/layout_search_setting_0", ttjk.yxy.com.ttjk.R.layout.layout_search_setting);
      sKeys.put("layout/layout_service_project_0", ttjk.yxy.com.ttjk.R.layout.layout_service_project);
      sKeys.put("layout/layout_terms_top_0", ttjk.yxy.com.ttjk.R.layout.layout_terms_top);
      // Last of the 81 entries, matching the highest local id. A duplicate key here would replace
      // the earlier value, and that earlier tag would then return the wrong resource id from
      // getLayoutId.
      sKeys.put("layout/tv80_blue_stroke_0", ttjk.yxy.com.ttjk.R.layout.tv80_blue_stroke);
    }
  }
}
