/*
 * Shows the current house's address, its indoor environmental readings, a row of room tabs and the
 * device list for the selected tab. Data arrives in a chain. A loaded community triggers the house
 * request. The house result sets the address and the global houseId, then requests device groups
 * and environmental readings. The group list becomes a SmartDevice in DeviceGlobal, whose LiveData
 * rebuilds the room tabs, and the selected tab fills RoomDeviceAdapter. An EventBus "refresh"
 * string or the LiveDataBus refresh key re-requests device groups, and click handlers open the
 * house, scan, security, screen, room and add/assign screens, toggle plugs or rename devices.
 */
package com.daldevia.minikey.smart;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevex.me.common.LiveDataBus;
import com.alnevex.me.fragment.MeFragment;
import com.alnevex.me.interfac.MeFilter;
import com.alnevex.me.interfac.OnActivityResultI;
import com.alnevex.me.interfac.OnCheckResultListener;
import com.alnevex.me.interfac.OnListClickListener;
import com.alnevex.me.interfac.OnListLongClickListener;
import com.alnevex.me.interfac.OnResultListener;
import com.alnevex.me.mvvm.MeVmObserver;
import com.alnevex.me.okhttp.OnHttpResponse;
import com.alnevex.me.util.StringIntHolder;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UnitRadioView;
import com.alnevex.me.util.UtilActivityResult;
import com.alnevex.me.util.UtilDensity;
import com.alnevex.me.util.UtilDialog;
import com.alnevex.me.util.UtilList;
import com.alnevex.me.util.UtilString;
import com.alnevex.me.util.UtilView;
import com.alnevex.me.util.ZXUtil;
import com.google.gson.Gson;
import com.daldevia.minikey.R;
import com.daldevia.minikey.a.ScanQrCode;
import com.daldevia.minikey.a.ScanQrCodeSend;
import com.daldevia.minikey.databinding.FragmentSmartHomeBinding;
import com.daldevia.minikey.databinding.ItemRoomGroupBinding;
import com.daldevia.minikey.golbal.DeviceGlobal;
import com.daldevia.minikey.golbal.MyHttpObserver;
import com.daldevia.minikey.golbal.SmartDevice;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.home.CommunityViewModel;
import com.daldevia.minikey.home.HomeViewModel;
import com.daldevia.minikey.model.home.Community;
import com.daldevia.minikey.model.smart.Device;
import com.daldevia.minikey.model.smart.DeviceGroup;
import com.daldevia.minikey.model.smart.DeviceUpdateSend;
import com.daldevia.minikey.model.smart.Environmental;
import com.daldevia.minikey.model.smart.House;
import com.daldevia.minikey.ui.AddDeviceActivity;
import com.daldevia.minikey.ui.DeviceListActivity;
import com.daldevia.minikey.ui.HouseListActivity;
import com.daldevia.minikey.ui.RoomListActivity;
import com.daldevia.minikey.ui.SafeNotifyctivity;
import com.daldevia.minikey.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmartCommunityFragment extends MeFragment {
    /**
     * Assigned in onCreateView before any observer is registered, and every observer and click
     * handler below writes to its views.
     */
    private FragmentSmartHomeBinding dataBinding;

    /**
     * Created only while null, so it survives view recreation and is just rebound to the new
     * RecyclerView each time.
     */
    private RoomDeviceAdapter roomDeviceAdapter = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // attachToRoot is false because the fragment's container receives the returned root view.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_smart_home, container, false);
        UtilDensity.fitsSystemWindow(dataBinding.root);
        initObserver();
        if(roomDeviceAdapter == null){
            roomDeviceAdapter = new RoomDeviceAdapter();
        }
        roomDeviceAdapter.setRecycleView(dataBinding.rvDevice);
        // Must run after the adapter exists, because it sets the adapter's click and long-click
        // listeners.
        initListener();

        // These first requests go out directly; the house observer sends both again once a house
        // page arrives.
        getViewModel(EnvironmentalViewModel.class).request();
        getViewModel(DeviceGroupViewModel.class).request();
        // onCreateView can run again for the same instance while the registration lasts until
        // onDestroy, and EventBus throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return dataBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** The device and room screens post "refresh" on EventBus after a change. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String event) {
        // Any other string posted on the bus is ignored; a match goes through the LiveDataBus
        // refresh, which re-requests device groups.
        if ("refresh".equals(event)) {
            refreshDevice();
        }
    }

    @Override
    protected void onShowAgain(Bundle bundle, boolean isByUser) {
        // Returning to the fragment re-fetches readings and device groups without re-requesting
        // houses.
        getViewModel(EnvironmentalViewModel.class).request();
        getViewModel(DeviceGroupViewModel.class).request();
    }

    private void initObserver() {
        // The community result comes from the activity-level observer, so a community change made
        // elsewhere in the activity still starts this chain.
        observerActivity(CommunityViewModel.class, requestCommunityObserver);
        observer(HouseViewModel.class, requestRoomObserver);
        observer(DeviceGroupViewModel.class, requestDeviceGroupObserver);
        // The device list is held by the DeviceGlobal singleton, so any screen that calls
        // setDeviceList rebuilds the tabs here while this fragment is alive.
        DeviceGlobal.getInstance().getDevicesLiveData().observe(this, deviceObserver);
        observer(DeviceUpdateViewModel.class, requestDeviceModifyObserver);
        getRefreshBus().observe(this, deviceRefreshObserver);
        observer(EnvironmentalViewModel.class, requestEnvironmentalObserver);
    }

    private MeVmObserver<Community.Page> requestCommunityObserver = new MyHttpObserver<Community.Page>(){
        @Override
        public void onSuccess(Community.Page model, String tag, int id, String message, Object attach) {
            // A non-null community leads to the house request. Null means there is no community,
            // so the address shows a placeholder and the tabs and device list are emptied.
            if(model != null){
                getViewModel(HouseViewModel.class).request();
            }else{
                dataBinding.tvAddress.setText("暂无小区");
                dataBinding.layoutRoom.removeAllViews();
                if(roomDeviceAdapter != null){
                    roomDeviceAdapter.clear();
                }
            }
        }
    };

    private MeVmObserver<House.Page> requestRoomObserver = new MyHttpObserver<House.Page>(){
        @Override
        public void onSuccess(House.Page model, String tag, int id, String message, Object attach) {
            if(model == null){
                return;
            }
            // The address comes from the first house whose SELECT is "1". If none matches, the
            // address text is left unchanged.
            for(int i = 0; i < model.houses.size(); i++){
                House house = model.houses.get(i);
                if(house.SELECT != null && house.SELECT.equals("1")){
                    UtilView.setTvText(dataBinding.tvAddress, house.VIL_NAME + house.HOUSE_NAME);
                    break;
                }
            }
            // Stored on the global user holder before the group and environmental requests go out,
            // so the house id is already updated when they are sent.
            UserGlobalMinikey.getInstance().houseId = model.DEF_HOUSE_ID;
            getViewModel(DeviceGroupViewModel.class).request();
            getViewModel(EnvironmentalViewModel.class).request();
        }
    };

    private MeVmObserver<List<DeviceGroup>> requestDeviceGroupObserver = new MyHttpObserver<List<DeviceGroup>>(){
        @Override
        public void onSuccess(List<DeviceGroup> model, String tag, int id, String message, Object attach) {
            // Publishing through DeviceGlobal is what reaches deviceObserver, which rebuilds the
            // room tabs from the new data.
            SmartDevice device = SmartDevice.create(model);
            DeviceGlobal.getInstance().setDeviceList(device);
        }
    };

    /**
     * Recreated on every device list change. _clickToAdd and the device click handler read its
     * position, so they rely on deviceObserver having run at least once.
     */
    private UnitRadioView unitRoomRadioView;

    private Observer<SmartDevice> deviceObserver = new Observer<SmartDevice>() {
        @Override
        public void onChanged(@Nullable SmartDevice model) {
            // The old tabs are cleared and a fresh selector is made before the null check, so a
            // null list leaves no tabs at all.
            dataBinding.layoutRoom.removeAllViews();
            unitRoomRadioView = new UnitRadioView();
            unitRoomRadioView.clear();
            if(model == null){
                return;
            }
            // Inflates one tab per entry in nameList and attaches it to layoutRoom; the tab index
            // is the position later passed to getDeviceList.
            for(int i = 0; i < model.nameList.size(); i++){
                ItemRoomGroupBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_room_group, dataBinding.layoutRoom, true);
                UtilView.setTvText(itemBinding.roomNameTv, model.nameList.get(i));
                unitRoomRadioView.addViews(itemBinding.getRoot());
            }
            unitRoomRadioView.setOnSelectListener(new UnitRadioView.OnSelectListener() {
                @Override
                public boolean onSelect(View lastView, int lastPosition, View view, int position) {
                    // Tab 0 is the add-device tab, and any other tab assigns devices. For example,
                    // selecting tab 2 loads getDeviceList(2) into the adapter and relabels the
                    // button "分配设备".
                    List<Device> deviceList = DeviceGlobal.getInstance().getDeviceList(position);
                    roomDeviceAdapter.set(deviceList);
                    if(position == 0){
                        dataBinding.tvAdd.setText("添加设备");
                    }else{
                        dataBinding.tvAdd.setText("分配设备");
                    }
                    return false;
                }
            });
            // Selecting 0 fills the adapter right away, so every rebuild, including a refresh,
            // returns to the first tab.
            unitRoomRadioView.select(0);
        }
    };

    private MeVmObserver<Object> requestDeviceModifyObserver = new MyHttpObserver<Object>(){
        @Override
        public void onSuccess(Object model, String tag, int id, String message, Object attach) {
            // Only the rename flow attaches a StringIntHolder. Calls whose attach is null return
            // here without a toast.
            if(attach == null){
                return;
            }
            StringIntHolder intHolder = (StringIntHolder)attach;
            ToastGlobal.get().showToast(getContext(), "修改成功");

            // Applies the rename locally: the holder's position is the adapter index from the long
            // click, and its string is the new name, so no re-fetch is needed.
            Device device = roomDeviceAdapter.getItem(intHolder.position);
            device.name = intHolder.string;
            roomDeviceAdapter.refreshItem(device);
        }
    };

    /**
     * Key of the LiveDataBus channel shared by refreshDevice and deviceRefreshObserver.
     */
    private static final String BUS_refresh_device = "BUS_refresh_device";

    /**
     * Static so other screens can trigger a refresh without a fragment reference. The posted value
     * is null because observers only react to the change, and setValue has to be called on the
     * main thread.
     */
    public static void refreshDevice(){
        getRefreshBus().setValue(null);
    }

    private static LiveDataBus.BusMutableLiveData<Object> getRefreshBus(){
        return LiveDataBus.get().with(BUS_refresh_device);
    }

    private Observer<Object> deviceRefreshObserver = new Observer<Object>() {
        @Override
        public void onChanged(@Nullable Object model) {
            // Each post re-requests device groups, and the result flows through DeviceGlobal to
            // rebuild the tabs and device list.
            getViewModel(DeviceGroupViewModel.class).request();
        }
    };

    private MeVmObserver<Environmental> requestEnvironmentalObserver = new MyHttpObserver<Environmental>(){
        @Override
        public void onSuccess(Environmental model, String tag, int id, String message, Object attach) {
            if(model == null){
                return;
            }
            // The five readings are shown as the model's pre-formatted strings; a null model
            // leaves the previous values on screen.
            UtilView.setTvText(dataBinding.tvCo2, model.getCO2String());
            UtilView.setTvText(dataBinding.tvFormaldehyde, model.getFormaldehydeString());
            UtilView.setTvText(dataBinding.tvHumidity, model.getHumidityString());
            UtilView.setTvText(dataBinding.tvPm, model.getPmString());
            UtilView.setTvText(dataBinding.tvTemperature, model.getTemperatureString());
        }
    };

    private void initListener() {
        dataBinding.tvAddress.setOnClickListener(_clickAddressSelect);
        dataBinding.btnScan.setOnClickListener(_clickScan);
        dataBinding.btnSecurity.setOnClickListener(_clickToSecurity);
        dataBinding.btnScreen.setOnClickListener(_clickToScreen);
        dataBinding.btnRoomSetting.setOnClickListener(_clickToRoomSetting);
        dataBinding.btnAdd.setOnClickListener(_clickToAdd);

        roomDeviceAdapter.setOnListClickListener(_clickItemRoomDevice);
        roomDeviceAdapter.setOnListLongClickListener(_clickItemLongRoomDevice);
    }

    private View.OnClickListener _clickAddressSelect = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Works from the cached house page, which is sent to HouseListActivity as JSON. When
            // that activity returns a result, houses are re-requested, restarting the address,
            // group and environmental chain.
            House.Page housePage = getViewModel(HouseViewModel.class).getModel();
            if(housePage == null || !UtilList.isNotEmpty(housePage.houses)){
                ToastGlobal.get().showToast(getContext(), "未获取到房间");
                return;
            }

            Intent intent = new Intent(getActivity(), HouseListActivity.class);
            List<House> list = housePage.houses;
            if (list != null) {
                intent.putExtra("houseListJSON", new Gson().toJson(list));
            }

            UtilActivityResult.startActivityForResult(getActivity(), intent, new OnActivityResultI() {
                @Override
                public void onResult(Intent data) {
                    getViewModel(HouseViewModel.class).request();
                }
            });
        }
    };

    private View.OnClickListener _clickScan = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The scanned text goes through ScanQrCodeSend.get and is posted. Success only shows a
            // toast and does not refresh devices, while failure shows the tag string as the
            // message.
            ZXUtil.scanQrcode(getActivity(), new OnResultListener<String>() {
                @Override
                public void onResult(String model) {
                    ScanQrCodeSend send = ScanQrCodeSend.get(model);
                    ScanQrCode.request(send, new OnHttpResponse<ScanQrCode>() {
                        @Override
                        public void onResponse(ScanQrCode response, String tag, int responseCode, String responseTxt) {
                            ToastGlobal.get().showToast(getContext(),"添加设备成功");
                        }

                        @Override
                        public void onFail(String tag, int responseCode, String responseTxt) {
                            ToastGlobal.get().showToast(getContext(),tag);
                        }
                    });
                }
            });
        }
    };

    private View.OnClickListener _clickToSecurity = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // On return from the safety screen, the activity-scoped HomeViewModel is re-requested
            // rather than anything in this fragment.
            UtilActivityResult.startActivityForResult(getActivity(), new Intent(getActivity(), SafeNotifyctivity.class), new OnActivityResultI() {
                @Override
                public void onResult(Intent data) {
                    getActivityViewModel(HomeViewModel.class).request();
                }
            });
        }
    };

    private View.OnClickListener _clickToScreen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getContext(), ScreenActivity.class));
        }
    };

    private View.OnClickListener _clickToRoomSetting = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), RoomListActivity.class);
            Community.Page model = getActivityModel(CommunityViewModel.class);
            // houseId is only added when community data and the house page are loaded.
            if(model!=null && getModel(HouseViewModel.class) != null){
                intent.putExtra("houseId",getHouseId() + "");
            }
            startActivity(intent);

        }
    };
    
    /**
     * Reads DEF_HOUSE_ID from the fragment's cached house page. Callers check that page for null
     * first, because a null page here throws NullPointerException.
     */
    public int getHouseId(){
        House.Page housePage = getModel(HouseViewModel.class);
        return housePage.DEF_HOUSE_ID;
    }



    private View.OnClickListener _clickToAdd = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // This guard is what allows the getHouseId calls below to find a page.
            if(getModel(HouseViewModel.class) == null){
                ToastGlobal.get().showToast(getContext(), "未获取到房间");
                return;
            }
            // On tab 0, AddDeviceActivity opens with the house id as a string. On any other tab,
            // DeviceListActivity opens in assign mode for that room.
            if(unitRoomRadioView.getPosition() == 0){
                Intent intent = new Intent(getActivity(), AddDeviceActivity.class);
                intent.putExtra("house_id", getHouseId() + "");
                startActivity(intent);
            }else {
                int index = unitRoomRadioView.getPosition();
                DeviceGroupViewModel deviceGroupViewModel = getViewModel(DeviceGroupViewModel.class);
                List<DeviceGroup> pageModel = deviceGroupViewModel.getModel();

                Intent intent = new Intent(getActivity(), DeviceListActivity.class);
                intent.putExtra("index",index);
                if(pageModel!=null){
                    // The tab position indexes the group list directly, so this assumes the tabs
                    // were built in the same order as the groups. The devices passed along are
                    // those chosen by getAllDevice with an empty-GG_ID filter.
                    DeviceGroup itemRoom = pageModel.get(index);
                    List<Device> devices = deviceGroupViewModel.getAllDevice(new MeFilter<Device>(){
                        @Override
                        public boolean filter(Device model) {
                            return UtilString.isEmpty(model.GG_ID);
                        }
                    });
                    intent.putExtra("DEVICE_JSON", new Gson().toJson(devices));
                    intent.putExtra("itemRoomJSON", new Gson().toJson(itemRoom));
                }

                intent.putExtra("type","分配设备");
                intent.putExtra("house_id", getHouseId() + "");
                startActivity(intent);
            }

        }
    };


    private OnListClickListener<Device> _clickItemRoomDevice = new OnListClickListener<Device>() {
        @Override
        public void onListClick(int position, Device model, View view, int index) {
            // Position -1 opens a control screen chosen by subType, position 0 toggles a plug in
            // place, and any other position does nothing.
            if(position == -1){
                int responseType = -1;
                // An unmatched subType leaves responseType at -1, which falls to the default
                // branch's not-controllable toast.
                switch (model.subType) {
                    case "开关":
                        responseType = 0;
                        break;
                    case "空调":
                        responseType = 1;
                        break;
                    case "窗帘":
                        responseType = 2;
                        break;
                    case "情景面板":
                        responseType = 3;
                        break;
                }

                switch (responseType) {
                    case 0:
                        // Switches get the current tab position, so SwitchActivity lists that
                        // room's switches. Air conditioners and curtains get the device's index in
                        // DeviceGlobal's full list, and scene panels get the device id.
                        SwitchActivity.startActivity(getContext(), unitRoomRadioView.getPosition());
                        break;
                    case 1:
                        AirConditioningActivity.startActivity(getContext(), DeviceGlobal.getInstance().getAllDeviceList().indexOf(model));
                        break;
                    case 2:
                        CurtainActivity.startActivity(getContext(), DeviceGlobal.getInstance().getAllDeviceList().indexOf(model));
                        break;
                    case 3:
                        ScreenPanelActivity.startActivity(getActivity(), model.id);
                        break;
                    default:
                        ToastUtil.setShortToast(getActivity(), "该设备为非控制性设备");
                        break;
                }
            }
            else{
                if(position == 0){
                    DeviceUpdateViewModel deviceUpdateViewModel = getViewModel(DeviceUpdateViewModel.class);
                    DeviceUpdateSend send = new DeviceUpdateSend();
                    send.subType = model.subType;
                    send.type = "PlugOnOff";
                    send.id = model.id;
                    // The request is derived from the current view state: a selected view sends
                    // OFF, and an unselected one sends ON. The view and onOffStatus change only
                    // inside the success runnable, so a failed request leaves both as they were.
                    boolean selected = view.isSelected();
                    send.status = selected?"OFF":"ON";
                    deviceUpdateViewModel.requestUpdate(send, new Runnable() {
                        @Override
                        public void run() {
                            view.setSelected(!selected);
                            model.onOffStatus = send.status;
                        }
                    });
                }
            }
        }
    };

    private OnListLongClickListener<Device> _clickItemLongRoomDevice = new OnListLongClickListener<Device>() {
        @Override
        public void onListLongClick(int position, Device model, View view, int index) {
            // Only position -1 opens the rename dialog. Empty input shows a toast and returns
            // true; otherwise the update is sent and false is returned.
            if(position == -1){
                UtilDialog.showEditDialog(getContext(), "修改设备名称", "请输入设备名称", new OnCheckResultListener<String>() {
                    @Override
                    public boolean onResult(String text) {
                        if(UtilString.isEmpty(text)){
                            ToastGlobal.get().showToast(getContext(), "设备名称不能为空");
                            return true;
                        }
                        DeviceUpdateSend send = DeviceUpdateSend.create(model);
                        send.name = text;
                        send.type = "UpdateDevice";
                        DeviceUpdateViewModel deviceUpdateViewModel = getViewModel(DeviceUpdateViewModel.class);
                        // The adapter index travels in the holder so that
                        // requestDeviceModifyObserver can find and rename the item once the update
                        // succeeds.
                        deviceUpdateViewModel.requestUpdate(send, new StringIntHolder(index, text));
                        return false;
                    }
                });
            }
        }
    };



}
