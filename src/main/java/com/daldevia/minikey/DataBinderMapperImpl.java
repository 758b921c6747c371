/*
 * Turns layout resource ids and view root tags into data binding objects for the 57 layouts listed
 * here. A resource id is first converted to a small dense constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that constant, checks the root view's
 * tag against the expected string, and constructs the matching *BindingImpl. getLayoutId runs the
 * other direction, from a tag string back to a resource id, through InnerLayoutIdLookup. A layout
 * only works when it appears in all four places together: a constant, an entry in the static
 * block, a switch case, and an entry in InnerLayoutIdLookup.
 */
package com.daldevia.minikey;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.daldevia.minikey.databinding.ActivityAboutUsBindingImpl;
import com.daldevia.minikey.databinding.ActivityAddCardBindingImpl;
import com.daldevia.minikey.databinding.ActivityAddDeviceBindingImpl;
import com.daldevia.minikey.databinding.ActivityAddressMinikeyBindingImpl;
import com.daldevia.minikey.databinding.ActivityAirConditioningBindingImpl;
import com.daldevia.minikey.databinding.ActivityBillDetailBindingImpl;
import com.daldevia.minikey.databinding.ActivityCallBindingImpl;
import com.daldevia.minikey.databinding.ActivityCertifyBindingImpl;
import com.daldevia.minikey.databinding.ActivityCertifySteps1BindingImpl;
import com.daldevia.minikey.databinding.ActivityConvenienceInformationBindingImpl;
import com.daldevia.minikey.databinding.ActivityCurtain2BindingImpl;
import com.daldevia.minikey.databinding.ActivityFaceInfoBindingImpl;
import com.daldevia.minikey.databinding.ActivityFaceRegistBindingImpl;
import com.daldevia.minikey.databinding.ActivityFastRegistBindingImpl;
import com.daldevia.minikey.databinding.ActivityFastRegistView1BindingImpl;
import com.daldevia.minikey.databinding.ActivityFastRegistView2BindingImpl;
import com.daldevia.minikey.databinding.ActivityFirst1BindingImpl;
import com.daldevia.minikey.databinding.ActivityHistoryBillBindingImpl;
import com.daldevia.minikey.databinding.ActivityInformationBindingImpl;
import com.daldevia.minikey.databinding.ActivityLoginMinikeyBindingImpl;
import com.daldevia.minikey.databinding.ActivityMonitorBindingImpl;
import com.daldevia.minikey.databinding.ActivityMyApplicationBindingImpl;
import com.daldevia.minikey.databinding.ActivityMyKeymanagementBindingImpl;
import com.daldevia.minikey.databinding.ActivityMyPropertyBindingImpl;
import com.daldevia.minikey.databinding.ActivityNoticeBindingImpl;
import com.daldevia.minikey.databinding.ActivityPayBindingImpl;
import com.daldevia.minikey.databinding.ActivityPropertyBindingImpl;
import com.daldevia.minikey.databinding.ActivityReapirOrderDetailBindingImpl;
import com.daldevia.minikey.databinding.ActivityRepairAreaBindingImpl;
import com.daldevia.minikey.databinding.ActivityResearchBindingImpl;
import com.daldevia.minikey.databinding.ActivityScreen1BindingImpl;
import com.daldevia.minikey.databinding.ActivityScreenDeviceBindingImpl;
import com.daldevia.minikey.databinding.ActivityScreenPanelBindingImpl;
import com.daldevia.minikey.databinding.ActivityScreenUpdateBindingImpl;
import com.daldevia.minikey.databinding.ActivitySettingBindingImpl;
import com.daldevia.minikey.databinding.ActivitySettingDisturbBindingImpl;
import com.daldevia.minikey.databinding.ActivityShareRecordBindingImpl;
import com.daldevia.minikey.databinding.ActivitySpaylibBindingImpl;
import com.daldevia.minikey.databinding.ActivitySwitch2BindingImpl;
import com.daldevia.minikey.databinding.ActivityYsClBindingImpl;
import com.daldevia.minikey.databinding.AddScreenItemBindingImpl;
import com.daldevia.minikey.databinding.BackTopLayoutBindingImpl;
import com.daldevia.minikey.databinding.Fragment4BindingImpl;
import com.daldevia.minikey.databinding.FragmentHomeMinikeyBindingImpl;
import com.daldevia.minikey.databinding.FragmentSmartHomeBindingImpl;
import com.daldevia.minikey.databinding.FragmentUserMinikeyBindingImpl;
import com.daldevia.minikey.databinding.InbreakAlertDialogBindingImpl;
import com.daldevia.minikey.databinding.ItemNoticeBindingImpl;
import com.daldevia.minikey.databinding.ItemRoomDeviceBindingImpl;
import com.daldevia.minikey.databinding.ItemRoomGroupBindingImpl;
import com.daldevia.minikey.databinding.ItemScreenBindingImpl;
import com.daldevia.minikey.databinding.ItemScreenDeviceBindingImpl;
import com.daldevia.minikey.databinding.ItemScreenPanelBindingImpl;
import com.daldevia.minikey.databinding.ItemSwitchBindingImpl;
import com.daldevia.minikey.databinding.LayoutTitleMinikeyBindingImpl;
import com.daldevia.minikey.databinding.PopWindowLayoutBindingImpl;
import com.daldevia.minikey.databinding.WeatherLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * all instances share the same lookups. Adding, renaming or removing a layout means editing four
 * places in step: the LAYOUT_ constant, the INTERNAL_LAYOUT_ID_LOOKUP put, the switch case with
 * its tag string, and the InnerLayoutIdLookup entry. If one is left out, that layout's lookup
 * quietly returns null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids start at 1 and never use 0, because SparseIntArray.get returns 0 for an unknown
   * key. getDataBinder relies on that 0 to mean "not a layout of this mapper", so a constant equal
   * to 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDCARD = 2;

  private static final int LAYOUT_ACTIVITYADDDEVICE = 3;

  private static final int LAYOUT_ACTIVITYADDRESSMINIKEY = 4;

  private static final int LAYOUT_ACTIVITYAIRCONDITIONING = 5;

  private static final int LAYOUT_ACTIVITYBILLDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCALL = 7;

  private static final int LAYOUT_ACTIVITYCERTIFY = 8;

  private static final int LAYOUT_ACTIVITYCERTIFYSTEPS1 = 9;

  private static final int LAYOUT_ACTIVITYCONVENIENCEINFORMATION = 10;

  private static final int LAYOUT_ACTIVITYCURTAIN2 = 11;

  private static final int LAYOUT_ACTIVITYFACEINFO = 12;

  private static final int LAYOUT_ACTIVITYFACEREGIST = 13;

  private static final int LAYOUT_ACTIVITYFASTREGIST = 14;

  private static final int LAYOUT_ACTIVITYFASTREGISTVIEW1 = 15;

  private static final int LAYOUT_ACTIVITYFASTREGISTVIEW2 = 16;

  /**
   * The values only need to be distinct, positive and equal to the case labels below. They are
   * packed 1 to 57 with no gaps, but nothing in the code depends on them being consecutive or
   * sorted.
   */
  private static final int LAYOUT_ACTIVITYFIRST1 = 17;

  private static final int LAYOUT_ACTIVITYHISTORYBILL = 18;

  private static final int LAYOUT_ACTIVITYINFORMATION = 19;

  private static final int LAYOUT_ACTIVITYLOGINMINIKEY = 20;

  private static final int LAYOUT_ACTIVITYMONITOR = 21;

  private static final int LAYOUT_ACTIVITYMYAPPLICATION = 22;

  private static final int LAYOUT_ACTIVITYMYKEYMANAGEMENT = 23;

  private static final int LAYOUT_ACTIVITYMYPROPERTY = 24;

  private static final int LAYOUT_ACTIVITYNOTICE = 25;

  private static final int LAYOUT_ACTIVITYPAY = 26;

  private static final int LAYOUT_ACTIVITYPROPERTY = 27;

  private static final int LAYOUT_ACTIVITYREAPIRORDERDETAIL = 28;

  private static final int LAYOUT_ACTIVITYREPAIRAREA = 29;

  private static final int LAYOUT_ACTIVITYRESEARCH = 30;

  private static final int LAYOUT_ACTIVITYSCREEN1 = 31;

  private static final int LAYOUT_ACTIVITYSCREENDEVICE = 32;

  private static final int LAYOUT_ACTIVITYSCREENPANEL = 33;

  private static final int LAYOUT_ACTIVITYSCREENUPDATE = 34;

  private static final int LAYOUT_ACTIVITYSETTING = 35;

  private static final int LAYOUT_ACTIVITYSETTINGDISTURB = 36;

  private static final int LAYOUT_ACTIVITYSHARERECORD = 37;

  private static final int LAYOUT_ACTIVITYSPAYLIB = 38;

  private static final int LAYOUT_ACTIVITYSWITCH2 = 39;

  private static final int LAYOUT_ACTIVITYYSCL = 40;

  /**
   * From here on the constants cover layouts whose names do not begin with activity_. They are
   * handled exactly like the activity layouts: the same table entry, tag check and construction.
   */
  private static final int LAYOUT_ADDSCREENITEM = 41;

  private static final int LAYOUT_BACKTOPLAYOUT = 42;

  private static final int LAYOUT_FRAGMENT4 = 43;

  private static final int LAYOUT_FRAGMENTHOMEMINIKEY = 44;

  private static final int LAYOUT_FRAGMENTSMARTHOME = 45;

  private static final int LAYOUT_FRAGMENTUSERMINIKEY = 46;

  private static final int LAYOUT_INBREAKALERTDIALOG = 47;

  private static final int LAYOUT_ITEMNOTICE = 48;

  private static final int LAYOUT_ITEMROOMDEVICE = 49;

  private static final int LAYOUT_ITEMROOMGROUP = 50;

  private static final int LAYOUT_ITEMSCREEN = 51;

  private static final int LAYOUT_ITEMSCREENDEVICE = 52;

  private static final int LAYOUT_ITEMSCREENPANEL = 53;

  private static final int LAYOUT_ITEMSWITCH = 54;

  private static final int LAYOUT_LAYOUTTITLEMINIKEY = 55;

  private static final int LAYOUT_POPWINDOWLAYOUT = 56;

  /**
   * This is the largest value, 57, which equals the number of layouts and the initial capacity
   * given to both lookup tables below. A SparseIntArray or HashMap still grows past its initial
   * capacity, so going over it costs only a resize.
   */
  private static final int LAYOUT_WEATHERLAYOUT = 57;

  /**
   * The keys are the R.layout resource ids, which are large ints that cannot serve directly as
   * switch labels. The values are the dense LAYOUT_ constants above. SparseIntArray avoids boxing
   * the keys, as a HashMap<Integer,Integer> would have to. Its get returns 0 for a missing key,
   * and getDataBinder reads that 0 as "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // The static block runs after INTERNAL_LAYOUT_ID_LOOKUP has been created, because static
    // initializers execute in textual order. If the field declaration were moved below this block,
    // these puts would fail with a NullPointerException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_card, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_minikey, LAYOUT_ACTIVITYADDRESSMINIKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_conditioning, LAYOUT_ACTIVITYAIRCONDITIONING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certify, LAYOUT_ACTIVITYCERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certify_steps1, LAYOUT_ACTIVITYCERTIFYSTEPS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convenience_information, LAYOUT_ACTIVITYCONVENIENCEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curtain2, LAYOUT_ACTIVITYCURTAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_info, LAYOUT_ACTIVITYFACEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_regist, LAYOUT_ACTIVITYFACEREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_regist, LAYOUT_ACTIVITYFASTREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_regist_view1, LAYOUT_ACTIVITYFASTREGISTVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_regist_view2, LAYOUT_ACTIVITYFASTREGISTVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first1, LAYOUT_ACTIVITYFIRST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_bill, LAYOUT_ACTIVITYHISTORYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_minikey, LAYOUT_ACTIVITYLOGINMINIKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor, LAYOUT_ACTIVITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_application, LAYOUT_ACTIVITYMYAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_keymanagement, LAYOUT_ACTIVITYMYKEYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_property, LAYOUT_ACTIVITYMYPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property, LAYOUT_ACTIVITYPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reapir_order_detail, LAYOUT_ACTIVITYREAPIRORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_area, LAYOUT_ACTIVITYREPAIRAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_research, LAYOUT_ACTIVITYRESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen1, LAYOUT_ACTIVITYSCREEN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_device, LAYOUT_ACTIVITYSCREENDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_panel, LAYOUT_ACTIVITYSCREENPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_update, LAYOUT_ACTIVITYSCREENUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_disturb, LAYOUT_ACTIVITYSETTINGDISTURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_record, LAYOUT_ACTIVITYSHARERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spaylib, LAYOUT_ACTIVITYSPAYLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch2, LAYOUT_ACTIVITYSWITCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ys_cl, LAYOUT_ACTIVITYYSCL);
    // Each put links one resource id to one constant. If two resource ids were mapped to the same
    // constant, both would reach the same switch case, and that case accepts only one tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_screen_item, LAYOUT_ADDSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.back_top_layout, LAYOUT_BACKTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_4, LAYOUT_FRAGMENT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_minikey, LAYOUT_FRAGMENTHOMEMINIKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_home, LAYOUT_FRAGMENTSMARTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_minikey, LAYOUT_FRAGMENTUSERMINIKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbreak_alert_dialog, LAYOUT_INBREAKALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_device, LAYOUT_ITEMROOMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_group, LAYOUT_ITEMROOMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen, LAYOUT_ITEMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_device, LAYOUT_ITEMSCREENDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_panel, LAYOUT_ITEMSCREENPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch, LAYOUT_ITEMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_minikey, LAYOUT_LAYOUTTITLEMINIKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_window_layout, LAYOUT_POPWINDOWLAYOUT);
    // This is the last of the 57 puts. A layout added later also needs a matching case in
    // getDataBinder, or it will pass the lookup and then fall out of the switch to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_layout, LAYOUT_WEATHERLAYOUT);
  }

  /**
   * This overload is for a layout whose binding sits on a single root view. layoutId must be an
   * R.layout id. The result is a new binding object on each call, or null when this mapper does
   * not know the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_pay maps to 26. An id that was never put here, such as one from
    // another module, maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids that passed the lookup go on to the tag check. Unknown layouts skip it and reach
    // the final return null, so a caller can go on to try other mappers.
    if(localizedLayoutId > 0) {
      // The root view's tag must be set before this call. It is the only way the method can check
      // that the inflated view actually has the structure this binding expects.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException. A tag that is present but wrong is
      // reported as an IllegalArgumentException in the case blocks, so callers can tell the two
      // apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none of them falls through to the
      // next. A constant that is in the lookup table but has no case here drops out of the switch
      // and returns null.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag with the expected string, construct
        // the binding with the given component and view, or throw. The component is passed through
        // unchanged and may be whatever the caller supplied.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal goes on the left of equals, so the comparison itself cannot throw. A tag
          // that is not a String, or a String with different text, fails the match and reaches the
          // throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message includes the tag value that was received, which makes it easier to spot a
          // root view whose tag does not match the resource it was inflated for.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCARD: {
          if ("layout/activity_add_card_0".equals(tag)) {
            return new ActivityAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDEVICE: {
          if ("layout/activity_add_device_0".equals(tag)) {
            return new ActivityAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSMINIKEY: {
          if ("layout/activity_address_minikey_0".equals(tag)) {
            return new ActivityAddressMinikeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_minikey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIRCONDITIONING: {
          if ("layout/activity_air_conditioning_0".equals(tag)) {
            return new ActivityAirConditioningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_air_conditioning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLDETAIL: {
          if ("layout/activity_bill_detail_0".equals(tag)) {
            return new ActivityBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALL: {
          if ("layout/activity_call_0".equals(tag)) {
            return new ActivityCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFY: {
          if ("layout/activity_certify_0".equals(tag)) {
            return new ActivityCertifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFYSTEPS1: {
          if ("layout/activity_certify_steps1_0".equals(tag)) {
            return new ActivityCertifySteps1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certify_steps1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVENIENCEINFORMATION: {
          if ("layout/activity_convenience_information_0".equals(tag)) {
            return new ActivityConvenienceInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convenience_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURTAIN2: {
          if ("layout/activity_curtain2_0".equals(tag)) {
            return new ActivityCurtain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_curtain2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEINFO: {
          if ("layout/activity_face_info_0".equals(tag)) {
            return new ActivityFaceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEREGIST: {
          if ("layout/activity_face_regist_0".equals(tag)) {
            return new ActivityFaceRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTREGIST: {
          if ("layout/activity_fast_regist_0".equals(tag)) {
            return new ActivityFastRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTREGISTVIEW1: {
          if ("layout/activity_fast_regist_view1_0".equals(tag)) {
            return new ActivityFastRegistView1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_regist_view1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTREGISTVIEW2: {
          if ("layout/activity_fast_regist_view2_0".equals(tag)) {
            return new ActivityFastRegistView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_regist_view2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRST1: {
          if ("layout/activity_first1_0".equals(tag)) {
            return new ActivityFirst1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYBILL: {
          if ("layout/activity_history_bill_0".equals(tag)) {
            return new ActivityHistoryBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMATION: {
          if ("layout/activity_information_0".equals(tag)) {
            return new ActivityInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMINIKEY: {
          if ("layout/activity_login_minikey_0".equals(tag)) {
            return new ActivityLoginMinikeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_minikey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITOR: {
          if ("layout/activity_monitor_0".equals(tag)) {
            return new ActivityMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYAPPLICATION: {
          if ("layout/activity_my_application_0".equals(tag)) {
            return new ActivityMyApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_application is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYKEYMANAGEMENT: {
          if ("layout/activity_my_keymanagement_0".equals(tag)) {
            return new ActivityMyKeymanagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_keymanagement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROPERTY: {
          if ("layout/activity_my_property_0".equals(tag)) {
            return new ActivityMyPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_property is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(c, v, R.layout.activity_pay). The lookup gives 26, which
        // selects this case. If v's tag equals "layout/activity_pay_0", a new
        // ActivityPayBindingImpl(c, v) is returned. With any other non-null tag, an
        // IllegalArgumentException naming activity_pay is thrown.
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTY: {
          if ("layout/activity_property_0".equals(tag)) {
            return new ActivityPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property is invalid. Received: " + tag);
        }
        // The name here is spelled reapir, and the same spelling appears in the R.layout name, the
        // tag string, the class name and the InnerLayoutIdLookup key. All of them must stay
        // identical, or the tag check or the lookup will fail.
        case  LAYOUT_ACTIVITYREAPIRORDERDETAIL: {
          if ("layout/activity_reapir_order_detail_0".equals(tag)) {
            return new ActivityReapirOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reapir_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRAREA: {
          if ("layout/activity_repair_area_0".equals(tag)) {
            return new ActivityRepairAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESEARCH: {
          if ("layout/activity_research_0".equals(tag)) {
            return new ActivityResearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_research is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREEN1: {
          if ("layout/activity_screen1_0".equals(tag)) {
            return new ActivityScreen1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENDEVICE: {
          if ("layout/activity_screen_device_0".equals(tag)) {
            return new ActivityScreenDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENPANEL: {
          if ("layout/activity_screen_panel_0".equals(tag)) {
            return new ActivityScreenPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENUPDATE: {
          if ("layout/activity_screen_update_0".equals(tag)) {
            return new ActivityScreenUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGDISTURB: {
          if ("layout/activity_setting_disturb_0".equals(tag)) {
            return new ActivitySettingDisturbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_disturb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARERECORD: {
          if ("layout/activity_share_record_0".equals(tag)) {
            return new ActivityShareRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPAYLIB: {
          if ("layout/activity_spaylib_0".equals(tag)) {
            return new ActivitySpaylibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spaylib is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCH2: {
          if ("layout/activity_switch2_0".equals(tag)) {
            return new ActivitySwitch2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYSCL: {
          if ("layout/activity_ys_cl_0".equals(tag)) {
            return new ActivityYsClBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ys_cl is invalid. Received: " + tag);
        }
        // Item and fragment layouts go through the same check as activity layouts. For item
        // layouts this method runs once per inflated view, and each call returns a separate
        // binding instance.
        case  LAYOUT_ADDSCREENITEM: {
          if ("layout/add_screen_item_0".equals(tag)) {
            return new AddScreenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_screen_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKTOPLAYOUT: {
          if ("layout/back_top_layout_0".equals(tag)) {
            return new BackTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for back_top_layout is invalid. Received: " + tag);
        }
        // The tag string keeps the underscore from the resource name fragment_4, while the class
        // and constant names drop it. Only the tag string has to match the resource.
        case  LAYOUT_FRAGMENT4: {
          if ("layout/fragment_4_0".equals(tag)) {
            return new Fragment4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMINIKEY: {
          if ("layout/fragment_home_minikey_0".equals(tag)) {
            return new FragmentHomeMinikeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_minikey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTHOME: {
          if ("layout/fragment_smart_home_0".equals(tag)) {
            return new FragmentSmartHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMINIKEY: {
          if ("layout/fragment_user_minikey_0".equals(tag)) {
            return new FragmentUserMinikeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_minikey is invalid. Received: " + tag);
        }
        // Like every other case, this one depends only on the root view's tag. Tags on child views
        // are never inspected here.
        case  LAYOUT_INBREAKALERTDIALOG: {
          if ("layout/inbreak_alert_dialog_0".equals(tag)) {
            return new InbreakAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbreak_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICE: {
          if ("layout/item_notice_0".equals(tag)) {
            return new ItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMDEVICE: {
          if ("layout/item_room_device_0".equals(tag)) {
            return new ItemRoomDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMGROUP: {
          if ("layout/item_room_group_0".equals(tag)) {
            return new ItemRoomGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREEN: {
          if ("layout/item_screen_0".equals(tag)) {
            return new ItemScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENDEVICE: {
          if ("layout/item_screen_device_0".equals(tag)) {
            return new ItemScreenDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENPANEL: {
          if ("layout/item_screen_panel_0".equals(tag)) {
            return new ItemScreenPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCH: {
          if ("layout/item_switch_0".equals(tag)) {
            return new ItemSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEMINIKEY: {
          if ("layout/layout_title_minikey_0".equals(tag)) {
            return new LayoutTitleMinikeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_minikey is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDOWLAYOUT: {
          if ("layout/pop_window_layout_0".equals(tag)) {
            return new PopWindowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_window_layout is invalid. Received: " + tag);
        }
        // This is the final case. Nothing follows it inside the switch, so a valid constant
        // without its own case would reach the return null below.
        case  LAYOUT_WEATHERLAYOUT: {
          if ("layout/weather_layout_0".equals(tag)) {
            return new WeatherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_layout is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every
    // known case returns or throws. null here means the layout belongs to some other mapper, not
    // that something failed.
    return null;
  }

  /**
   * This overload is for a binding that spans several root views, with views[0] as the first of
   * them. For each of the 57 layouts here it can only return null or throw; no case constructs a
   * binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload is used here. Unknown layouts return 0 and
    // skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Any further views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts with a tag, and all unknown layouts, end up here and return null.
    return null;
  }

  /**
   * Goes the opposite way from getDataBinder: given a root-view tag string, it returns the
   * R.layout id. It returns 0 when the tag is null or not one of the 57 known strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0. Without this line the tag would still be passed to
    // HashMap.get, which also returns null for a null key and so ends in the same 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers initialization of that nested class.
    // The 57-entry map is therefore built on the first call to this method, not when
    // DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes the Integer only when it is non-null. Example:
    // "layout/activity_pay_0" gives R.layout.activity_pay, while "layout/unknown_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding-resource id into its name through InnerBrLookup. Id 0 returns "_all".
   * Any other id returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This read is also the first access to InnerBrLookup, which fills its one entry at that
    // moment.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with exactly one element. That element is a new instance of
   * the mapper from the library's baseAdapters package, which lets whoever walks these
   * dependencies look up layouts handled by that mapper too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is written out because the class shares the simple name
    // DataBinderMapperImpl with this class. An import could not bring it in without a clash.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for binding-resource ids. It is a nested class so that its table is built only
   * on first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 2 only sizes the backing storage; the block below puts one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 is mapped to "_all", and no other key is set, so every other id resolves to null in
      // convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the reverse map from tag string to resource id. It is lazily initialized, like
   * InnerBrLookup, and only getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It is keyed by the exact tag text, so lookups are case-sensitive and match whole strings
     * only. The capacity of 57 matches the entry count, but HashMap resizes once its load-factor
     * threshold is passed, so the figure only affects performance.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key must be the same string that the matching switch case in getDataBinder compares
      // the tag with. Each value must be the resource id that INTERNAL_LAYOUT_ID_LOOKUP uses for
      // that layout. Then getLayoutId(tag) followed by getDataBinder(component, view, id) takes
      // the view to the right binding.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_card_0", R.layout.activity_add_card);
      sKeys.put("layout/activity_add_device_0", R.layout.activity_add_device);
      sKeys.put("layout/activity_address_minikey_0", R.layout.activity_address_minikey);
      sKeys.put("layout/activity_air_conditioning_0", R.layout.activity_air_conditioning);
      sKeys.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      sKeys.put("layout/activity_call_0", R.layout.activity_call);
      sKeys.put("layout/activity_certify_0", R.layout.activity_certify);
      sKeys.put("layout/activity_certify_steps1_0", R.layout.activity_certify_steps1);
      sKeys.put("layout/activity_convenience_information_0", R.layout.activity_convenience_information);
      sKeys.put("layout/activity_curtain2_0", R.layout.activity_curtain2);
      sKeys.put("layout/activity_face_info_0", R.layout.activity_face_info);
      sKeys.put("layout/activity_face_regist_0", R.layout.activity_face_regist);
      sKeys.put("layout/activity_fast_regist_0", R.layout.activity_fast_regist);
      sKeys.put("layout/activity_fast_regist_view1_0", R.layout.activity_fast_regist_view1);
      sKeys.put("layout/activity_fast_regist_view2_0", R.layout.activity_fast_regist_view2);
      sKeys.put("layout/activity_first1_0", R.layout.activity_first1);
      sKeys.put("layout/activity_history_bill_0", R.layout.activity_history_bill);
      sKeys.put("layout/activity_information_0", R.layout.activity_information);
      sKeys.put("layout/activity_login_minikey_0", R.layout.activity_login_minikey);
      sKeys.put("layout/activity_monitor_0", R.layout.activity_monitor);
      sKeys.put("layout/activity_my_application_0", R.layout.activity_my_application);
      sKeys.put("layout/activity_my_keymanagement_0", R.layout.activity_my_keymanagement);
      sKeys.put("layout/activity_my_property_0", R.layout.activity_my_property);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_property_0", R.layout.activity_property);
      // Both the key and the value keep the reapir spelling, the same as the switch case for this
      // layout.
      sKeys.put("layout/activity_reapir_order_detail_0", R.layout.activity_reapir_order_detail);
      sKeys.put("layout/activity_repair_area_0", R.layout.activity_repair_area);
      sKeys.put("layout/activity_research_0", R.layout.activity_research);
      sKeys.put("layout/activity_screen1_0", R.layout.activity_screen1);
      sKeys.put("layout/activity_screen_device_0", R.layout.activity_screen_device);
      sKeys.put("layout/activity_screen_panel_0", R.layout.activity_screen_panel);
      sKeys.put("layout/activity_screen_update_0", R.layout.activity_screen_update);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_disturb_0", R.layout.activity_setting_disturb);
      sKeys.put("layout/activity_share_record_0", R.layout.activity_share_record);
      sKeys.put("layout/activity_spaylib_0", R.layout.activity_spaylib);
      sKeys.put("layout/activity_switch2_0", R.layout.activity_switch2);
      sKeys.put("layout/activity_ys_cl_0", R.layout.activity_ys_cl);
      sKeys.put("layout/add_screen_item_0", R.layout.add_screen_item);
      sKeys.put("layout/back_top_layout_0", R.layout.back_top_layout);
      sKeys.put("layout/fragment_4_0", R.layout.fragment_4);
      sKeys.put("layout/fragment_home_minikey_0", R.layout.fragment_home_minikey);
      sKeys.put("layout/fragment_smart_home_0", R.layout.fragment_smart_home);
      sKeys.put("layout/fragment_user_minikey_0", R.layout.fragment_user_minikey);
      sKeys.put("layout/inbreak_alert_dialog_0", R.layout.inbreak_alert_dialog);
      sKeys.put("layout/item_notice_0", R.layout.item_notice);
      sKeys.put("layout/item_room_device_0", R.layout.item_room_device);
      sKeys.put("layout/item_room_group_0", R.layout.item_room_group);
      sKeys.put("layout/item_screen_0", R.layout.item_screen);
      sKeys.put("layout/item_screen_device_0", R.layout.item_screen_device);
      sKeys.put("layout/item_screen_panel_0", R.layout.item_screen_panel);
      sKeys.put("layout/item_switch_0", R.layout.item_switch);
      sKeys.put("layout/layout_title_minikey_0", R.layout.layout_title_minikey);
      sKeys.put("layout/pop_window_layout_0", R.layout.pop_window_layout);
      // This is the last of the 57 entries, one for each switch case. A duplicate key would
      // silently replace the earlier value, so every tag string has to be unique.
      sKeys.put("layout/weather_layout_0", R.layout.weather_layout);
    }
  }
}
