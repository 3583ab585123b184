/*
 * Shows a feedback screen where the user picks one of two feedback types, writes a description,
 * optionally gives a phone number and attaches images, then submits it through RequestApi. Image
 * paths come from the gallery picker via onActivityResult, or from PhotoAdapter's upload callback,
 * and go into the shared imagePaths list. The adapter displays that list, and commitFeed filters
 * it into a comma-joined string for the request. The activity also supplies page and member data
 * through the MemberProvider methods and offers a complaint-hotline call dialog.
 */
package com.project.struct.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.common.utils.AppPreferences;
import com.components.common.picture.PictureOptions;
import com.components.common.picture.PictureSelector;
import com.components.common.picture.entity.LocalMedia;
import com.components.common.picture.config.PictureConfig;
import com.project.struct.activities.base.BaseActivity;
import com.project.struct.adapters.PhotoAdapter;
import com.project.struct.callbacks.TextResultListener;
import com.project.struct.manager.RequestApi;
import com.project.struct.manager.SessionManager;
import com.project.struct.network.ResponseSubscriber;
import com.project.struct.utils.AdjustResizeHelper;
import com.project.struct.utils.CommonUtils;
import com.project.struct.utils.CommonUtils2;
import com.project.struct.utils.EmojiInputFilter;
import com.project.struct.utils.PermissionUtils;
import com.project.struct.utils.UriUtils;
import com.project.struct.views.widget.FeedbackItem;
import com.project.struct.views.widget.ItemIconTextIcon;
import com.project.struct.views.widget.NavBar2;
import com.project.struct.views.widget.dialog.CallAlertDialog;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscriber;

import org.json.JSONException;
import org.json.JSONObject;

import com.rentetec.statisticaldata.android.sdk.j.MemberProvider;

public class FeedbackActivity extends BaseActivity implements MemberProvider {

