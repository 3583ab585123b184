/*
 * Runs a real-name check screen. The user types a name and ID number and supplies front and back
 * ID-card photos, and each photo must be uploaded before the form can be sent. A photo comes from
 * the gallery and then a crop screen, or straight from the ID-card camera. onActivityResult routes
 * each result by request code to uploadCardImage, which stores the server's returned string in
 * frontPicPath or backPicPath. Save is enabled only while the name, the ID number and both stored
 * strings are non-empty. Submitting sends all four, then reloads user info and closes the page;
 * when the session user's status is "1", the saved data is shown read-only instead.
 */
package com.project.struct.activities.living;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.components.common.picture.PictureOptions;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.entity.LocalMedia;
import com.components.common.picture.config.PictureConfig;
import com.project.struct.activities.ShowPhotoAcitivity;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.callbacks.ProgressReporter;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.callbacks.UploadListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.NetworkApi;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.network.models.requests.living.AddRealNameAuthenticationRequest;
import com.project.struct.network.models.responses.UserInfoResponse;
import com.project.struct.network.models.responses.living.AddRealNameAuthenticationResponse;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.ImageLoader;
import com.project.struct.utils.ImageUtils;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.UriUtils;
import com.project.struct.views.idcardcamera.camera.IdCardCamera;
import com.project.struct.views.idcardcamera.crop.CropImageActivity;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.PhotoPickerDialog;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证页面
 */
public class RealNameAuthenticationActivity extends BaseActivity {

    ImageView frontPicView,frontTakeView,frontCloseView,backPicView,backTakeView,backCloseView;
    TextView saveView;
    EditText nameEdit;
    EditText idCardEdit;
    LinearLayout successLayout;
    NavBar2 navBar;
    /**
     * Request codes for the gallery picker. The crop screen uses the literal codes 1233/1234 and
     * the camera uses 39201/39202, so onActivityResult can tell every result apart by request code
     * alone.
     */
    private final int requestCodeFront = 10021;
    private final int requestCodeBack = 10022;
    /**
     * Which card side the next pick fills: 1 for front, 2 for back. The tap handlers set it before
     * the picker dialog opens, and photoListener reads it; any other value makes both dialog
     * actions do nothing.
     */
    private int pickSide;
    /**
     * Holds the string returned by the picture upload, not the local file path. Null or empty
     * means that side has no uploaded photo. These two values are what submitRealName sends and
     * what the previews open.
     */
    private String frontPicPath;
    private String backPicPath;


    protected void initViews() {
        navBar = (NavBar2)findViewById(R.id.mNavbar);
        nameEdit = (EditText) findViewById(R.id.et_name);
        idCardEdit = (EditText) findViewById(R.id.et_id_card);
        frontPicView = (ImageView) findViewById(R.id.iv_signature_card_one);
        frontTakeView = (ImageView) findViewById(R.id.iv_signature_card_one_take_phone);
        frontCloseView = (ImageView) findViewById(R.id.iv_signature_card_one_take_phone_close);
        backPicView = (ImageView) findViewById(R.id.iv_signature_card_two);
        backTakeView = (ImageView) findViewById(R.id.iv_signature_card_two_take_phone);
        backCloseView = (ImageView) findViewById(R.id.iv_signature_card_two_take_phone_close);
        successLayout = (LinearLayout) findViewById(R.id.ll_signature_success);
        saveView = (TextView) findViewById(R.id.tv_save);
        navBar.setLeftMenuIcon(R.drawable.icon_back_login);
        navBar.setMiddleTitle("实名认证");
        navBar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {

            @Override
            public void onLeftMenuClick(View v) {
                super.onLeftMenuClick(v);
                finish();
            }
        });

        //设置照片高度
        ViewGroup.LayoutParams params = frontPicView.getLayoutParams();
        // Two images sit side by side within 40dp of total margin, and the height keeps the card
        // ratio. For example, a 1080px screen at density 3 gives (1080 - 120) / 2 = 480 wide and
        // (int)(480 * 0.6405) = 307 high.
        int width = (CommonUtils.getScreenWidth(this) - CommonUtils2.dpToPx(this,40.0F))/2;
        int height = (int)(width * 0.6405);
        params.width = width;
        params.height = height;
        frontPicView.setLayoutParams(params);
        // The same params object is applied to both views, so the back image gets exactly the
        // front's size.
        backPicView.setLayoutParams(params);

