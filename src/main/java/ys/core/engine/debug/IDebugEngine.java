package ys.core.engine.debug;

import androidx.fragment.app.FragmentActivity;

import okhttp3.OkHttpClient;

/**
 *
 * 调试引擎
 */
public interface IDebugEngine {

    /**
     * 调试工具
     *
     * @param activity FragmentActivity
     */
    void attachDebug(final FragmentActivity activity);

    /**
     * 文字水印提示
     */
    void environmentTips();

    /**
     * 取消调试
     *
     * @param activity FragmentActivity
     */
    void detachDebug(final FragmentActivity activity);

    /**
     * 设置 Debug 功能状态
     *
     * @param enabled boolean
     */
    void setDebugFunction(final boolean enabled);

    /**
     * 添加拦截器
     *
     * @param builder OkHttpClient.Builder
     */
    void addInterceptor(OkHttpClient.Builder builder,String key);
}