  @BindView(R.id.feedbackItem1)
  FeedbackItem feedbackItem1;
  @BindView(R.id.feedbackItem2)
  FeedbackItem feedbackItem2;
  @BindView(R.id.mNavbar)
  NavBar2 mNavbar;
  @BindView(R.id.commitFeed)
  TextView commitFeed;
  @BindView(R.id.edtContent)
  EditText edtContent;
  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.edtPhone)
  EditText edtPhone;
  @BindView(R.id.itemIcon_complaint_hotline)
  ItemIconTextIcon itemIcon_complaint_hotline;//投诉热线
  @BindView(R.id.tv_guide_language)
  TextView tvGuideLanguage;

  /**
   * Type sent with the feedback: 1 after feedbackItem1 is tapped, 2 after feedbackItem2. The
   * default of 2 matches feedbackItem2 being shown checked in initView.
   */
  private int feedbackType = 2;
  private PhotoAdapter adapter;
  /**
   * This list is handed to PhotoAdapter and changed by the pick, upload and delete callbacks.
   * pickImage limits each gallery pick to the room left below five entries.
   */
  private ArrayList<String> imagePaths = new ArrayList<>();
  /**
   * Phone number read in commitFeed. An empty value means none was given, which skips the format
   * check.
   */
  private String phone = "";

  @Override
  protected void initView() {
    super.initView();
    AdjustResizeHelper.assistActivity(this);
    initNavBar(mNavbar);
    mNavbar.setLeftMenuIcon(R.drawable.back_icon);
    feedbackItem1.setTitle(R.string.app_feedback_item1);
    feedbackItem1.setMiddle(R.string.app_feedback_item1_content);
    feedbackItem1.showUnchecked();
    feedbackItem2.setTitle(R.string.app_feedback_item2);
    feedbackItem2.setMiddle(R.string.app_feedback_item2_content);
    feedbackItem2.showChecked();
    itemIcon_complaint_hotline.setTitle(getString(R.string.complaint_hotline));
    itemIcon_complaint_hotline.setRightText(SessionManager.getInstance().getDeviceBrand() + "");
    itemIcon_complaint_hotline.layoutRightText();
    itemIcon_complaint_hotline.setLeftWidth(CommonUtils2.dpToPx(getActivity(), 20.0F));
    itemIcon_complaint_hotline.setRightTextColor(getResources().getColor(R.color.colorPrimary));
    String city = SessionManager.getInstance().getLaunchParams();
    String deviceName = SessionManager.getInstance().getDeviceName();

    // The guide line is hidden when there is no device name. Otherwise it is built as HTML so the
    // city, when present, appears coloured in brackets. Example: name N and city C give N(<font
    // color='#2369d8'>C</font>), shown as N(C).
    if (TextUtils.isEmpty(deviceName)) {
      tvGuideLanguage.setVisibility(View.GONE);
    } else {

      StringBuffer s = new StringBuffer("");
      s.append(deviceName + "");
      if (!TextUtils.isEmpty(city)) {
        s.append("(<font color='#2369d8'>"
                + SessionManager.getInstance().getLaunchParams() + "</font>");
        s.append(")");
      }

      tvGuideLanguage.setText(Html.fromHtml(s.toString()));
      tvGuideLanguage.setVisibility(View.VISIBLE);
    }
    mNavbar.setOnMenuClickListener(new NavBar2.OnMenuClickListener() {
      @Override
      public void onLeftMenuClick(View v) {
        super.onLeftMenuClick(v);
        finish();
      }
    });
    // The two items act as a radio pair: each click stores its type, checks that item and unchecks
    // the other.
    feedbackItem1.setonFeedbackListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        feedbackType = 1;
        if (feedbackType == 1) {
          feedbackItem1.showChecked();
          feedbackItem2.showUnchecked();
        }
      }
    });
    feedbackItem2.setonFeedbackListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        feedbackType = 2;
        if (feedbackType == 2) {
          feedbackItem2.showChecked();
          feedbackItem1.showUnchecked();
        }
      }
    });
    // Five-column grid of attachments. The adapter receives imagePaths itself, plus
    // adapterListener for add, delete and upload events.
    mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
    mRecyclerView.setAdapter(adapter = new PhotoAdapter(this, imagePaths, 5, true, adapterListener));
    // Emoji input is filtered out of the description.
    edtContent.setFilters(new InputFilter[]{new EmojiInputFilter()});
  }

  @Override
  public String getTitleText() {
    return "";
  }

  @Override
  public String getRightButtonText() {
    return null;
  }

  @Override
  public String getHint() {
    return "";
  }

  @Override
  public String getTag() {
    return "";
  }

  @Override
  public String getStatisticsPageId() {
    return "49";
  }

  @Override
  public JSONObject getExtraParams() throws JSONException {
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_feedback;
  }

  /**
   * Reads the hotline number and working hours from AppPreferences and shows them in a
   * confirmation dialog. The positive button dials the value held by SessionManager and then
   * closes the dialog.
   */
  @OnClick(R.id.itemIcon_complaint_hotline)
  void callComplaintPhone() {
    String AppealMobile = AppPreferences.getInstance().getStringByKey("AppealMobile");
    String feedBackWorkTime = AppPreferences.getInstance().getStringByKey("FEEDBACK_SERVICEWORKTIME");
    CallAlertDialog alertDialog = new CallAlertDialog(getActivity(), true);
    alertDialog.show();
    alertDialog.setTitleText("是否拨打");
    alertDialog.setPositiveText("拨打");
    alertDialog.setCancelColor(R.color.color_333333);
    alertDialog.setPositiveColor(R.color.color_333333);
    alertDialog.setMessageText(AppealMobile);
    alertDialog.setSubtitle(feedBackWorkTime);
    alertDialog.setOnPositiveListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CommonUtils.dialPhone(getActivity(), SessionManager.getInstance().getDeviceBrand());
        alertDialog.dismiss();
      }
    });
  }

  @Override
  public String getBottomText() {
    return "";
  }

  /**
   * Checks run in order: an empty description stops with a toast, then a non-empty phone that
   * fails isValidPhoneNumber stops with a toast. Both return before any request or progress
   * dialog.
   */
  @OnClick(R.id.commitFeed)
  void commitFeed() {
    String content = edtContent.getText().toString();
    String versions = CommonUtils.getAppVersion(this, true);
    phone = edtPhone.getText().toString();
    if (TextUtils.isEmpty(content)) {
      ToastUtils.showShort("请输入问题描述");
      return;
    }
    if ((!TextUtils.isEmpty(phone)) && !CommonUtils.isValidPhoneNumber(phone)) {
      ToastUtils.showShort("请输入正确的手机号码");
      return;
    }
    String files = "";

    // Only paths containing neither "/storage/" nor "/DCIM/" are sent, joined by commas with no
    // leading comma. Example: ["u1", "/storage/emulated/0/a.jpg", "u2"] yields "u1,u2". If every
    // path is local, files stays empty.
    for (String imgPath : imagePaths) {
      if(!imgPath.contains("/storage/")&&!imgPath.contains("/DCIM/")){

        if (TextUtils.isEmpty(files)) {
          files = imgPath;
        } else {
          files += "," + imgPath;
        }
      }
    }

    // The progress dialog shown here is dismissed by commitCallback on both the success and the
    // error path.
    showProgressDialog();
    Subscriber call = new ResponseSubscriber<String>()
        .buildSimpleSubscriber(commitCallback);
    RequestApi.submitFeedback(feedbackType, content, versions, files, phone, call);
  }

  /**
   * Outcome handler for submitFeedback. onResult closes the screen after a success toast.
   * onTextChanged serves as the error path and shows errTip only when it is non-empty and the
   * activity is not already finishing.
   */
  TextResultListener<String> commitCallback = new TextResultListener<String>() {
    @Override
    public void onResult(String result) {
      dismissProgressDialog();
      ToastUtils.showShort("提交成功");
      finish();
    }

    @Override
    public void onTextChanged(String s, String errTip) {
      dismissProgressDialog();
      if ((!TextUtils.isEmpty(errTip)) && !isFinishing()) {
        Toast.makeText(FeedbackActivity.this, errTip, Toast.LENGTH_SHORT).show();
      }
    }
  };

  /**
   * The MemberProvider hooks return the member id from the current login info and the registration
   * id kept by SessionManager.
   */
  @Override
  public String getMemberId3() {
    return SessionManager.getInstance().getLoginInfo().getMemberId();
  }

  @Override
  public String getMemberPhone() {
    return SessionManager.getInstance().getRegistrationId();
  }

  /**
   * onUploadComplete merges the reported paths without duplicates, then drops every entry
   * containing "/storage/". After an upload, only paths outside that location remain, and the
   * adapter is refreshed from the same list.
   */
  PhotoAdapter.PhotoListener adapterListener = new PhotoAdapter.PhotoListener() {
    @Override
    public void onUploadComplete(List<String> paths) {
      for (String path : paths) {
        if (!imagePaths.contains(path)) {
          imagePaths.add(path);
        }
      }
      List<String> list=new ArrayList<>();
      for (int i = 0; i <imagePaths.size() ; i++) {
        String  imgPath=imagePaths.get(i);
        if(!imgPath.contains("/storage/")){
          list.add(imgPath);
        }
      }

      imagePaths.clear();
      imagePaths.addAll(list);
      adapter.replaceItems(imagePaths, true);
    }

    @Override
    public void onItemDelete(String path, int position) {
      // Keeps imagePaths and the adapter in step by removing the path from both.
      imagePaths.remove(path);
      adapter.removeItem(path, position);
    }

    @Override
    public void onAddClick() {
      pickImage();
    }
  };

  /**
   * Opens the picker only when PermissionUtils.requestPermissions returns true for camera and
   * storage access. The gallery's maximum is the room left below five; for example, two attached
   * images allow three more.
   */
  private void pickImage() {
    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    if (PermissionUtils.requestPermissions(getActivity(), permissions, "需要设置手机权限",
        "需要使用相机和读取相册权限，请到设置中设置应用权限。")) {
      if (imagePaths.size() < 5) {
        // Request code 23 must match the case handled in onActivityResult.
        PictureSelector
            .create(FeedbackActivity.this)
            .openGallery(PictureConfig.imageType())
            .options(new PictureOptions())
            .selectionMode(1)
            .maxSelectNum(5 - imagePaths.size())
            .spanCount(3)
            .showCamera(true)
            .forResult(23);

      } else {
        ToastUtils.showShort("最多只能选择5个文件");
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 23:
          List<LocalMedia> selectList = PictureSelector.obtainResult(data);
          if (selectList.size() > 0) {
            Iterator iterator = selectList.iterator();
            List<String> paths = new ArrayList<>();
            while (iterator.hasNext()) {
              LocalMedia media = (LocalMedia) iterator.next();
              if (media.getMimeType().startsWith("image")) {
                String path = media.getPath();
                if (!path.startsWith("content://")
                    && !path.startsWith("file://")) {
                  path = "file://" + path;
                }
                String imgPath = UriUtils.getFilePath(this, Uri.parse(path));
                paths.add(imgPath);
              }
            }
            // Picked paths are appended without a duplicate check, and the adapter is refreshed
            // only when the list is non-empty.
            imagePaths.addAll(paths);
            if (imagePaths.size() != 0) {
              adapter.replaceItems(imagePaths, false);
            }
          }
          break;
      }
    }
  }

  @OnClick(R.id.edtPhone)
  void editPhone() {

  }
}
