/*
 * Shows a bottom sheet where the user either takes a photo or picks one from the gallery, then
 * sends that image to UCrop for a square crop. A tap on either option builds a permission list. If
 * the permissions are missing, it shows a one-time explanation and asks for them through
 * XXPermissions. Once they are granted, it launches the camera or the picker through a launcher
 * registered in the constructor. The Activity Result API requires that registration before the
 * activity is started, so the dialog must be built early. The field mUri links the steps: it is
 * cleared before each choice, set to the camera's output file, or filled from the picker's result,
 * and then read when cropping starts.
 */
package com.evtanix.sports.customview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import cn.zennelia.base.utils.ToastUtil;
import cn.zennelia.base.widget.TipAlertDialog;

import com.blankj.utilcode.util.SPStaticUtils;
import com.evtanix.sports.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectorDialog extends BottomSheetDialog {
    private final Activity mContext;
    private final ActivityResultLauncher<Intent> mLauncher;
    private Uri mUri;
    private final int CAMERA_PERMISSION_TYPE = 1;
    private final int PHOTO_PERMISSION_TYPE = 2;

    public ImageSelectorDialog(ComponentActivity context) {
        super(context);
        this.mContext = context;
        // Camera and gallery results both return to handleGalleryResult, which uses mUri to tell
        // them apart.
        mLauncher = context.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleGalleryResult);
        View view = LayoutInflater.from(context).inflate(R.layout.photo_bottom_dialog, null);
        setContentView(view);
        view.findViewById(R.id.photo).setOnClickListener(v -> showDialog(CAMERA_PERMISSION_TYPE));

        view.findViewById(R.id.local_photo).setOnClickListener(v -> showDialog(PHOTO_PERMISSION_TYPE));
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }

    private void showDialog(int type) {
        // Clearing mUri stops a capture URI from an earlier camera attempt making a later gallery
        // result look like a camera result.
        mUri = null;
        List<String> permission = new ArrayList<>();
        if (type == CAMERA_PERMISSION_TYPE) {
            permission.add(Manifest.permission.CAMERA);
        } else {
            permission.add(Manifest.permission.READ_MEDIA_IMAGES);
            // Both gallery permissions are requested together, so that partial photo access is
            // part of the same request.
            permission.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        }
        if (XXPermissions.isGranted(mContext, permission)) {
            onPermissionGranted(permission);
        } else {
            showPrompt(permission);
        }
    }

    private void showPrompt(List<String> permissions) {
        // Only the first permission forms the key, so the gallery prompt is tracked under
        // READ_MEDIA_IMAGES. The default of true shows the prompt on first use.
        String SPKey = permissions.get(0);
        String onPermissionShowKey = "onPermissionShow_" + SPKey;
        boolean onPermissionShow = SPStaticUtils.getBoolean(onPermissionShowKey, true);
        if (onPermissionShow) {
            String message = permissions.contains(Manifest.permission.CAMERA) ? "此功能会使用相机拍照，用于上传服务器修改用户头像，需申请相机权限，是否继续？" : "此功能会使用相册照片，用于上传服务器修改用户头像，需申请照片权限，是否继续？";
            new TipsDialog(mContext).setTitle("温馨提示").setMessage(message).setRightButton("继续", -1, false, view -> {
                // The flag is saved only when the user taps continue. Closing the prompt any other
                // way shows it again next time.
                SPStaticUtils.put(onPermissionShowKey, false);
                setPermissions(permissions);
            }).build().show();
        } else {
            setPermissions(permissions);
        }
    }

    private void setPermissions(List<String> permissions) {
        XXPermissions.with(mContext).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                onPermissionGranted(permissions);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                ImageSelectorDialog.super.dismiss();
                String SPKey = permissions.get(0);
                String onDeniedKey = "onDenied_" + SPKey;
                // A settings dialog appears only if the denial is not permanent and the user has
                // not cancelled that dialog before. Otherwise a toast explains the denial.
                boolean onDenied = SPStaticUtils.getBoolean(onDeniedKey);
                if (!never && !onDenied) {
                    String message = permissions.contains(Manifest.permission.CAMERA) ? "不开启相机权限，无法拍照" : "不开启存储权限，无法访问相册";
                    // Cancel saves onDeniedKey so this dialog is not offered again, and 开启 opens
                    // the system permission page for these permissions.
                    new TipAlertDialog(mContext).setTitle("请开启权限").setMessage(message).setLeftButton("取消", -1, false, view -> SPStaticUtils.put(onDeniedKey, true)).setRightButton("开启", -1, false, view -> onNavigation(permissions)).build().show();
                } else {
                    ImageSelectorDialog.this.onPermissionDenied(permissions);
                }
            }
        });
    }

    private void onPermissionGranted(List<String> permissions) {
        Intent intent;
        if (permissions.contains(Manifest.permission.CAMERA)) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        // The camera writes to a new millisecond-named PNG in the app's external DCIM folder,
        // shared through the FileProvider authority. Because mUri is kept, the result handler
        // crops this file instead of reading the result's data.
        if (permissions.contains(Manifest.permission.CAMERA)) {
            File cameraFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM), System.currentTimeMillis() + ".png");
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mUri = FileProvider.getUriForFile(mContext, "com.evtanix.sports.fileprovider", cameraFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            intent = cameraIntent;
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        mLauncher.launch(intent);
        // The launcher is registered on the activity, so the result still arrives after this sheet
        // is dismissed.
        dismiss();
    }

    private void onPermissionDenied(List<String> permissions) {
        dismiss();
        ToastUtil.show(String.format("请先授予 %s 权限", permissions.contains(Manifest.permission.CAMERA) ? "相机" : "相册"));
    }

    private void onNavigation(List<String> permissions) {
        XXPermissions.startPermissionActivity(mContext, permissions, new OnPermissionPageCallback() {
            @Override
            public void onGranted() {
                onPermissionGranted(permissions);
            }

            @Override
            public void onDenied() {
                onPermissionDenied(permissions);
            }
        });
    }

    /**
     * Cancelled or failed results do nothing. A non-null mUri means the result came from the
     * camera, and otherwise the URI the picker returned is used.
     */
    private void handleGalleryResult(ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            if (mUri != null) {
                onCropImage();
            } else if (result.getData() != null && result.getData().getData() != null) {
                mUri = result.getData().getData();
                onCropImage();
            }
        }
    }

    private void onCropImage() {
        if (mUri == null) return;
        // The cropped output goes to a millisecond-named PNG in internal app storage.
        Uri destinationUri = Uri.fromFile(new File(mContext.getFilesDir(), System.currentTimeMillis() + ".png"));
        UCrop.Options options = new UCrop.Options();
        options.setStatusBarColor(Color.WHITE);
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setFreeStyleCropEnabled(true);
        options.setCompressionQuality(100);
        options.setCircleDimmedLayer(true);
        options.setShowCropGrid(false);
        // Together with the 1:1 aspect ratio below, this caps the crop result at 300×300 pixels.
        options.withMaxResultSize(300, 300);
        // Starting UCrop with the activity means the crop result is delivered to the host
        // activity, not to this dialog.
        UCrop.of(mUri, destinationUri).withAspectRatio(1f, 1f).withOptions(options).start(mContext);
    }
}
