/*
 * Drives the personal settings screen, where the user views and edits avatar, gender, birthday,
 * nickname and a two-level province/city region. On start it fetches the user profile and fills
 * the rows. Each edit stores the pending value in a field, shows a progress dialog and sends a
 * request. The matching callback then writes that field into its row or shows a failure toast. The
 * region picker is built lazily: the first tap loads provinces, then the selected province's
 * cities, then creates the picker. Later scrolls and taps reuse the cached `provinces`/`cities`
 * lists and the shared `provinceIndex`/`cityIndex`.
 */
package com.project.struct.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.components.common.picture.PictureOptions;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.entity.LocalMedia;
import com.components.common.picture.config.PictureConfig;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.DimensionListener;
import com.project.struct.callbacks.OptionalLabel;
import com.project.struct.callbacks.PositionListener;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.models.PictureModel;
import com.project.struct.models.RegionInfo;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.MemberAreaInfoReqest;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.picker.view.DateTimePicker;
import com.project.struct.picker.view.OptionsPicker;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.ImageUtils;
import com.project.struct.utils.LogUtils;
import com.project.struct.utils.NetworkUtils;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.UriUtils;
import com.project.struct.views.widget.ItemIconTextIcon;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.GenderDialog;
import com.wangyi.jufeng.R;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Layout views are bound from `activity_personal_setting` (see `getLayoutResId`), and the avatar
 * button is wired to `changehead` by the generated binding class.
 */
public class PersonalSettingActivity extends BaseActivity {
    @BindView(R.id.mNavbar)
    NavBar2 mNavbar;
    @BindView(R.id.topCiclePic)
    ImageView topCiclePic;

    @BindView(R.id.itemIconTextIcon2)
    ItemIconTextIcon itemIconTextIcon2;//修改性别
    @BindView(R.id.itemIconTextIcon3)
    ItemIconTextIcon itemIconTextIcon3;//修改生日
    @BindView(R.id.itemIconTextIcon4)
    ItemIconTextIcon itemIconTextIcon4;
    @BindView(R.id.itemIconTextIcon5)
    ItemIconTextIcon itemIconTextIcon5;
    /**
     * Pending values for nickname, gender and birthday. Each is set before its request is sent and
     * read back by the success callback to update the row, so a new edit overwrites the previous
     * pending value.
     */
    private String nickName = "";
    private String sexValue = "";//性别标记
    private String birthday = "";
    /**
     * Current selection in the region picker. The picker scroll callbacks write these indices, and
     * the loaders read them when they refresh the picker or fill in a city list.
     */
    private int provinceIndex = 0; //标记index
    private int cityIndex = 0;

    UserInfoResponse userInfo; //用户信息
    /**
     * Ids of the last confirmed selection, set in `onAreaSelected` just before `submitMemberArea`
     * reads them.
     */
    private int provinceId, cityId; // 省市Id
    /**
     * `provinces` and `cities` are parallel: `cities.get(i)` holds the cities whose parent is
     * `provinces.get(i)`. The picker relies on this index alignment.
     */
    ArrayList<RegionInfo> provinces=new ArrayList<>(); //省列表
    ArrayList<ArrayList<RegionInfo>> cities=new ArrayList<>(); //城市列表
    private   DateTimePicker timePicker;
    private   GenderDialog genderDialog;
    private   OptionsPicker areaPicker;


