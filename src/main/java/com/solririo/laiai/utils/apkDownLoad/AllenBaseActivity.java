package com.solririo.laiai.utils.apkDownLoad;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * detail: 版本更新相关页面基类
 * <pre>
 *     页面本身没有布局, 创建时显示其弹窗 ({@link #showDefaultDialog()}),
 *     子类也可以改为显示自定义弹窗 ({@link #showCustomDialog()})
 * </pre>
 */
public abstract class AllenBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultDialog();
    }

    /**
     * 显示默认弹窗
     */
    public abstract void showDefaultDialog();

    /**
     * 显示自定义弹窗
     */
    public abstract void showCustomDialog();
}
