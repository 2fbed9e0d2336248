/*
 * Presents an available update and drives its download through the update library's prompter
 * proxy. onCreate fills in the version and notes, hides the close controls for forced updates, and
 * prepares a background-download button that stays hidden until a download has started.
 * startDownload asks the proxy to download and posts each progress, completion and error callback
 * onto the update button's view, so UI changes run on the main thread. mDownloading blocks a
 * second download and decides in dismiss whether the proxy is recycled.
 */
package com.evtanix.sports.update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtanix.sports.R;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.OnFileDownloadListener;
import com.xuexiang.xupdate.proxy.IPrompterProxy;

import java.io.File;
import java.util.Locale;

/**
 * 版本更新提示框（布局 dialog_update）：显示新版本号与更新内容，"立即更新"开始下载并显示进度，
 * 下载完成后交给 XUpdate 安装；强制更新时不能关闭，也不能转后台下载。
 */
public class UpdateDialog extends Dialog {

    private final UpdateEntity mUpdateEntity;
    private final IPrompterProxy mPrompterProxy;
    private final PromptEntity mPromptEntity;
    private TextView mBtnUpdate;
    private View mBtnBackground;
    /**
     * True from the first tap on the update button until completion or error. While it is true,
     * further taps are ignored and dismiss leaves the proxy alive.
     */
    private boolean mDownloading = false;

    public static UpdateDialog newInstance(@NonNull Context context, @NonNull UpdateEntity updateEntity,
                                           @NonNull IPrompterProxy prompterProxy, PromptEntity promptEntity) {
        return new UpdateDialog(context, updateEntity, prompterProxy, promptEntity);
    }

    private UpdateDialog(Context context, UpdateEntity updateEntity, IPrompterProxy prompterProxy, PromptEntity promptEntity) {
        super(context);
        mUpdateEntity = updateEntity;
        mPrompterProxy = prompterProxy;
        mPromptEntity = promptEntity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        boolean force = mUpdateEntity.isForce();
        // A forced update cannot be dismissed with back. Touching outside never dismisses,
        // whatever the flag.
        setCancelable(!force);
        setCanceledOnTouchOutside(false);

        TextView tvVersions = findViewById(R.id.tv_versions);
        if (tvVersions != null) {
            tvVersions.setText("V" + mUpdateEntity.getVersionName());
        }
        TextView tvInfo = findViewById(R.id.tv_update_info);
        if (tvInfo != null) {
            tvInfo.setText(mUpdateEntity.getUpdateContent());
        }
        View close = findViewById(R.id.iv_close);
        if (close != null) {
            close.setVisibility(force ? View.GONE : View.VISIBLE);
            close.setOnClickListener(v -> dismiss());
            View closeWord = findViewById(R.id.tv_closeWord);
            // The text label mirrors the icon's visibility and forwards its click, so both close
            // the dialog the same way.
            closeWord.setVisibility(close.getVisibility());
            closeWord.setOnClickListener(v -> close.performClick());
        }
        mBtnBackground = findViewById(R.id.btn_background_update);
        if (mBtnBackground != null) {
            // Background download is allowed only for an optional update whose prompt settings
            // support it; a null PromptEntity counts as not supported.
            boolean background = !force && mPromptEntity != null && mPromptEntity.isSupportBackgroundUpdate();
            mBtnBackground.setVisibility(View.GONE);
            // The decision is kept in the tag while the button starts hidden. onStart reads the
            // tag to show the button once the download is running.
            mBtnBackground.setTag(background);
            mBtnBackground.setOnClickListener(v -> {
                // Hands the running download to the library and closes the dialog. mDownloading is
                // still true at this point, so dismiss skips recycle.
                mPrompterProxy.backgroundDownload();
                dismiss();
            });
        }
        mBtnUpdate = findViewById(R.id.btn_update);
        if (mBtnUpdate != null) {
            mBtnUpdate.setOnClickListener(v -> startDownload());
        }
    }

    private void startDownload() {
        if (mDownloading) {
            return;
        }
        mDownloading = true;
        mPrompterProxy.startDownload(mUpdateEntity, new OnFileDownloadListener() {
            @Override
            public void onStart() {
                post(() -> {
                    setButtonText("下载中 0%");
                    if (mBtnBackground != null && Boolean.TRUE.equals(mBtnBackground.getTag())) {
                        mBtnBackground.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onProgress(float progress, long total) {
                // Progress arrives as a fraction: 0.4096 becomes Math.round(40.96) = 41, and the
                // button reads 下载中 41%.
                post(() -> setButtonText(String.format(Locale.getDefault(), "下载中 %d%%", Math.round(progress * 100))));
            }

            @Override
            public boolean onCompleted(File file) {
                post(() -> {
                    mDownloading = false;
                    setButtonText("立即安装");
                    // From here the button installs the downloaded file instead of downloading
                    // again. For a forced update the dialog stays open, showing this install
                    // button.
                    mBtnUpdate.setOnClickListener(v -> _XUpdate.startInstallApk(getContext(), file));
                    if (!mUpdateEntity.isForce()) {
                        dismiss();
                    }
                });
                return true;
            }

            @Override
            public void onError(Throwable throwable) {
                post(() -> {
                    // Clearing the flag lets the next tap on the same button start a fresh
                    // download.
                    mDownloading = false;
                    setButtonText("下载失败，点击重试");
                });
            }
        });
    }

    private void post(Runnable action) {
        // If there is no update button, there is no view to post to, and the action is dropped.
        if (mBtnUpdate != null) {
            mBtnUpdate.post(action);
        }
    }

    private void setButtonText(String text) {
        if (mBtnUpdate != null) {
            mBtnUpdate.setText(text);
        }
    }

    @Override
    public void dismiss() {
        if (!mDownloading) {
            // Recycle runs only when no download is in progress. That covers a plain close and the
            // dismiss that follows completion.
            mPrompterProxy.recycle();
        }
        super.dismiss();
    }
}