    @Override
    protected void initViews() {
        super.initViews();
        // The profile request is started before the rows are set up. Its callback fills the
        // right-hand texts, which are blanked to empty strings below until the response arrives.
        loadUserInfo();
        mNavbar.setLeftMenuIcon(R.drawable.back_icon);
        // Must run before the listener registration further down, which dereferences `timePicker`.
        initTimePicker();

        itemIconTextIcon2.setTitle(getString(R.string.persetting_sex));
        itemIconTextIcon2.setLeftWidth(CommonUtils2.dpToPx(getContext(),15));
        itemIconTextIcon2.setRightText("");
        itemIconTextIcon3.setTitle(getString(R.string.persetting_birthday));
        itemIconTextIcon3.setLeftWidth(CommonUtils2.dpToPx(getContext(),15));
        itemIconTextIcon3.setRightText("");
        itemIconTextIcon5.setTitle(getString(R.string.usernick));
        itemIconTextIcon5.setLeftWidth(CommonUtils2.dpToPx(getContext(),15));
        itemIconTextIcon5.setRightText("");
        itemIconTextIcon4.setTitle(getString(R.string.mine_regArea));
        itemIconTextIcon4.setLeftWidth(CommonUtils2.dpToPx(getContext(),15));
        itemIconTextIcon4.setRightText("");
        // Nicknames shown in the row are cut to at most 18 characters and 300dp of width.
        itemIconTextIcon5.getTxtRight().setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        itemIconTextIcon5.getTxtRight().setMaxWidth(CommonUtils2.dpToPx(getContext(),300));

        mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
            @Override
            public void onMenuClick(View v) {
                super.onMenuClick(v);
                finish();
            }
        });

        itemIconTextIcon4.setOnClickListener(this::onAreaClick);
        itemIconTextIcon5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalSettingActivity.this, UpdatePageActivity.class);
                intent.putExtra("actiontitle", "修改昵称");
                intent.putExtra("content", nickName);
                // The edited nickname comes back through `onActivityResult` as result code 10100
                // with extras `done` and `message`; the request code 10012 is not checked there.
                startActivityForResult(intent, 10012);
            }
        });
        itemIconTextIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String rightText = itemIconTextIcon2.getRightText();
                // A new dialog is built on every tap, preselected with the gender text currently
                // shown in the row.
                genderDialog = new GenderDialog(PersonalSettingActivity.this,rightText);
                genderDialog.show();

                genderDialog.setManListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index 0 selects the first (male) option and index 1 the female one; the
                        // returned label is both sent to the server and later shown in the row.
                        String gender = genderDialog.selectGender(0);
                        updateSex(gender);
                        genderDialog.dismiss();
                    }
                });//选择男
                genderDialog.setWomenListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String str2 = genderDialog.selectGender(1);
                        updateSex(str2);
                        genderDialog.dismiss();
                    }
                });//选择女

            }
        });

        itemIconTextIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePicker.setStartDate(new Date());
                timePicker.setEndDate(new Date());
                timePicker.setCyclic(false);
                timePicker.setTitleVisible(true);
                timePicker.show();
            }
        });

        timePicker.setOnTimeSelectListener(new DateTimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The chosen date is formatted to a string and saved. The row only changes once
                // the server confirms, in `birthdayUpdateCallback`.
                String dateStr = CommonUtils.formatDate(date);
                updateBirthday(dateStr);
            }
        });

    }

    @OnClick(R.id.imgChange)
    public void changehead() {
        String requstPermissions[] = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The picker opens only when `requestPermissions` reports the permissions as available.
        // Otherwise nothing happens here and the user has to tap again.
        boolean isResult = PermissionUtils.requestPermissions(getContext(), requstPermissions, "需要设置手机权限",
                "需要使用相机和读取相册权限，请到设置中设置应用权限。");
        if (isResult) {
            // Exactly one image may be picked, with a camera entry in the grid. The result returns
            // with request code 23.
            PictureSelector.create(this)
                    .openGallery(PictureConfig.ofImage())
                    .options(new PictureOptions())
                    .maxSelectNum(1).minSelectNum(1)
                    .imageSpanCount(3)
                    .isCamera(true)
                    .forResult(23);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch reads extras, so a result without an Intent is ignored entirely.
        if (data != null) {

            if (resultCode == RESULT_OK && requestCode == 23) {
                ArrayList<String> path = new ArrayList<>();

                List<LocalMedia> resLocalMedia = PictureSelector.getSelectedMedia(data);
                if (resLocalMedia.size() > 0) {
                    Iterator<LocalMedia> iterator = resLocalMedia.iterator();
                    List<String> filePaths = new ArrayList<>();

                    while (iterator.hasNext()) {
                        LocalMedia next = iterator.next();
                        if (next.getMimeType().startsWith("image")) {
                            String mPath = next.getPath();
                            if (!mPath.startsWith("content://") && !mPath.startsWith("file://")) {
                                mPath = "file://" + next.getPath();

                            }
                            Uri uri = Uri.parse(mPath);
                            filePaths.add(UriUtils.getPathFromUri(this, uri));
                        }
                    }
                    path.addAll(filePaths);
                    if (path.size() != 0) {
                        // Only the first path is used. The preview is shown locally before the
                        // upload is even attempted, so it stays visible if the upload later fails.
                        File file = new File(path.get(0));
                        ImageLoader.loadCircleFile(this, file, topCiclePic);
                        String dataPic = ImageUtils.compressToBase64(path.get(0));
                        // An empty Base64 result means the image could not be compressed, and the
                        // user gets a "picture damaged" toast instead of an upload.
                        if (TextUtils.isEmpty(dataPic)) {
                            ToastUtils.showShort("图片损毁，请重新选择图片");
                        } else {
                            // Line breaks are stripped from the Base64 text before it is sent.
                            dataPic = dataPic.replace("\n", "");//去换行符
                            uploadAvatar(dataPic, file.getPath());
                        }
                    }
                }
            } else if (resultCode == 10000) {
                boolean isexit = data.getBooleanExtra("finish", false);
                if (isexit) {
                    // When the child screen asks to finish, the task is cleared and `MainActivity`
                    // is started as a fresh root.
                    Intent intent = new Intent(PersonalSettingActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            } else if (resultCode == 10100) { //修改昵称返回事件
                boolean isdone = data.getBooleanExtra("done", false);
                if (isdone) {
                    String message = data.getStringExtra("message");
                    if (!TextUtils.isEmpty(message)) {
                        updateNickname(message);//修改昵称
                    }
                }
            } else if (resultCode == 20711) {
                // This result code only triggers a fresh profile reload.
                loadUserInfo();
            }
        }
    }


    private void initTimePicker() {
        timePicker = new DateTimePicker(this, DateTimePicker.DateTimePickerMode.YEAR_MONTH_DAY);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal_setting;
    }




    /*
     * 修改用户性别
     * */
    private void updateSex(String option) {
        // The label is stored first because `sexUpdateCallback` shows `sexValue` on success.
        sexValue = option;
        showProgressDialog();
        RequestApi.updateSex(option, new ResponseSubscriber<Object>().buildSimpleSubscriber(sexUpdateCallback));
    }

    //修改昵称
    private void updateNickname(String nick) {
        nickName = nick;
        showProgressDialog();
        // The second argument is sent as an empty string.
        RequestApi.updateNick(nick, "", new ResponseSubscriber<Object>().buildSimpleSubscriber(nickUpdateCallback));
    }

    //头像上传
    private void uploadAvatar(String base64, String path) {
        showProgressDialog();
        RequestApi.updateHeadimg(base64, path, new ResponseSubscriber<PictureModel>().buildSimpleSubscriber(avatarUploadCallback));
    }

    // 修改生日
    private void updateBirthday(String birthday) {
        this.birthday = birthday;
        showProgressDialog();
        RequestApi.updateBirthday(birthday, new ResponseSubscriber<Object>().buildSimpleSubscriber(birthdayUpdateCallback));
    }

    //加载用户信息
    private void loadUserInfo() {
        // The progress dialog is dismissed by `userInfoCallback` on both success and failure.
        showProgressDialog();
        RequestApi.getUserInfo(new ResponseSubscriber<UserInfoResponse>().buildSimpleSubscriber(userInfoCallback));
    }

    //获取省份
    private void loadProvinces() {
        showProgressDialog();
        // Parent id 0 fetches the top-level provinces. Each call starts the provinces and cities
        // over, so this must run only while areaPicker is null (see onAreaClick).
        RequestApi.getRegionList(0, new ResponseSubscriber<List<RegionInfo>>().buildSimpleSubscriber(new TextResultListener<List<RegionInfo>>() {
            @Override
            public void onResult(List<RegionInfo> resInfo) {
                provinces.clear();
                cities.clear();
                provinces.addAll(resInfo);
                // With an empty province list, the chain stops here and only the dialog is
                // dismissed.
                if (resInfo.size() > 0) {
                    // On first load the user's saved province id is matched as text against each
                    // `areaId`. For example, a saved "13" matching the province at index 4 sets
                    // `provinceIndex` to 4 and loads that province's cities. Without a match or a
                    // saved value, the first province's cities are loaded instead.
                    if (userInfo != null && firstLoad) {
                        String province = userInfo.getProvince();
                        if (!TextUtils.isEmpty(province)) {
                            boolean is = false;
                            for (int i = 0; i < provinces.size(); i++) {
                                if (province.equals("" + provinces.get(i).getAreaId())) {
                                    provinceIndex = i;
                                    is = true;
                                    loadCities(provinces.get(provinceIndex).getAreaId());
                                    break;
                                }
                            }
                            if (!is)
                                loadCities(resInfo.get(0).getAreaId());
                        } else {
                            loadCities(resInfo.get(0).getAreaId());
                        }
                    } else {
                        loadCities(resInfo.get(0).getAreaId());
                    }
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onTextChanged(String code, String text) {
                dismissProgressDialog();
            }
        }));
    }

    //获取城市
    private void loadCities(int provinceId) {
        // Skips the network when any cached city already has this province as its parent, so
        // scrolling back to a province that has already been loaded only dismisses the dialog.
        boolean is = false;
        outfor:
        for (int i = 0; i < cities.size(); i++) {
            for (int j = 0; j < cities.get(i).size(); j++) {
                if (cities.get(i).get(j).getParentId() == provinceId) {
                    is = true;
                    break outfor;
                }
            }
        }
        if (!is) {

            RequestApi.getRegionList(provinceId, new ResponseSubscriber<List<RegionInfo>>().buildSimpleSubscriber(new TextResultListener<List<RegionInfo>>() {
                @Override
                public void onResult(List<RegionInfo> resInfo) {
                    ArrayList<RegionInfo> regionInfos = new ArrayList<>();
                    regionInfos.addAll(resInfo);
                    // Splits the response by parent id into one list per province, so the lists
                    // stay aligned with `provinces`.
                    for (int i = 0; i < provinces.size(); i++) {
                        int id = provinces.get(i).getAreaId();
                        ArrayList<RegionInfo> regions = new ArrayList<>();
                        for (int j = 0; j < regionInfos.size(); j++) {
                            if (regionInfos.get(j).getParentId() == id) {
                                regions.add(regionInfos.get(j));
                            }
                        }
                        // Before the picker exists, a list, possibly empty, is appended for every
                        // province, which builds `cities` to the same size as `provinces`.
                        // Afterwards only the slot at `provinceIndex` is replaced, and only while
                        // it is still empty and the new list has entries.
                        if (areaPicker != null) {
                            if (regions.size() > 0 && cities.get(provinceIndex).size() == 0) {
                                cities.remove(provinceIndex);
                                cities.add(provinceIndex, regions);
                            }
                        } else {
                            cities.add(regions);
                        }
                    }

                    // Hands the raw response on so `loadCities3` can stop early when the province
                    // had no cities.
                    loadCities3(resInfo);
                }

                @Override
                public void onTextChanged(String code, String text) {
                    dismissProgressDialog();
                }
            }));
        } else {
            dismissProgressDialog();
        }
    }

    //定位用户所在城市并刷新或展示选择器
    private void loadCities3(List<RegionInfo> resInfo) {
        if (resInfo.size() > 0) {
            // On first load the saved city id is matched as text against the current province's
            // cities. Without a match, `cityIndex` keeps its value.
            if (userInfo != null && this.firstLoad) {
                if (!TextUtils.isEmpty(userInfo.getCity())) {
                    for (int i = 0; i < cities.get(provinceIndex).size(); i++) {
                        if (userInfo.getCity().equals("" + cities.get(provinceIndex).get(i).getAreaId())) {
                            cityIndex = i;
                            break;
                        }
                    }
                }
            }
            // An existing picker is refreshed in place with the updated lists and selection;
            // otherwise the picker is created and shown for the first time.
            if (areaPicker != null) {
                areaPicker.setPicker(provinces, cities, null, true, provinceIndex, cityIndex, Gravity.CENTER, 5);
                areaPicker.setSelectedOptions(provinceIndex, cityIndex);
                dismissProgressDialog();
            } else {
                showAreaPicker();
            }
        } else {
            dismissProgressDialog();
        }
    }

    /*
     * 获取用户信息回调事件
     * */
    TextResultListener userInfoCallback = new TextResultListener<UserInfoResponse>() {
        @Override
        public void onResult(final UserInfoResponse userInfoResponse) {
            userInfo = userInfoResponse;
            ImageLoader.loadCircleNetImageOrDefault(userInfoResponse.getPic(), topCiclePic, R.drawable.icon_default);
            itemIconTextIcon5.setRightText(userInfoResponse.getNick());
            itemIconTextIcon2.setRightText(userInfoResponse.getSex(userInfoResponse.getSexType()));
            // When the profile has no gender but the session's device serial is set, a gender is
            // pushed to the server: "1" maps to the male label and any other value to the female
            // label.
            if (TextUtils.isEmpty(userInfoResponse.getSex(userInfoResponse.getSexType())) && !TextUtils.isEmpty(SessionManager.getInstance().getDeviceSerial())) {
                updateSex("1".equals(SessionManager.getInstance().getDeviceSerial()) ? "男" : "女");
            }
            itemIconTextIcon3.setRightText(userInfoResponse.getBirthday());
            itemIconTextIcon4.setRightText(userInfoResponse.getRegArea());
            dismissProgressDialog();
        }

        @Override
        public void onTextChanged(String code, String text) {
            dismissProgressDialog();
        }


    };


    //头像上传回调
    TextResultListener avatarUploadCallback = new TextResultListener<PictureModel>() {
        // On success the change is announced on the default EventBus, with the screen name and
        // `true`, for subscribers elsewhere.
        @Override
        public void onResult(PictureModel resInfo) {
            LogUtils.logDebug("success", "success");
            dismissProgressDialog();
            EventBus.getDefault().post(new OptionalLabel("PersonalSettingActivity",true));
        }

        @Override
        public void onTextChanged(String code, String text) {
            LogUtils.logDebug("fialed", "fialed");
            dismissProgressDialog();
            ToastUtils.showShort("修改失败");
        }
    };

    /*
     * 修改昵称回调
     * */
    TextResultListener nickUpdateCallback = new TextResultListener() {
        @Override
        public void onResult(Object resInfo) {
            LogUtils.logDebug("success", "success");
            dismissProgressDialog();
            itemIconTextIcon5.setRightText(nickName);
            EventBus.getDefault().post(new OptionalLabel("PersonalSettingActivity",true));
        }

        @Override
        public void onTextChanged(String code, String text) {
            LogUtils.logDebug("fialed", "fialed");
            dismissProgressDialog();
            ToastUtils.showShort("修改失败");
        }
    };
    /*
     * 性别修改回调
     * */
    TextResultListener sexUpdateCallback = new TextResultListener() {
        @Override
        public void onResult(Object resInfo) {
            LogUtils.logDebug("success", "success");
            dismissProgressDialog();
            itemIconTextIcon2.setRightText(sexValue);
        }

        @Override
        public void onTextChanged(String code, String text) {
            LogUtils.logDebug("fialed", "fialed");
            dismissProgressDialog();
            ToastUtils.showShort("修改失败");
        }
    };
    /*
     * 生日修改回调
     * */
    TextResultListener birthdayUpdateCallback = new TextResultListener() {
        @Override
        public void onResult(Object resInfo) {
            LogUtils.logDebug("success", "success");
            dismissProgressDialog();
            itemIconTextIcon3.setRightText(birthday);
        }

        @Override
        public void onTextChanged(String code, String text) {
            LogUtils.logDebug("fialed+resCode", "fialed" + text);
            dismissProgressDialog();
            ToastUtils.showShort("修改失败");
        }
    };

    /**
     * 初始化2级城市区域选择器
     */
    private boolean firstLoad = true;
    /**
     * Only called after provinces and cities have been loaded. The change listeners passed here
     * make later scrolls drive `loadCities`.
     */
    private void showAreaPicker() {
        areaPicker = new OptionsPicker<>(this, onProvinceChanged, onCityChanged);
        areaPicker.setCyclic(false);
        areaPicker.setPicker(provinces, cities, null, true, provinceIndex, cityIndex, Gravity.CENTER, 5);
        // Only the first two columns are populated, because the third options list is passed as
        // null.
        areaPicker.setOptionsVisibility(false, false, false);
        areaPicker.setTitleText("选择城市");
        areaPicker.setSelectedOptions(provinceIndex, cityIndex);
        areaPicker.setOnoptionsSelectListener((options1, option2, options3) -> onAreaSelected(options1, option2, options3));
        if (!areaPicker.isShowing()) {
            areaPicker.show();
        }
        dismissProgressDialog();
    }

    /**
     * 点击地区选择控件
     * @param view 所点击控件
     */
    private void onAreaClick(View view) {
        // The first tap starts the load chain that ends in `showAreaPicker`; later taps just
        // reopen the existing picker.
        if (areaPicker != null) {
            areaPicker.show();
        } else {
            loadProvinces();
        }
    }
    /*
      * 选中地区回调
      * */
    private void onAreaSelected(int options1, int options2, int options3) {
        String province = provinces.get(options1).getPickerViewText();
        provinceId = provinces.get(options1).getAreaId();
        String city = "";
        // The city is taken only when the cached list for this province reaches the chosen index.
        // The city name gets a two-space prefix, so the row reads like "Province  City".
        if (cities != null && cities.size() > options1 && cities.get(options1) != null && cities.get(options1).size() > options2 && cities.get(options1).get(options2) != null) {
            city = "  " + cities.get(options1).get(options2).getPickerViewText();
            cityId = cities.get(options1).get(options2).getAreaId();
        }
        String area = province + city;
        // Nothing is saved or dismissed unless both names are non-empty, so a province whose
        // cities are still missing leaves the picker open.
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            if (areaPicker != null)
                areaPicker.dismiss();
            itemIconTextIcon4.setRightText(area);
            submitMemberArea();
        }

    }

    /**
     * 省份选择改变事件
     *
     * @param newState 状态
     * @param newIndex        当前选择的index
     */
    DimensionListener onProvinceChanged = (newState, newIndex) -> onProvinceScrolled(newState, newIndex);

    /**
     * 省份滚动事件
     * @param newState 状态，为0时加载城市
     * @param newIndex 当前选择的index
     */
    private void onProvinceScrolled(int newState, int newIndex) {
        // A province change always resets the city to the first entry.
        cityIndex = 0;
        provinceIndex = newIndex;
        if (provinces.size() <= newIndex) {
            return;
        }
        // Cities are fetched only when the state reported with the scroll is 0; other state values
        // only update `provinceIndex`.
        if (newState == 0) {
            loadCities(provinces.get(newIndex).getAreaId());
        }
    }

    /**
     *
     * 城市选择改变事件
     *
     * @param newState 状态
     * @param newIndex 当前城市的index
     */
    PositionListener onCityChanged = (newState, newIndex) -> onCityScrolled(newState, newIndex);

    /**
     *
     * 城市滚动事件
     * @param newState 状态
     * @param newIndex 当前选择的city index
     */
    private void onCityScrolled(int newState, int newIndex) {
        cityIndex = newIndex;
        // Returns when the chosen city index already exists in the cached list. A reload is
        // attempted only when the index lies beyond the loaded cities, and only while a network is
        // available.
        if (cities.get(provinceIndex).size() > newIndex || provinces.size() <= provinceIndex) {
            return;
        }
        int parentId = provinces.get(provinceIndex).getAreaId();
        if (NetworkUtils.isNetworkAvailable(getContext()))
            loadCities(parentId);

    }

    /**
     * Sends the ids stored by `onAreaSelected` as strings, together with the logged-in member id.
     * The row has already been updated, so a failure here is only logged and the row keeps the new
     * text.
     */
    private void submitMemberArea() {
        MemberAreaInfoReqest reqest = new MemberAreaInfoReqest();
        reqest.setCity(String.valueOf(cityId));
        reqest.setProvince(String.valueOf(provinceId));
        reqest.setMemberId(SessionManager.getInstance().getLoginInfo().getMemberId());
        NetworkApi networkApi = new NetworkApi();
        // The request is registered through `addSubscription` from the base activity.
        addSubscription(networkApi.saveMemberAreaInfo(reqest, new UploadListener<String>() {

            @Override
            public void onUploadProgress(long currentPosition, long totalLength) {
                ProgressReporter.report(this, currentPosition, totalLength);
            }

            @Override
            public void onUploadSuccess(String successCode, String errCode, String errMsg, String data) {
                LogUtils.logDebug("", "");

            }

            @Override
            public void onUploadFailed(String errCode, String errMsg, boolean isException) {
                LogUtils.logDebug("", "");
            }
        }));
    }

}
