/*
 * Shows the welcome screen and starts WelcomeLoadThread, which uses the database check and copy
 * methods here. The timer field holds the scheduled jump to the category list so it can be
 * cancelled. Back asks before exiting instead of closing at once.
 */
package com.taldarel.laugh;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Timer;

/**
 * 欢迎界面：首次启动时从assets复制数据库，然后跳转到分类列表
 */
public class WelcomeActivity extends Activity {
    /**
     * 复制数据库开始的时间，复制结束后为复制所用的时间
     */
    long startTime;
    /**
     * 跳转到分类界面的定时器
     */
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // 在后台加载数据
        new WelcomeLoadThread(this).start();
    }

    /**
     * 数据库文件是否已存在
     */
    boolean databaseExists() {
        // Same path that copyDatabaseFromAssets writes, inside the app's database directory.
        return getDatabasePath("jokes.db").exists();
    }

    /**
     * 将assets中的jokes.db复制到数据库目录
     */
    void copyDatabaseFromAssets() {
        try (InputStream in = getAssets().open("jokes.db")) {
            // The database directory may not exist on a first start. Files.copy without a replace
            // option throws FileAlreadyExistsException when the file exists, so callers check
            // databaseExists first.
            Files.createDirectories(getDatabasePath("jokes.db").getParentFile().toPath());
            Files.copy(in, getDatabasePath("jokes.db").toPath());
        } catch (IOException e) {
            // The method declares no checked exception, so failures reach the calling thread
            // unchecked.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * 按返回键时询问是否退出
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit, new ExitDialogClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * 退出后取消尚未执行的跳转
     */
    @Override
    protected void onDestroy() {
        // Null until the load thread assigns it, so an early destroy skips the cancel.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