        //如果是回显
        UserInfoResponse userInfoResponse = SessionManager.getInstance().getUserInfo();
        // Status "1" shows the stored record read-only: camera buttons hidden, save enabled
        // (onSaveClick then only finishes) and both fields disabled. getRealStatus must be
        // non-null here, or equals throws.
        if(userInfoResponse.getRealStatus().equals("1")){
            frontTakeView.setVisibility(View.GONE);
            backTakeView.setVisibility(View.GONE);
            successLayout.setVisibility(View.VISIBLE);
            saveView.setText("保存");
            saveView.setClickable(true);
            saveView.setEnabled(true);
            saveView.setBackgroundResource(R.color.colorPrimary);
            nameEdit.setText(userInfoResponse.getRealName());
            String idCardStr = userInfoResponse.getIdCard();
            // Keeps the first three and last four characters around eleven asterisks, so an
            // 18-character number stays 18 characters with positions 3 to 13 hidden. The stored ID
            // needs at least four characters, or substring throws.
            idCardEdit.setText(String.format("%s***********%s",idCardStr.substring(0,3),idCardStr.substring(idCardStr.length()-4)));
            // The images load from the stored record, but frontPicPath and backPicPath stay unset
            // in this mode, so tapping a picture opens no preview.
            ImageLoader.loadImageDefault(userInfoResponse.getFrontPic(),frontPicView);
            ImageLoader.loadImageDefault(userInfoResponse.getBackPic(),backPicView);
            nameEdit.setEnabled(false);
            nameEdit.setClickable(false);
            idCardEdit.setEnabled(false);
            idCardEdit.setClickable(false);
        }

