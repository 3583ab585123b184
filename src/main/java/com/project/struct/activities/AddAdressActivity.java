/*
 * Lets the user enter a recipient, phone, region and detail address, then saves it as a new
 * address or as an edit of the address passed in the intent. Start-up chains three region
 * requests: provinces under parent 0, then cities, then counties. Each callback fills nested lists
 * that are aligned by position, and the last one builds a three-level picker. Scrolling the wheels
 * updates provinceIndex and cityIndex and triggers further loads, whose callbacks refresh the open
 * picker. Saving checks the fields, sends an add or update request with the chosen ids and primary
 * flag, and on success returns result code 10102 with the entered values.
 */
package com.project.struct.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.DimensionListener;
import com.project.struct.callbacks.PositionListener;
import com.project.struct.picker.view.OptionsPicker;
import com.project.struct.manager.RequestApi;
import com.project.struct.models.RegionInfo;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.responses.AddressResponse;
import com.project.struct.utils.NetworkUtils;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.views.widget.MyItemTwoTextview;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.ViewSwitch;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class AddAdressActivity extends BaseActivity {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.myItemTwoTextview1)
    MyItemTwoTextview myItemTwoTextview1;
    @BindView(R.id.myItemTwoTextview2)
    MyItemTwoTextview myItemTwoTextview2;

    @BindView(R.id.myItemTwoTextview4)
    MyItemTwoTextview myItemTwoTextview4;

    @BindView(R.id.tvSaveAddress)
    TextView tvSaveAddress;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.viewSwitch_set_default)
    ViewSwitch viewSwitchSetDefault;
    /**
     * Address read from the "addressRes" extra; when it is non-null the screen is in edit mode,
     * which prefills the fields and the picker and sends an update instead of an add.
     */
    private AddressResponse editingAddress;
    private String fromPage;
    /**
     * Only the value "empty" matters: when the caller is "sureOrder", it hides the set-default
     * switch.
     */
    private String emptyMode;
    /**
     * Ids sent on save. In edit mode they start as the parsed ids of the edited address;
     * confirming the picker overwrites them.
     */
    private int provinceId, cityId, countyId;
    /**
     * Current picker positions, used as indexes into cities and counties, so they must stay within
     * the lists loaded for the selected province and city.
     */
    private int provinceIndex = 0, cityIndex = 0, countyIndex = 0;
    OptionsPicker regionPicker;
    /**
     * True until the first picker build in edit mode; after that, later loads no longer match the
     * edited address's region.
     */
    private boolean needPrefill = true;
    /**
     * Parallel lists: cities.get(i) holds the cities of provinces.get(i), and
     * counties.get(i).get(j) holds the counties of cities.get(i).get(j).
     */
    ArrayList<RegionInfo> provinces = new ArrayList<>();
    ArrayList<ArrayList<RegionInfo>> cities = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<RegionInfo>>> counties = new ArrayList<>();

    /**
     * Sent unchanged on save; stays empty unless the switch is toggled or an edited address
     * supplies its own value.
     */
    private String primaryFlag = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_adress;
    }

    @Override
    protected void initView() {
        super.initView();

        editingAddress = (AddressResponse) getIntent().getSerializableExtra("addressRes");
        fromPage = getIntent().getStringExtra("from");
        emptyMode = getIntent().getStringExtra("empty");
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);

        // Without a "from" extra the screen is a plain add form with the default switch hidden;
        // any value other than "sureOrder" leaves the title and button text as the layout defines
        // them.
        if (TextUtils.isEmpty(fromPage)) {
            mNavbar.setMiddleTitle(getString(R.string.address_add_title));
            tvSaveAddress.setText(R.string.save);

            viewSwitchSetDefault.setVisibility(View.GONE);
        } else if ("sureOrder".equals(fromPage)) {
            tvSaveAddress.setText(R.string.save_from_sureOrder);
            mNavbar.setMiddleTitle(getString(R.string.address_add_title_from_sureOrder));
            if (!TextUtils.isEmpty(emptyMode) && "empty".equals(emptyMode)) {
                viewSwitchSetDefault.setVisibility(View.GONE);
            } else {
                viewSwitchSetDefault.setVisibility(View.VISIBLE);
                viewSwitchSetDefault.setTitle(getString(R.string.add_adress_set_default));
            }
        }
        myItemTwoTextview1.setLeftText(R.string.address_add_username);
        myItemTwoTextview1.setEditHint(R.string.address_add_username_hint);
        myItemTwoTextview1.setRightVisiable(false);

        myItemTwoTextview2.setLeftText(R.string.address_add_telphont);
        myItemTwoTextview2.setEditHint(R.string.address_add_telphont_hint);
        myItemTwoTextview2.setRightVisiable(false);

        myItemTwoTextview2.setNumberEnable(true);

        myItemTwoTextview4.setLeftText(R.string.address_add_detailaddre);
        myItemTwoTextview4.setEditHint(R.string.address_add_detailaddre_hint);
        myItemTwoTextview4.setRightVisiable(false);

        // Starts the province request; it reads editingAddress directly, so it does not depend on
        // the fields filled below.
        prefillRegions();


        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onLeftClick(View v) {
                super.onLeftClick(v);
                finish();
            }


            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
            }

        });
        // Edit mode overrides the titles set above and fills the form from the stored address.
        if (editingAddress != null) {
            if (TextUtils.isEmpty(fromPage)) {
                mNavbar.setMiddleTitle(getString(R.string.address_change));
            } else if ("sureOrder".equals(fromPage)) {
                mNavbar.setMiddleTitle(getString(R.string.address_change_from_sureOrder));
            }
            myItemTwoTextview1.setEditText(editingAddress.getRecipient());
            myItemTwoTextview4.setEditText(editingAddress.getAddress());
            myItemTwoTextview2.setEditText(editingAddress.getPhone());
            // getIsPrimary() must be non-null here. A primary address keeps its switch hidden, so
            // it cannot be switched off on this screen; either way primaryFlag starts from the
            // stored value.
            if (editingAddress.getIsPrimary().equals("Y")) {
                viewSwitchSetDefault.turnOn();
                viewSwitchSetDefault.setVisibility(View.GONE);
                primaryFlag = editingAddress.isPrimary;
            } else {
                viewSwitchSetDefault.turnOff();
                primaryFlag = editingAddress.isPrimary;
            }
            // Uses the same two-space separator as the picker confirmation, so the region label
            // looks the same in both cases.
            txtAddress.setText(editingAddress.getProvinceName() + "  " + editingAddress.getCityName() + "  " + editingAddress.getCountyName());
        }

    }

    /**
     * Sends a create request; success and failure both arrive in saveCallback.
     */
    private void addAddress(String phone, String name, String address, int proviceId, int cityId, int countyId, String primaryFlag) {
        Subscriber call = new ResponseSubscriber<String>().buildSimpleSubscriber(saveCallback);
        RequestApi.addAddress(phone, name, address, proviceId, cityId, countyId, primaryFlag, call);
    }

    private void updateAddress(String phone, String name, String address, int proviceId, int cityId, int countyId, String primaryFlag) {
        Subscriber call = new ResponseSubscriber<String>().buildSimpleSubscriber(saveCallback);
        // Uses the edited address's id, so this is only reached when editingAddress is non-null.
        RequestApi.updateAddress(phone, name, address, proviceId, cityId, countyId, AddAdressActivity.this.editingAddress.getId(), primaryFlag, call);
    }

    /**
     * The dialog opened here closes when the chain ends: an error callback, an empty result, a
     * cache hit in loadCities or loadCounties, showRegionPicker, or the picker refresh in
     * countyCallback.
     */
    private void loadProvinces(int areaId) {
        showProgressDialog();
        Subscriber call = new ResponseSubscriber<List<RegionInfo>>().buildSimpleSubscriber(provinceCallback);
        RequestApi.getRegionList(areaId, call);
    }

    private void loadCities(int provinceId) {
        // Skip the request when the cities of this province are already loaded.
        for (ArrayList<RegionInfo> cityList : cities) {
            for (RegionInfo region : cityList) {
                // A province whose city list is empty finds no match here, so a request is still
                // sent for it.
                if (region.getParentId() == provinceId) {
                    dismissProgressDialog();
                    return;
                }
            }
        }
        Subscriber call = new ResponseSubscriber<List<RegionInfo>>().buildSimpleSubscriber(cityCallback);
        RequestApi.getRegionList(provinceId, call);
    }

    private void loadCounties(int cityId) {
        // Skip the request when the counties of this city are already loaded.
        for (ArrayList<ArrayList<RegionInfo>> countyList : counties) {
            for (ArrayList<RegionInfo> countyArrayList : countyList) {
                for (RegionInfo county : countyArrayList) {
                    if (county.getParentId() == cityId) {
                        dismissProgressDialog();
                        return;
                    }
                }
            }
        }

        Subscriber call = new ResponseSubscriber<List<RegionInfo>>().buildSimpleSubscriber(countyCallback);
        RequestApi.getRegionList(cityId, call);
    }

    /**
     * Integer.valueOf throws NumberFormatException if a stored id is null or not numeric.
     */
    private void prefillRegions() {
        if (editingAddress != null) {
            provinceId = Integer.valueOf(editingAddress.getProvince());
            cityId = Integer.valueOf(editingAddress.getCity());
            countyId = Integer.valueOf(editingAddress.getCounty());
        }
        // Parent id 0 requests the top-level list; its result goes to provinceCallback.
        loadProvinces(0);
    }

    private void showRegionPicker() {
        // A new picker is built on each call, with the two wheel listeners that load data lazily
        // as the user scrolls.
        regionPicker = new OptionsPicker<>(this, provinceSelectListener, citySelectListener);
        regionPicker.setCancelable(false);
        regionPicker.setPicker(provinces, cities, counties, true, provinceIndex, cityIndex, 17, 5);
        regionPicker.setCyclic(false, false, false);
        regionPicker.setTitle("选择城市");
        // Starts the wheels at the positions that the edit-mode prefill found, or at 0 otherwise.
        regionPicker.setSelectOptions(provinceIndex, cityIndex, countyIndex);
        regionPicker.setOnoptionsSelectListener(new OptionsPicker.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // City and county text are added only when their positions exist in the loaded
                // lists, so an index past the data is skipped.
                String areaString = provinces.get(options1).getPickerViewText();
                provinceId = provinces.get(options1).getAreaId();
                String cityString = "";
                String countyString = "";
                if (cities != null) {
                    if (cities.size() > options1 && cities.get(options1) != null && cities.get(options1).size() > option2 && cities.get(options1).get(option2) != null) {
                        cityString = "  " + cities.get(options1).get(option2).getPickerViewText();
                        cityId = cities.get(options1).get(option2).getAreaId();
                    }
                }
                if (counties != null) {
                    if (counties.size() > options1 && counties.get(options1) != null && counties.get(options1).size() > option2 && counties.get(options1).get(option2) != null && counties.get(options1).get(option2).size() > options3 && counties.get(options1).get(option2).get(options3) != null) {
                        countyString = "  " + counties.get(options1).get(option2).get(options3).getPickerViewText();
                        countyId = counties.get(options1).get(option2).get(options3).getAreaId();
                    }
                }

                String tx = areaString + cityString + countyString;
                // If the county list of the chosen city is still empty, countyString stays empty:
                // the picker stays open and the label is unchanged, although provinceId and cityId
                // have already been updated above.
                if (TextUtils.isEmpty(areaString) || TextUtils.isEmpty(cityString) || TextUtils.isEmpty(countyString)) {
                } else {
                    if (regionPicker != null) {
                        regionPicker.dismiss();
                    }
                    txtAddress.setText(tx);
                }
            }
        });

        // Closes the dialog opened by loadProvinces once the picker is ready.
        dismissProgressDialog();
    }

    private void saveAddress() {
        CommonUtils.hideSoftInput(this, myItemTwoTextview1);
        String userName, phoneNum, regionString, detailAddress;
        userName = myItemTwoTextview1.getEditText();
        phoneNum = myItemTwoTextview2.getEditText();
        // The region is checked only through its label text; the ids sent come from the fields set
        // at start or by the picker.
        regionString = txtAddress.getText().toString();
        detailAddress = myItemTwoTextview4.getEditText();
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShort("联系人不能为空~");
            return;
        }
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort("联系电话不能为空~");
            return;
        }
        // The phone is checked after the empty test, so an empty value shows the more specific
        // message.
        if (!CommonUtils.isValidPhoneNumber(phoneNum)) {
            ToastUtils.showShort("您输入的电话号码有误，请重新输入！");
            return;
        }


        if (TextUtils.isEmpty(regionString)) {
            ToastUtils.showShort("地址不能为空~");
            return;
        }
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showShort("详细地址不能为空~");
            return;
        }

        // Closed by either branch of saveCallback.
        showProgressDialog();

        if (editingAddress == null) {
            addAddress(phoneNum, userName, detailAddress, provinceId, cityId, countyId, primaryFlag);
        } else {
            updateAddress(phoneNum, userName, detailAddress, provinceId, cityId, countyId, primaryFlag);
        }
    }


    TextResultListener<List<RegionInfo>> provinceCallback = new TextResultListener<List<RegionInfo>>() {
        @Override
        public void onTextChanged(String status, String message) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(List<RegionInfo> regions) {
            // A province reload clears all three lists, so the city and county callbacks that
            // follow rebuild them from scratch.
            provinces.clear();
            cities.clear();
            counties.clear();
            provinces.addAll(regions);
            if (regions.size() > 0) {
                // Finds the stored province by comparing its id string with each areaId, e.g.
                // stored "11" matches an entry with areaId 11 at position 3, giving provinceIndex
                // 3 and a city request for 11.
                if (editingAddress != null && needPrefill && !TextUtils.isEmpty(editingAddress.getProvince())) {
                    boolean isProvinceSet = false;
                    for (int i = 0; i < provinces.size(); i++) {
                        if (editingAddress.getProvince().equals(provinces.get(i).getAreaId() + "")) {
                            provinceIndex = i;
                            loadCities(provinces.get(i).getAreaId());
                            isProvinceSet = true;
                            break;
                        }
                    }
                    // If no province matches, the first province's cities are loaded and
                    // provinceIndex keeps its previous value.
                    if (!isProvinceSet) {
                        loadCities(regions.get(0).getAreaId());
                    }
                } else {
                    loadCities(regions.get(0).getAreaId());
                }
            } else {
                dismissProgressDialog();
            }
        }

    };

    TextResultListener<List<RegionInfo>> cityCallback = new TextResultListener<List<RegionInfo>>() {
        @Override
        public void onTextChanged(String status, String message) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(List<RegionInfo> result) {
            // Groups the response by parentId into one list per province, e.g. provinces with ids
            // 1 and 2 and cities all under 2 give [[], [c1, c2]].
            List<RegionInfo> cityList = new ArrayList<>();
            cityList.addAll(result);
            for (int i = 0; i < provinces.size(); i++) {
                int provinceId = provinces.get(i).getAreaId();
                ArrayList<RegionInfo> region = new ArrayList<>();
                for (int j = 0; j < cityList.size(); j++) {
                    if (cityList.get(j).getParentId() == provinceId) {
                        region.add(cityList.get(j));
                    }
                }
                // if init, add directly, else replace.
                if (regionPicker != null) {
                    // Each non-empty group is written at provinceIndex, not at i; once that slot
                    // is filled, the size check stops later groups from replacing it.
                    if (region.size() > 0 && cities.get(provinceIndex).size() == 0) {
                        cities.remove(provinceIndex);
                        cities.add(provinceIndex, region);
                    }
                } else {
                    // On the first build every province gets an entry in order, which keeps cities
                    // aligned with provinces.
                    cities.add(region);
                }
            }

            if (result.size() > 0) {
                // In edit mode the stored city is looked up only within the selected province's
                // list, by the same id-string match.
                if (editingAddress != null && needPrefill && !TextUtils.isEmpty(editingAddress.getCity())) {
                    boolean isCitySet = false;
                    for (int i = 0; i < cities.get(provinceIndex).size(); i++) {
                        if (editingAddress.getCity().equals(cities.get(provinceIndex).get(i).getAreaId() + "")) {
                            cityIndex = i;
                            loadCounties(cities.get(provinceIndex).get(i).getAreaId());
                            isCitySet = true;
                            break;
                        }
                    }
                    if (!isCitySet) {
                        // Falls back to the first city of the response; cityIndex keeps its
                        // previous value.
                        loadCounties(result.get(0).getAreaId());
                    }
                } else {
                    loadCounties(result.get(0).getAreaId());
                }
            } else {
                dismissProgressDialog();
            }
        }

    };


    TextResultListener<List<RegionInfo>> countyCallback = new TextResultListener<List<RegionInfo>>() {
        @Override
        public void onTextChanged(String status, String message) {
            dismissProgressDialog();
        }

        @Override
        public void onResult(List<RegionInfo> result) {
            // Rebuilds a per-city county list for every province, so that listArray.get(j) matches
            // cities.get(i).get(j).
            List<RegionInfo> countyList = new ArrayList<>();
            countyList.addAll(result);
            for (int i = 0; i < cities.size(); i++) {
                ArrayList<ArrayList<RegionInfo>> listArray = new ArrayList<>();
                for (int j = 0; j < cities.get(i).size(); j++) {
                    int cityId = cities.get(i).get(j).getAreaId();
                    ArrayList<RegionInfo> county = new ArrayList<>();
                    for (int k = 0; k < countyList.size(); k++) {
                        if (countyList.get(k).getParentId() == cityId) {
                            county.add(countyList.get(k));
                        }
                    }

                    listArray.add(county);
                }

                // if init, add directly, else replace.
                if (regionPicker != null) {
                    if (listArray.size() > 0 && counties.get(provinceIndex).size() == 0) {
                        counties.remove(provinceIndex);
                        counties.add(provinceIndex, listArray);
                    }
                } else {
                    // On the first build one entry is added per province, keeping counties aligned
                    // with cities.
                    counties.add(listArray);
                }
                // A later county response may carry more city entries for the selected province
                // than the list stored earlier, and then the whole province entry is swapped.
                // Otherwise only the selected city's empty list is filled. This check runs only at
                // the selected province in the outer loop, so it can overwrite the entry set just above.
                if (i == provinceIndex && counties.size() > provinceIndex && counties.get(provinceIndex).size() > 0) {
                    if (listArray.size() > counties.get(provinceIndex).size()) {
                        counties.remove(provinceIndex);
                        counties.add(provinceIndex, listArray);
                    } else if (counties.get(provinceIndex).get(cityIndex) != null && counties.get(provinceIndex).get(cityIndex).size() == 0) {
                        // Replace the empty entry of the selected city with the loaded counties.
                        counties.get(provinceIndex).remove(cityIndex);
                        counties.get(provinceIndex).add(cityIndex, (ArrayList<RegionInfo>) result);
                    }
                }
            }


            // When the picker already exists, its data is refreshed in place and the current wheel
            // positions are restored instead of building a new picker.
            if (regionPicker != null) {
                regionPicker.setPicker(provinces, cities, counties, false, provinceIndex, cityIndex, 17, 5);
                regionPicker.updateSelection(provinceIndex, cityIndex);
                dismissProgressDialog();
            } else {
                // if user editing current address, then use current to prefill region picker
                // otherwise initialize region picker by default
                if (editingAddress != null && needPrefill) {
                    // Searches the selected city's counties for the stored county id; the last
                    // match wins, and countyIndex stays unchanged if none matches.
                    if (counties.size() > provinceIndex && counties.get(provinceIndex).size() > cityIndex && counties.get(provinceIndex).get(cityIndex).size() > 0) {
                        for (int i = 0; i < counties.get(provinceIndex).get(cityIndex).size(); i++) {
                            if (editingAddress.getCounty().equals(counties.get(provinceIndex).get(cityIndex).get(i).getAreaId() + "")) {
                                countyIndex = i;
                            }
                        }
                    }
                    // Cleared before the picker is built, so later city and county loads no longer
                    // try to match the edited address.
                    needPrefill = false;
                    showRegionPicker();
                } else {
                    showRegionPicker();
                }
            }


        }
    };

    @OnClick({R.id.relaAddress, R.id.tvSaveAddress, R.id.viewSwitch_set_default})
    public void oNsaveAddress(View v) {
        // All three clickable views share this handler; the view id decides the action.
        switch (v.getId()) {
            case R.id.relaAddress:
                CommonUtils.hideSoftInput(this, myItemTwoTextview1);
                // A null picker means the start-up chain has not finished or has failed, so a
                // toast is shown and the whole region load is restarted.
                if (regionPicker != null) {
                    regionPicker.show();
                } else {
                    ToastUtils.showShort("无法获取地址信息");
                    prefillRegions();
                }
                break;
            case R.id.tvSaveAddress:
                saveAddress();
                break;
            case R.id.viewSwitch_set_default:
                // The switch is toggled first and then read, so the flag matches the state the
                // user now sees: "Y" when on, "N" when off.
                viewSwitchSetDefault.toggle();
                if (viewSwitchSetDefault.isOn()) {
                    primaryFlag = "Y";
                } else {
                    primaryFlag = "N";
                }
                break;

            default:
                break;
        }
    }


    DimensionListener provinceSelectListener = new DimensionListener() {
        @Override
        public void onSizeChanged(int prePrositon, int currentPosition) {
            // Resets the city position so it stays a valid index into the new province's city
            // list.
            cityIndex = 0;
            provinceIndex = currentPosition;
            // Ignores positions beyond the loaded provinces, although provinceIndex has already
            // been updated.
            if (provinces.size() <= currentPosition) {
                return;
            }
            // Cities are requested once the wheel has come to rest (state 0), not for each row it
            // passes; a province whose cities are loaded already is skipped by loadCities.
            if (prePrositon == 0) {
                int provinceId = provinces.get(currentPosition).getAreaId();
                loadCities(provinceId);
            }
        }
    };

    PositionListener citySelectListener = new PositionListener() {
        @Override
        public void onPositionChanged(int prePrositon, int currentPosition) {
            cityIndex = currentPosition;
            // If the selected province has fewer loaded cities than the position, e.g. an empty
            // list at position 0, its cities are requested again, but only when the network is
            // connected.
            if (cities.get(provinceIndex).size() <= currentPosition) {
                if (provinces.size() > provinceIndex) {
                    int provinceId = provinces.get(provinceIndex).getAreaId();
                    if (NetworkUtils.isConnected(getActivityContext())) {
                        loadCities(provinceId);
                    }
                }
                return;
            }
            // Requests the counties of the selected city when the wheel is in state 0;
            // loadCounties skips the request if they are already loaded.
            if (prePrositon == 0) {
                int cityId = cities.get(provinceIndex).get(currentPosition).getAreaId();
                loadCounties(cityId);
            }
        }
    };


    TextResultListener<String> saveCallback = new TextResultListener<String>() {
        @Override
        public void onTextChanged(String status, String message) {
            LogUtils.logDebug("fialed", "fialed");
            dismissProgressDialog();
        }

        @Override
        public void onResult(String id) {
            // The values are read from the views again after the request completes, not taken from
            // what saveAddress sent.
            String userName = myItemTwoTextview1.getEditText();
            String userPhone = myItemTwoTextview2.getEditText();
            String address = txtAddress.getText().toString();
            String addressDes = myItemTwoTextview4.getEditText();
            // Edit mode keeps the existing id; add mode uses the id returned by the create
            // request.
            String addId = editingAddress != null ? editingAddress.getId() : id;
            ToastUtils.showShort("操作成功");

            Intent data = new Intent();
            data.putExtra("refresh", true);
            data.putExtra("userPhone", userPhone);
            data.putExtra("userName", userName);
            data.putExtra("addressId", addId);
            // The region label and the detail are joined without a separator, e.g. "A  B  C" plus
            // "Room 1" gives "A  B  CRoom 1".
            data.putExtra("addressDes", address + addressDes);

            // Result code 10102 together with "refresh" true tells the caller to reload; the
            // screen closes right after.
            setResult(10102, data);
            dismissProgressDialog();
            finish();
        }
    };
}