        //身份证号输入框的监听
        idCardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = nameEdit.getText().toString();
                // Re-evaluates save after each ID-number edit. The name watcher below and
                // uploadCardImage run the same four-part test, so all three must change together
                // if the rule changes.
                if(!TextUtils.isEmpty(name) && s.toString().length() > 0 && !TextUtils.isEmpty(frontPicPath) && !TextUtils.isEmpty(backPicPath)){
                    saveView.setClickable(true);
                    saveView.setEnabled(true);
                    saveView.setBackgroundResource(R.color.colorPrimary);
                }else{
                    saveView.setClickable(false);
                    saveView.setEnabled(false);
                    saveView.setBackgroundResource(R.color.color_cccccc);
                }
            }
        });

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String idCard = idCardEdit.getText().toString();
                // Mirror of the ID watcher: here s is the name and the ID comes from its field, so
                // whichever field was edited, save reflects the current state of all four inputs.
                if(!TextUtils.isEmpty(idCard) && s.toString().length() > 0 && !TextUtils.isEmpty(frontPicPath) && !TextUtils.isEmpty(backPicPath)){
                    saveView.setClickable(true);
                    saveView.setEnabled(true);
                    saveView.setBackgroundResource(R.color.colorPrimary);
                }else{
                    saveView.setClickable(false);
                    saveView.setEnabled(false);
                    saveView.setBackgroundResource(R.color.color_cccccc);
                }
            }
        });
    }

    private void attachListeners() {
        // Each side has three controls: the camera icon picks a photo, the image opens a preview,
        // and the close icon clears the upload.
        frontTakeView.setOnClickListener(this::onFrontPicClick);
        frontPicView.setOnClickListener(this::previewFrontPic);
        frontCloseView.setOnClickListener(this::deleteFrontPic);

        backTakeView.setOnClickListener(this::onBackPicClick);
        backPicView.setOnClickListener(this::previewBackPic);
        backCloseView.setOnClickListener(this::deleteBackPic);

        // A view keeps only one click listener, so this replaces onBackPicClick set above. Both
        // handlers set side 2 and open the picker, so the behaviour is the same.
        backTakeView.setOnClickListener(this::onBackPicTap);
        // Setting a listener makes the layout clickable, so taps on it are consumed and do
        // nothing.
        successLayout.setOnClickListener(v-> {});
        saveView.setOnClickListener(this::onSaveClick);
    }

    //点击事件
    private void onFrontPicClick(View view) {
        // Records the side first, because the picker dialog only reads pickSide once the user
        // chooses an option.
        pickSide = 1;
        requestPermissionsAndPickPhoto();
    }

    private void previewFrontPic(View view) {
        // Opens the photo viewer with the uploaded string as a one-item list at position 0. When
        // no photo is uploaded, for example while the placeholder shows, the tap does nothing.
        if(!TextUtils.isEmpty(frontPicPath)){
            ArrayList<String> list = new ArrayList<>();
            list.add(frontPicPath);
            Intent intent = new Intent(getActivity(), ShowPhotoAcitivity.class);
            intent.putExtra("imagepathList", list);
            intent.putExtra("position", 0);
            startActivity(intent);
        }
    }

    private void deleteFrontPic(View view) {
        // Passing true returns the front to its empty picking state, which also clears the stored
        // string and disables save.
        setFrontPicState(true);
    }

    private void onBackPicClick(View view) {
        pickSide = 2;
        requestPermissionsAndPickPhoto();
    }

    private void previewBackPic(View view) {
        if(!TextUtils.isEmpty(backPicPath)){
            ArrayList<String> list = new ArrayList<>();
            list.add(backPicPath);
            Intent intent = new Intent(getActivity(), ShowPhotoAcitivity.class);
            intent.putExtra("imagepathList", list);
            intent.putExtra("position", 0);
            startActivity(intent);
        }
    }

    private void deleteBackPic(View view) {
        setBackPicState(true);
    }

    private void onBackPicTap(View view) {
        pickSide = 2;
        requestPermissionsAndPickPhoto();
    }

    private void onSaveClick(View view) {
        UserInfoResponse userInfoResponse = SessionManager.getInstance().getUserInfo();
        // Status "1" only closes the page, status "0" submits, and any other status makes the
        // button do nothing.
        if(userInfoResponse.getRealStatus().equals("1")){
            finish();
        }else if(userInfoResponse.getRealStatus().equals("0")){
            submitRealName();
        }
    }

    /*****************************
     * 功能方法
     *****************************/

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity sets the layout and calls initViews.
        super.onCreate(savedInstanceState);
        // Runs after super because the views it wires are bound during initViews; running it
        // earlier would hit null fields.
        attachListeners();
    }

    //设置是否为拍照页面
    private void setFrontPicState(boolean isTakePartStatus){
        // True shows the camera icon and hides the close icon; false does the opposite once a
        // photo is uploaded.
        frontCloseView.setVisibility(isTakePartStatus ? View.GONE : View.VISIBLE);
        frontTakeView.setVisibility(isTakePartStatus ? View.VISIBLE : View.GONE);
        // Only the reset path touches save, forcing it off because one side is now empty. The
        // false path leaves save alone, since uploadCardImage recomputes it right after.
        if(isTakePartStatus){
            frontPicView.setImageResource(R.drawable.ico_signature_card_one);
            frontPicPath = "";
            saveView.setClickable(false);
            saveView.setEnabled(false);
            saveView.setBackgroundResource(R.color.color_cccccc);
        }
    }

    private void setBackPicState(boolean isTakePartStatus){
        backCloseView.setVisibility(isTakePartStatus ? View.GONE : View.VISIBLE);
        backTakeView.setVisibility(isTakePartStatus ? View.VISIBLE : View.GONE);
        if(isTakePartStatus){
            backPicView.setImageResource(R.drawable.ico_signature_card_two);
            backPicPath = "";
            saveView.setClickable(false);
            saveView.setEnabled(false);
            saveView.setBackgroundResource(R.color.color_cccccc);
        }
    }

    //先检测是否拥有相关权限
    private void requestPermissionsAndPickPhoto() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // The picker dialog appears only when requestPermissions returns true for camera and
        // storage access; otherwise the two text arguments are handed to PermissionUtils.
        if (PermissionUtils.requestPermissions(getActivity(), permissions, "需要设置手机权限","需要使用相机和读取相册权限，请到设置中设置应用权限。")) {
            PhotoPickerDialog dialog = new PhotoPickerDialog(this, photoListener);
            dialog.show();
        }
    }

    /**
     * Both choices branch on pickSide so that the result comes back under the code for that side.
     */
    private PhotoPickerDialog.OnPhotoOptionListener photoListener = new PhotoPickerDialog.OnPhotoOptionListener() {
        @Override
        public void onPickFromAlbum() {
            // Opens the image gallery limited to exactly one photo, with a camera tile in a
            // three-column grid. The result arrives in onActivityResult under requestCodeFront or
            // requestCodeBack.
            if(pickSide == 1){
                PictureSelector.create(RealNameAuthenticationActivity.this)
                        .openGallery(PictureConfig.ofImage())
                        .setPictureOptions(new PictureOptions())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .isCamera(true)
                        .forResult(requestCodeFront);
            }else if(pickSide == 2){
                PictureSelector.create(RealNameAuthenticationActivity.this).openGallery(PictureConfig.ofImage())
                        .setPictureOptions(new PictureOptions())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .isCamera(true)
                        .forResult(requestCodeBack);
            }
        }

        @Override
        public void onTakePhoto() {
            if(pickSide == 1){
                // The camera is opened with 39201 for front and 39202 for back; onActivityResult
                // matches these codes to choose the side.
                IdCardCamera.create(RealNameAuthenticationActivity.this).openCamera(39201);
            }else if(pickSide == 2){
                IdCardCamera.create(RealNameAuthenticationActivity.this).openCamera(39202);
            }
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, as from a cancelled picker, skips every branch.
        if (data != null) {

            // Gallery branch. It turns the chosen media into a file path and sends it to the crop
            // screen, not straight to upload.
            if (resultCode == RESULT_OK && (requestCode == requestCodeFront || requestCode == requestCodeBack)) {
                final ArrayList<String> pathList = new ArrayList();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia media : selectList) {
                        // Only media whose MIME type starts with "image" are kept, so a pick with
                        // no images ends up with an empty list and returns below.
                        if (media.getMimeType().startsWith("image")) {
                            String path = media.getPath();
                            if (!path.startsWith("content://") && !path.startsWith("file://")) {
                                path = "file://" + path;
                            }
                            path = UriUtils.getPath(this, Uri.parse(path));
                            paths.add(path);
                        }
                    }
                    pathList.addAll(paths);
                    if(pathList.size()==0){
                        return;
                    }
                    // The encoded result is discarded here. An empty string marks an image that
                    // cannot be read, and the toast stops the flow before cropping.
                    if (TextUtils.isEmpty(ImageUtils.compressToBase64(pathList.get(0)))) {
                        ToastUtils.showShort("图片损毁，请重新选择图片");
                        return;
                    }

                    Intent intent = new Intent(this, CropImageActivity.class);
                    intent.putExtra("cropImagePic", pathList.get(0));
                    // The request code picks both the crop screen's take_type and the code its
                    // result returns under: 1233 for front, 1234 for back.
                    if(requestCode == requestCodeFront){
                        intent.putExtra("take_type",139201);
                        startActivityForResult(intent,1233);
                    }else{
                        intent.putExtra("take_type",139202);
                        startActivityForResult(intent,1234);
                    }
                }
            }else if(resultCode == 17 && (requestCode == 39201 || requestCode == 39202)){
                String cameraPath = IdCardCamera.getImagePath(data);
                if(!TextUtils.isEmpty(cameraPath)){
                    // The same encoding both checks the image and supplies the upload body, so an
                    // unreadable file shows the toast and nothing is uploaded.
                    String bitmapStr = ImageUtils.compressToBase64(cameraPath);
                    if (TextUtils.isEmpty(bitmapStr)) {
                        ToastUtils.showShort("图片损毁，请重新选择图片");
                        return;
                    }
                    if(requestCode == 39201){//正面
                        uploadCardImage(bitmapStr,cameraPath,1);
                    }else if(requestCode == 39202){//反面
                        uploadCardImage(bitmapStr,cameraPath,2);
                    }
                }
            }else if(resultCode == 273 && (requestCode == 1233||requestCode==1234)){
                String numberString = CropImageActivity.getImagePath(data);
                if(!TextUtils.isEmpty(numberString)){

                    String bitmapStr = ImageUtils.compressToBase64(numberString);
                    if (TextUtils.isEmpty(bitmapStr)) {
                        ToastUtils.showShort("图片损毁，请重新选择图片");
                        return;
                    }
                    if(requestCode == 1233){//正面
                        uploadCardImage(bitmapStr,numberString,1);
                    }else if(requestCode == 1234){//反面
                        uploadCardImage(bitmapStr,numberString,2);
                    }
                }
            }
        }
    }

    /**
     * Uploads one card side as base64 text. On success it shows the local file in that side's
     * image, stores the server's returned string as that side's value and switches the side to its
     * uploaded state. side is 1 for front and 2 for back; any other value changes no photo but
     * still re-evaluates save.
     */
    void uploadCardImage(String base64,String filePath,int side){
        showProgressDialog();
        if(!TextUtils.isEmpty(base64)){
            RequestApi.uploadPicture(base64, filePath, new ResponseSubscriber<String>().buildSimpleSubscriber(new TextResultListener<String>() {
                @Override
                public void onTextChanged(String plainText, String htmlText) {
                    dismissProgressDialog();
                }

                @Override
                public void onResult(String data) {
                    dismissProgressDialog();
                    if(side ==1){
                        // The preview decodes the local file, while the stored value is the
                        // server's string, so later previews open the uploaded copy.
                        frontPicView.setImageBitmap(BitmapFactory.decodeFile(filePath));
                        frontPicPath = data;
                        setFrontPicState(false);
                    }else if(side == 2){
                        backPicView.setImageBitmap(BitmapFactory.decodeFile(filePath));
                        backPicPath = data;
                        setBackPicState(false);
                    }
                    String idCard = idCardEdit.getText().toString();
                    String name = nameEdit.getText().toString();
                    // Uploads can finish in either order, so save is recomputed against all four
                    // inputs after each one, just as the text watchers do.
                    if(!TextUtils.isEmpty(idCard) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(frontPicPath) && !TextUtils.isEmpty(backPicPath)){
                        saveView.setClickable(true);
                        saveView.setEnabled(true);
                        saveView.setBackgroundResource(R.color.colorPrimary);
                    }else{
                        saveView.setClickable(false);
                        saveView.setEnabled(false);
                        saveView.setBackgroundResource(R.color.color_cccccc);
                    }
                }
            }));
        }
    }

    private void submitRealName() {
        String userId = SessionManager.getInstance().getLoginInfo().getMemberId();
        String name = nameEdit.getText().toString();
        String idCardStr = idCardEdit.getText().toString();
        // Checks run in the order name, ID number, front, back; the first empty one shows its
        // toast and stops the call before any dialog or request.
        if(TextUtils.isEmpty(name)){
            ToastUtils.showShort("名字不能为空");
            return;
        }
        if(TextUtils.isEmpty(idCardStr)){
            ToastUtils.showShort("身份证号不能为空");
            return;
        }
        if(TextUtils.isEmpty(frontPicPath)){
            ToastUtils.showShort("请上传身份证正面");
            return;
        }

        if(TextUtils.isEmpty(backPicPath)){
            ToastUtils.showShort("请上传身份证背面");
            return;
        }
        showProgressDialog();
        // The request carries the logged-in member id, the typed name and unmasked ID number, and
        // the two uploaded strings held in the fields.
        AddRealNameAuthenticationRequest addRealNameAuthenticationRequest = new AddRealNameAuthenticationRequest(userId,name,idCardStr,frontPicPath,backPicPath);
        NetworkApi networkApi = new NetworkApi();
        addSubscription(networkApi.addRealNameAuthentication(addRealNameAuthenticationRequest, new UploadListener<AddRealNameAuthenticationResponse>() {
                    @Override
                    public void onUploadProgress(long written, long total) {
                        // Here this is the upload listener itself, not the activity.
                        ProgressReporter.report(this, written, total);
                    }
                    @Override
                    public void onUploadFailed(String code, String msg, boolean isNetworkError) {
                        ToastUtils.showShort("认证失败，请重试!");
                        dismissProgressDialog();
                    }
                    @Override
                    public void onUploadSuccess(AddRealNameAuthenticationResponse data, String code, String msg, String timeStamp) {
                        // On success the progress dialog stays up through refreshUserInfo, and
                        // userInfoListener then dismisses it. On a reported failure the server's
                        // message is shown.
                        if(data.isSuccess()){
                            refreshUserInfo();
                        }else{
                            dismissProgressDialog();
                            ToastUtils.showShort(data.getMsg());
                        }
                    }
                }));
    }

    /**
     * Last step of a submission: the first callback shows the failure toast and closes the dialog,
     * while onResult stores the fresh user record, returns RESULT_OK to the caller and closes the
     * page.
     */
    TextResultListener<UserInfoResponse> userInfoListener = new TextResultListener<UserInfoResponse>() {
        @Override
        public void onTextChanged(String plainText, String htmlText) {
            ToastUtils.showShort("认证失败，请重试!");
            dismissProgressDialog();
        }

        @Override
        public void onResult(UserInfoResponse data) {
            dismissProgressDialog();
            ToastUtils.showShort("认证成功");
            // Storing the record means later getUserInfo reads, such as the status checks in
            // initViews and onSaveClick, see the refreshed data.
            SessionManager.getInstance().saveUserInfo(data);
            RealNameAuthenticationActivity.this.setResult(RESULT_OK);
            finish();
        }
    };

    private void refreshUserInfo() {
        // Called only after a successful submission; its outcome is handled by userInfoListener.
        RequestApi.getUserInfo(new ResponseSubscriber<UserInfoResponse>().buildSimpleSubscriber(userInfoListener));
    }

}
