/*
 * Gathers static helpers for the app's screens. They mask personal text, round and trim prices,
 * and turn millisecond spans and timestamp strings into display text. They also draw views, web
 * pages and QR codes into bitmaps and write them to the gallery, configure the image picker and
 * read its result, tint the status bar, and build SpanUtils label runs. Most methods catch their
 * own exceptions and return a fallback such as "", null, 0, -1 or 0.0. Shared state sits in static
 * fields: two DecimalFormat instances, the dimension cache filled by getDimensionInt, and the
 * sHeightMaps cache that calculateMaxHeight fills using getDimensionInt.
 */
package com.solririo.laiai.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sobot.chat.ZCSobotApi;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.AddressInfo;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.commodity.RecommendActivityBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.activity.laiailogin.LoginActivity;
import com.solririo.laiai.utils.preview.GlideEngine;
import com.solririo.laiai.utils.push.PushUtils;
import com.tencent.bugly.crashreport.CrashReport;

import dev.DevUtils;
import dev.base.DevVariable;
import dev.callback.DevCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.AppUtils;
import dev.utils.app.MediaStoreUtils;
import dev.utils.app.PathUtils;
import dev.utils.app.ProcessUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.UriUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.image.ImageUtils;
import dev.utils.app.logger.DevLogger;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.BigDecimalUtils;
import dev.utils.common.CloseUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.FileUtils;
import dev.utils.common.HttpURLConnectionUtils;
import dev.utils.common.NumberUtils;
import dev.utils.common.StringUtils;
import dev.utils.common.encrypt.MD5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import ys.core.YSCore;
import ys.core.bean.UserInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * The class is final and its constructor is private, so callers only reach it through static
 * members; the nested BD class groups the BigDecimal wrappers.
 */
public final class ProjectUtils {

    private ProjectUtils() {
    }

    // =

    /** 获取 RecyclerView 当前滑动的 y 值 */
    public static float getScrollY(RecyclerView recyclerView) {
        // The estimate assumes every item has the same height as the first visible one; with
        // position 3, height 100 and top -40 it gives 300 + 40 = 340. A layout manager other than
        // LinearLayoutManager, or no visible item (position -1, so view is null), throws and is
        // turned into 0.
        try {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            int position = layoutManager.findFirstVisibleItemPosition(); // item的位置
            View view = layoutManager.findViewByPosition(position); // item的位置的view
            return position * view.getHeight() - view.getTop(); // 二者相减
            // 核心，在于getTop()函数，把顶部的半截不可见的item算进来了（负数）
        } catch (Exception ex) {
            // Zero is also what a list at the very top returns, so callers can't tell failure from
            // an unscrolled list.
            return 0;
        }
    }

    /**
     * 把对应的敏感数据进行处理(姓名, 证件号, 邮箱, 手机号)
     * @param message
     */
    public static String convertDataSymbol(final int type, final String message) {
        // The mask character defaults to "*"; see the three-argument overload for the per-type
        // rules.
        return convertDataSymbol(type, message, "*");
    }

    /**
     * 把对应的敏感数据进行处理(姓名, 证件号, 邮箱, 手机号)
     * @param message aaaa1234321aaaa
     * @param symbol  *
     */
    public static String convertDataSymbol(final int type, final String message, final String symbol) {
        // Null or empty input skips all masking and returns "" at the end of the method.
        if (!TextUtils.isEmpty(message)) {
            try {
                StringBuffer temp = new StringBuffer();
                int length = message.length();
                // 检查对应数据的类型
                switch (type) {
                    // 姓名
                    case 1:
                        // 名字超过 1 大于 1 再进行拼接
                        if (length > 1) {
                            // A two-character name keeps its first character and masks the second,
                            // e.g. "ab" becomes "a*".
                            if (length == 2) { // 名字 2 个字
                                return message.substring(0, 1) + symbol;
                            } else {
                                temp.append(message.substring(0, 1));
                                // Longer names keep the first and last characters and mask length
                                // - 2 in between, e.g. a 4-character name gets two symbols in the
                                // middle.
                                for (int i = 0, max = (length - 2); i < max; i++) {
                                    temp.append(symbol);
                                }
                                return temp.append(message.substring(length - 1, length)).toString();
                            }
                        }
                        // A single-character name falls out of the switch and is returned unmasked
                        // by the final return message.
                        break;
                    // 保留前 4 位和后 4 位
                    case 2:
                        // Only values longer than 8 characters are masked; shorter ones fall
                        // through and are returned unchanged.
                        if (length > 8) {
                            temp.append(message.substring(0, 4));
                            // The middle is replaced by a fixed 12 symbols whatever its real
                            // length, so "aaaa1234321aaaa" (15 chars) becomes
                            // "aaaa************aaaa".
                            for (int i = 0; i < 12; i++) {
                                temp.append(symbol);
                            }
                            return temp.append(message.substring(length - 4, length)).toString();
                        }
                        break;
                    // 邮箱, 否则保留前 3 位和后 2 位
                    case 3:
                        // Values containing "@" are treated as e-mail addresses; anything else
                        // uses the keep-3-and-2 rule in the else branch.
                        if(message.contains("@") == true){
                            int index = message.indexOf("@");
                            if (index == 0) {
                                // An address starting with "@" has no local part to mask and is
                                // returned as is.
                                return message;
                            }
                            //取出邮箱的唯一昵称
                            String substringValue = message.substring(0, index);
                            // Local parts of 3 characters or fewer are returned unmasked; longer
                            // ones keep their first 3 characters.
                            if (substringValue.length() > 3) {
                                int count = substringValue.length() - 3;
                                StringBuffer stringBuffer = new StringBuffer();
                                String value_3 = message.substring(0, 3);
                                stringBuffer.append(value_3);
                                for (int i = 0; i < count; i++) {
                                    stringBuffer.append(symbol);
                                }
                                // substring(index) keeps the "@" itself together with the domain.
                                String domainPart = message.substring(index);
                                stringBuffer.append(domainPart);
                                return stringBuffer.toString();
                            }else{
                                return message;
                            }
                        }else{
                            // Non-e-mail values of 6 or more characters keep the first 3 and last
                            // 2 characters around a fixed 6 symbols, e.g. "13812345678" becomes
                            // "138******78".
                            if (length > 5) {
                                temp.append(message.substring(0, 3));
                                for (int i = 0; i < 6; i++) {
                                    temp.append(symbol);
                                }
                                return temp.append(message.substring(length - 2, length)).toString();
                            }
                        }
                        break;
                    default:
                        // Unknown type codes return "" rather than the original text.
                        return "";
                }
            } catch (Exception e) {
                // do nothing
            }
            // Reached when a type's length check fails or a substring throws, so the caller gets
            // the unmasked text back.
            return message;
        }
        return "";
    }

    // =

    /** 加载头像 */
    public static void loadHead(Context context, String url, ImageView imageView) {
        // A null context or view makes the call do nothing instead of reaching GlideUtils.
        if (context != null && imageView != null) {
            int placeholder = R.mipmap.avatar_big; // 加载默认头像
            GlideUtils.display(context, url, imageView, placeholder);
        }
    }

    /**
     * Same as the other loadHead overload but with a caller-chosen placeholder resource.
     */
    public static void loadHead(Context context, String url, ImageView imageView, int placeholder) {
        if (context != null && imageView != null) {
            GlideUtils.display(context, url, imageView, placeholder);
        }
    }

    // =

    /** 是否存在默认收货地址 */
    public static int isExistDefaultAddress(List<AddressInfo> addressList) {
        // A null list throws here; dealDefaultAddress guards against null and empty lists before
        // calling this.
        int addressSize = addressList.size();
        for (int ii = 0; ii < addressSize; ii++) {
            AddressInfo addressInfo = addressList.get(ii);
            if (addressInfo != null && addressInfo.isDefault) {
                // The first entry flagged as default wins; later defaults are ignored.
                return addressInfo.addressId;
            }
        }
        // -1 is the "no default" marker that dealDefaultAddress checks for.
        return -1;
    }

    /** 判断默认地址是否存在, 不存在则设置第一位为默认地址 */
    public static void dealDefaultAddress(List<AddressInfo> addressList) {
        if (addressList != null && addressList.size() != 0) {
            int addressId = ProjectUtils.isExistDefaultAddress(addressList);
            if (addressId == -1) { // 没有默认地址
                // 设置第一位为 默认地址
                try {
                    AddressInfo addressInfo = addressList.get(0);
                    // The local flag is set before the server call and isn't reset if the request
                    // fails, so the list shows a default even when the server wasn't updated.
                    addressInfo.isDefault = true; // 设置为默认

                    // 设置默认地址
                    HttpService.setDefault(addressInfo.addressId, new HoCallback<String>() {
                        @Override
                        public void handleSuccess(String msg, HoBaseResponse<String> result) {
                            DevLogger.d("设置默认地址成功");
                        }

                        @Override
                        public void onErrorResponse(String code, String msg) {
                            DevLogger.d("设置默认地址失败");
                        }
                    });
                } catch (Exception e) {
                }
            }
        }
    }

    // =

    /** 获取 Assets 目录文件内容 - 存储到字节 */
    public static byte[] readBytesFromAssets(String filePath) {
        // The context null check guards the later DevUtils.getContext() call, which reads the same
        // value.
        Context context = DevUtils.getContext();
        if (context == null) return null;
        if (TextUtils.isEmpty(filePath)) return null;
        InputStream inputStream = null;
        try {
            inputStream = DevUtils.getContext().getResources().getAssets().open(filePath);
            // The buffer is sized from available() and filled with a single read, so the result
            // holds what that one read returned.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return buffer;
        } catch (Exception e) {
            // On any failure the stream is closed quietly and null is returned, which
            // readStringFromAssets relies on.
            e.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ex) {
                }
            }
            return null;
        }
    }

    /** 获取 Assets 目录文件内容 - UTF-8 */
    public static String readStringFromAssets(String filePath) {
        // A null byte array from readBytesFromAssets makes the String constructor throw, which the
        // catch turns into null.
        try {
            return new String(readBytesFromAssets(filePath), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    // =

    /** 获取用户信息 */
    public static void getUserInfo() {
        // The request is asynchronous, so the caller returns before the stored user info changes;
        // errors are ignored.
        HttpService.loadUserInfo(new HoCallback<UserInfo>() {
            @Override
            public void handleSuccess(String msg, HoBaseResponse<UserInfo> result) {
                // Only a non-null response is stored, and a failure while storing is swallowed.
                if (result != null) {
                    try { // 存储对应信息
                        ProjectObjectUtils.refUserInfo(result.data);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onErrorResponse(String code, String msg) {
            }
        });
    }

    /**
     * Debug builds only: compares the device clock with a network time and warns when they differ
     * by 20 seconds or more.
     */
    public static void calcTime() {
        if (DevUtils.isDebug()) {
            HttpURLConnectionUtils.getNetTime(new HttpURLConnectionUtils.TimeCallback() {
                @Override
                public void onResponse(final long netTime) {
                    final long time = System.currentTimeMillis();
                    // A network time below 1 is treated as invalid and ignored.
                    if (netTime >= 1) {
                        long gap = Math.abs(time - netTime);
                        if (gap >= 20000L) {
                            // The gap is shown in whole seconds by integer division, e.g. 45300 ms
                            // is shown as 45.
                            ToastUtils.showLong("当前时间与网络时间不一致, 误差: " + gap / 1000 + "秒");
                        }
                    }
                }

                @Override
                public void onFail(Throwable e) {
                }
            });
        }
    }

    /** 保存文件到图库并删除本地 */
    public static void saveImageToGallery(File imgFile, boolean toast) {
        try { // 保存图片
            // The source file becomes a content Uri, and a new PNG entry is created under DCIM for
            // insertMedia to copy into.
            Uri uri = UriUtils.getUriForFile(imgFile);
            Uri mUri = MediaStoreUtils.createImageUri("image/png", Environment.DIRECTORY_DCIM);
            boolean result = MediaStoreUtils.insertMedia(mUri, uri);
            if (result) {
                if (toast) {
                    ToastUtils.showLong("保存成功");
                }
            }
            // The media store is notified with the source file's Uri, not the new gallery entry.
            MediaStoreUtils.notifyMediaStore(uri);
            // The local file is deleted on both the success and the failure path, so callers must
            // not reuse it afterwards.
            imgFile.delete(); // 删除缓存图片
        } catch (Exception e) {
            e.printStackTrace();
            imgFile.delete(); // 删除缓存图片
            if (toast) {
                ToastUtils.showLong("保存失败");
            }
        }
    }

    /** 保存位图到系统并获取 Uri 信息 */
    public static void saveImageToGallery(Bitmap bitmap, boolean toast) {
        // Delegates with quality 100.
        saveImageToGallery(bitmap, toast, 100);
    }

    public static Uri saveImageToGallery(Bitmap bitmap, boolean toast, int quality) {
        // A null Uri means no gallery entry could be created; the method returns null without
        // writing or showing a toast.
        Uri mUri = MediaStoreUtils.createImageUri("image/png", Environment.DIRECTORY_DCIM);
        if (mUri == null) return null;
        OutputStream outputStream = null;
        try { // 保存图片
            outputStream = ResourceUtils.openOutputStream(mUri);
            // PNG is lossless, and Android ignores the quality argument for it, so quality has no
            // effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);

            if (toast) {
                ToastUtils.showLong("保存成功");
            }
            // The returned Uri points to the new gallery entry and is returned even when the write
            // failed, so a non-null result doesn't prove the image was saved.
            MediaStoreUtils.notifyMediaStore(mUri);
        } catch (Exception e) {
            if (toast) {
                ToastUtils.showLong("保存失败");
            }
        } finally {
            // The stream is closed on every path, including when opening it threw and it is still
            // null.
            CloseUtils.closeIOQuietly(outputStream);
        }
        return mUri;
    }

    /** 保存位图到系统并获取 Uri 信息 */
    public static Uri saveImageToGallery(Bitmap bitmap) {
        // Same flow as the quality overload, with quality 100 and toasts that are always shown and
        // worded for a saved QR code.
        Uri mUri = MediaStoreUtils.createImageUri("image/png", Environment.DIRECTORY_DCIM);
        if (mUri == null) return null;
        OutputStream outputStream = null;
        try { // 保存图片
            outputStream = ResourceUtils.openOutputStream(mUri);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

            ToastUtils.showLong("二维码已保存到相册");
            MediaStoreUtils.notifyMediaStore(mUri);
        } catch (Exception e) {
            ToastUtils.showLong("保存失败");
        } finally {
            CloseUtils.closeIOQuietly(outputStream);
        }
        return mUri;
    }

    // ==

    /**
     * 复制内容到剪切板
     * @param context 上下文
     * @param indent  内容
     * @param tips    toast
     */
    public static void copyText(Context context, String indent, String tips) {
        // An empty text returns early with no toast, and any exception, such as a null context, is
        // swallowed.
        try {
            if (TextUtils.isEmpty(indent)) return;
            // API 23 and above use the content ClipboardManager with a ClipData labelled "text";
            // older versions use the legacy text ClipboardManager.
            if (Build.VERSION.SDK_INT >= 23) {
                ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setPrimaryClip(ClipData.newPlainText("text", indent));
                if (!TextUtils.isEmpty(tips)) {
                    ToastUtils.showShort(tips);
                }
            } else {
                android.text.ClipboardManager clip = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setText(indent);
                if (!TextUtils.isEmpty(tips)) {
                    ToastUtils.showShort(tips);
                }
            }
        } catch (Exception e) {
        }
    }

    // =

    private static DecimalFormat df = new DecimalFormat("#####0.00"); // 此处可以根据精度不同修改

    /** 格式化Double数据 */
    public static String formatDoubleData(double data) {
        // If rounding throws, dataR stays 0 and "0" is returned.
        double dataR = 0;
        try {
            // new BigDecimal(double) uses the exact binary value, so 2.675 (stored as 2.67499...)
            // rounds to 2.67 here, while round() below, which goes through Double.toString, gives
            // 2.68.
            BigDecimal bg = new BigDecimal(data);
            dataR = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Trailing zeros are then removed, e.g. 3.10 becomes "3.1" and 5.00 becomes "5".
        return subZeroAndDot(dataR);
    }

    /**
     * Uses the shared df pattern: at least one integer digit and exactly two decimals, e.g. 3
     * becomes "3.00" and 0.5 becomes "0.50".
     */
    public static String formatDouble(double data) {
        return df.format(data);
    }

    /**
     * 放大字体
     */

    public static SpannableString changTextSize(String text, int sort, int size, float increment) {
        // The span covers characters from sort (inclusive) to size (exclusive), so "¥99" with 1, 3
        // and 1.5 enlarges "99" by half; indices outside the text make setSpan throw.
        SpannableString displayText = new SpannableString(text);
        displayText.setSpan(new RelativeSizeSpan(increment), sort, size,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return displayText;
    }

    /** 去除多余的 0 和 . */
    public static String subZeroAndDot(double data) {
        // String.valueOf(double) always has a dot, so 12.0 is trimmed to "12".
        return subZeroAndDot(String.valueOf(data));
    }

    /** 去除多余的 0 和 . */
    public static String subZeroAndDot(int data) {
        // An int string has no dot, so it is returned unchanged; "100" keeps its zeros.
        return subZeroAndDot(String.valueOf(data));
    }

    /** 去除多余的 0 和 . */
    public static String subZeroAndDot(String data) {
        try {
            // Trimming only runs when a dot appears after the first character, so integers like
            // "100" keep their zeros.
            if (data.indexOf(".") > 0) {
                // 去掉多余的0
                data = data.replaceAll("0+?$", "");
                // 如最后一位是.则去掉
                data = data.replaceAll("[.]$", "");
            }
            // Trailing zeros anchored at the end are removed, then a bare trailing dot: "12.50"
            // becomes "12.5" and "12.00" becomes "12".
            return data;
        } catch (Exception e) {
            e.printStackTrace();
            // A null argument makes indexOf throw, which is reported as "".
            return "";
        }
    }


    /**
     * 格式化价格
     * @param price
     */

    public static String taskFormatPrice(double price){
        // Rounds half-up to two decimals, then strips zeros: 12.345 gives "12.35" and 10.0 gives
        // "10".
        return subZeroAndDot(round(price, 2));
    }

    /**
     * 按指定小数位数四舍五入
     * @param value 数值
     * @param scale 保留小数位数
     */
    public static double round(double value, int scale) {
        // A negative scale returns 0 instead of rounding.
        if (scale < 0) return 0;
        // Going through Double.toString rounds the printed decimal, so 1.005 with scale 2 gives
        // 1.01.
        BigDecimal b = new BigDecimal(Double.toString(value));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one with a scale and HALF_UP is how the value is rounded to scale decimals.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 设置状态栏字体图标颜色
     * @param window 给状态栏设置颜色的 Window，
     * @param dark   true 为黑色字体图标，false 清除黑色字体图标。
     */
    public static void setStatusBarLightMode(Window window, boolean dark) {
        // All three strategies run in turn; each vendor helper fails quietly when its hidden class
        // or fields are missing. The system one doesn't read dark and applies the light-status-bar
        // flag on every call.
        setSystemStatusBarLightMode(window);
        setMIUIStatusBarLightMode(window, dark);
        setFlymeStatusBarLightMode(window, dark);
    }

    private static boolean setMIUIStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                // The nested LayoutParams class and its flag constant are found by name; if the
                // class is absent, the exception is swallowed and false is returned.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                // setExtraFlags takes a value and a mask: passing the flag as both sets it, while
                // 0 with the flag as mask clears only that bit.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    private static boolean setFlymeStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are looked up on the platform WindowManager.LayoutParams class by
                // name and made accessible before reading.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit comes from a static field (read with a null receiver); the current flags
                // come from this window's attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // OR sets the bit and AND-NOT clears it, leaving other bits alone: value
                    // 0b0100 with bit 0b0010 becomes 0b0110 when dark and stays 0b0100 when not.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The LayoutParams object is changed through reflection and has to be written back
                // with setAttributes for the window to apply it.
                window.setAttributes(lp);
                result = true;
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    private static void setSystemStatusBarLightMode(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN lets content draw behind the status bar, and setSystemUiVisibility
            // replaces any flags set on the decor view before.
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
    }

    /** 生成二维码 */
    public static String createQRImage(String content, int widthPix, int heightPix, Bitmap logoBm, String path) {
        try {
            // Null or empty content returns null before any encoding.
            if (content == null || "".equals(content)) {
                return null;
            }
            // 编码参数
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            // 文字编码
            QRCodeWriter writer = new QRCodeWriter();
            // Encoding uses the hints already in hst at this point, which at this step contains
            // only the UTF-8 character set.
            BitMatrix bm = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);

            //指定二维码的边界的宽度 取值范围0~4
            hst.put(EncodeHintType.MARGIN, 1);

            // Pixels are stored row by row, so (x, y) maps to y * widthPix + x; in a 200-wide
            // image (5, 2) is index 405. Set modules become opaque black and others opaque white.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bm.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null) {
                bitmap = addLogo(bitmap, logoBm);
            }
            File file = null;
            try {
                // 检查sd卡
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File sdDir = null;
                    // 默认的sd卡位置
                    sdDir = Environment.getExternalStorageDirectory();
                    File dir = new File(sdDir + "/" + path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // 存储文件名称
                    long data = new Date().getTime();
                    // The file name is the current time in milliseconds, so each call writes a new
                    // file under the given sub-directory.
                    file = new File(sdDir + "/" + path + "/" + data + ".jpg");
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file != null && bitmap != null) {
                // Returns the absolute path only when JPEG compression at quality 90 reports
                // success; any other outcome or exception ends in null.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(file.getAbsolutePath()))) {
                    // 成功后会生产一个二维码图片存入指定目录下
                    return file.getAbsolutePath();
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /** 创建二维码Bitmap */
    public static Bitmap createQRImageBitmap(String content, int widthPix, int heightPix, Bitmap logoBm) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }

            // 编码参数
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Margin 4 is passed to the encoder here, unlike createQRImage; it sets the quiet-zone
            // width around the code.
            hst.put(EncodeHintType.MARGIN, 4);//指定二维码的边界的宽度 取值范围0~4

            // 文字编码
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bm = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);

            // Same black-and-white row-major conversion as createQRImage, but the bitmap is
            // returned instead of being written to a file.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bm.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null) {
                bitmap = addLogo(bitmap, logoBm);
            }
            return bitmap;
        } catch (Exception e) {
            // Any failure, including an encoder exception, gives null rather than a partial
            // bitmap.
            return null;
        }
    }

    /** 在二维码中间添加Logo图案 */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        // A null source yields null and a null logo returns the source unchanged.
        if (src == null) {
            return null;
        }
        if (logo == null) {
            return src;
        }
        // 获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        Bitmap mBitmap = null;

        // A source with zero width or height leaves mBitmap null, so null is returned; a logo with
        // zero size returns the source as is.
        if (srcWidth != 0 && srcHeight != 0) {
            if (logoWidth != 0 && logoHeight != 0) {
                //logo最大能占到整个图片的 1/5
                float scaleFactor = srcWidth * 1.0f / 5 / logoWidth;
                // The code is drawn first onto a new canvas; then the canvas is scaled about the
                // image centre, so the logo drawn at the centred position stays centred. In the
                // 500/50 example, 225..275 maps to 200..300.
                mBitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = null;
                try {
                    canvas = new Canvas(mBitmap);
                    //画原始图片
                    canvas.drawBitmap(src, 0, 0, null);
                    //放大画布
                    canvas.scale(scaleFactor, scaleFactor, srcWidth / 2, srcHeight / 2);
                    //画Logo
                    canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);

                    canvas.save();
                    canvas.restore();
                } catch (Exception e) {
                    mBitmap = null;
                }
            } else {
                mBitmap = src;
            }
        }
        return mBitmap;
    }

    // ==

    /** 打开相册选择 (默认不裁剪) */
    public static void openGallery(Activity activity, boolean isCamera, int requestCode) {
        // Single-image picker: one image exactly, a 4-column grid, compression for images above
        // 1024 KB and a 1:1 crop ratio; the result arrives in onActivityResult with requestCode
        // and can be read with getSinglePath.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true) // 是否OpenWeChat样式
                .isAndroidQTransform(true) // 适配Android Q
                .maxSelectNum(1) // 最大选择图片数量
                .minSelectNum(1) // 最小选择图片数量
                .imageSpanCount(4) // 每行显示图片数
                .isCamera(isCamera) // 是否需要拍照
                .selectionMode(PictureConfig.SINGLE) // 单选
                .isPreviewVideo(false) // 是否预览视频
                .isCompress(true) // 是否压缩图片
                .minimumCompressSize(1024) // 图片压缩size>1024kb
                .isMaxSelectEnabledMask(true) // 是否显示蒙层
                .withAspectRatio(1, 1) // 裁剪时的宽高比
                .isPreviewEggs(true) // 预览图片时裁剪、压缩是否有效
                .synOrAsy(true) // 压缩图片或裁剪同步异步
                .forResult(requestCode); // 结果回调onActivityResult code
    }

    /** 打开相册选择 - 支持图片数量控制 */
    public static void openGallery(Activity activity, int requestCode, int selectCount, List<LocalMedia> selectedList, boolean isCamera) {
        // Delegates with a compression threshold of 1024 KB.
        openGallery(activity, requestCode, selectCount, selectedList, isCamera, 1024);
    }

    /** 打开相册选择 - 支持图片数量控制 */
    public static void openGallery(Activity activity, int requestCode, int selectCount, List<LocalMedia> selectedList, boolean isCamera, int minimumCompressSize) {
        // Multi-select picker: up to selectCount images, with selectedList pre-checked, a 3-column
        // grid and compression above minimumCompressSize KB.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .minSelectNum(1) // 最小选择图片数量
                .maxSelectNum(selectCount) // 最大选择图片数量
                .isAndroidQTransform(true) // 适配Android Q
                .imageSpanCount(3) // 每行显示图片数
                .selectionData(selectedList) // 已选择的图片
                .selectionMode(PictureConfig.MULTIPLE) // 多选
                .isCamera(isCamera) // 是否需要拍照
                .isCompress(true) // 是否压缩图片
                .minimumCompressSize(minimumCompressSize) // 图片压缩 size < 1024kb
                .forResult(requestCode); // 结果回调code
    }

    /** 解析对应Result */
    public static String getSinglePath(Intent data) {
        if (data != null) {
            // Only the first selected item is read, so this suits the single-select picker.
            List<LocalMedia> tmpList = PictureSelector.obtainMultipleResult(data);
            if (tmpList.size() != 0) {
                LocalMedia media = tmpList.get(0);
                // Paths are picked by priority: compressed copy, then cropped copy, then on API 29
                // and above the Android Q copy, else the real path.
                if (media.isCompressed()) {
                    return media.getCompressPath();
                } else if (media.isCut()) {
                    return media.getCutPath();
                } else if (Build.VERSION.SDK_INT >= 29) {
                    return media.getAndroidQToPath();
                } else {
                    return media.getRealPath();
                }
            }
        }
        // A null intent or an empty selection gives "".
        return "";
    }

    // =

    /** 截取 WebView 快照（webView 长截图） */
    public static Bitmap shotWebView(WebView view) {
        Bitmap bitmap = null;
        try {
            // On API 21 and above the visible WebView is drawn into a bitmap whose height follows
            // the scaled content height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                float scale = view.getScale(); //webView缩放比例

                // Height is content height × scale rounded by adding 0.5, capped at 3168 px: 1000
                // × 1.5 gives 1500, while 2000 × 2.0 (4000.5) is cut to 3168.
                if (view.getContentHeight() * scale + 0.5 < 3168) {
                    bitmap = Bitmap.createBitmap(view.getWidth(), (int) (view.getContentHeight() * scale + 0.5), Bitmap.Config.ARGB_8888);
                } else {
                    bitmap = Bitmap.createBitmap(view.getWidth(), 3168, Bitmap.Config.ARGB_8888);
                }

                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
            } else {
                // Before API 21 the whole page is recorded with capturePicture; a zero-sized
                // picture leaves bitmap null.
                Picture picture = view.capturePicture();
                int width = picture.getWidth();
                int height = picture.getHeight();
                if (width > 0 && height > 0) {
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    picture.draw(canvas);
                }
            }
        } catch (OutOfMemoryError e) {
        }
        // Running out of memory is caught, so the result can be null and callers must check it.
        return bitmap;
    }

    /**
     * The view is first laid out at screen size, then measured with an exact width and a height of
     * at most the given value, then laid out at the measured size. The bitmap size follows the
     * measured layout, not the height argument.
     */
    public static Bitmap getShareDrawable(final View viewLayout, final int width, final int height) {
        // 让控件重新测量,布局
        // 宽高通过View.MeasureSpec.makeMeasureSpec方法传入
        viewLayout.layout(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        // The width is forced exactly and the height may grow up to the given value, so a short
        // layout gives a shorter bitmap.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        viewLayout.measure(widthSpec, heightSpec);
        viewLayout.layout(0, 0, viewLayout.getMeasuredWidth(), viewLayout.getMeasuredHeight());

        //设置开启图片缓存
        viewLayout.setDrawingCacheEnabled(true);
        //设置图片质量
        viewLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        //设置元素默认背景
        viewLayout.setDrawingCacheBackgroundColor(Color.WHITE);
        int overallWidth = viewLayout.getWidth();
        int overallHeight = viewLayout.getHeight();
        // RGB_565 has no alpha channel, so any transparency in the layout is lost in the image.
        final Bitmap bitmap = Bitmap.createBitmap(overallWidth, overallHeight, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        // The view is laid out again at its measured size right before it is drawn into the
        // canvas.
        viewLayout.layout(0, 0, overallWidth, overallHeight);
        viewLayout.draw(canvas);
        viewLayout.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /** 生成图片 - 有任何 View 转 Bitmap */
    public static Bitmap getViewDrawable(View view) {
        // The view must already be laid out: a width or height of 0 makes Bitmap.createBitmap
        // throw IllegalArgumentException.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // 设置图片质量
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        // The bitmap uses the view's current on-screen size and the RGB_565 format without alpha.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Unlike getShareDrawable, both sides are measured EXACTLY, so the bitmap is exactly width ×
     * height.
     */
    public static Bitmap getDrawable(View v, int width, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //设置Bitmap背景为白色，默认为Color.TRANSPARENT
        canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return bitmap;
    }

    // =

    /** 初始化状态栏 */
    public static void initStatusBar(Activity mActivity, int statusBarViewId) {
        // Looks up the view by id and makes it visible before sizing it.
        initStatusBar(ViewUtils.findViewById(mActivity, statusBarViewId), View.VISIBLE);
    }

    /** 初始化状态栏 */
    public static void initStatusBar(View statusBarView) {
        initStatusBar(statusBarView, View.VISIBLE);
    }

    /** 初始化状态栏 */
    public static void initStatusBar(View statusBarView, int visibility) {
        // Any failure, such as a null view or one without layout params, is swallowed and leaves
        // the view as it was.
        try {
            statusBarView.setVisibility(visibility);
            // 设置状态栏高度
            int statusHeight = ScreenUtils.getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            // The placeholder view's height is set to the system status bar height, so content
            // below starts under the bar.
            layoutParams.height = statusHeight;
            statusBarView.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }
    }

    /** 给 View 设置点击事件并自动查找 ID */
    public static void setOnClick(Activity activity, View.OnClickListener listener, int... viewIDS) {
        // A null activity, listener or id array makes the call do nothing.
        if (activity != null && listener != null && viewIDS != null) {
            for (int viewID : viewIDS) {
                try {
                    // An id not found in the layout throws on the next line; the exception is
                    // caught, so that id is skipped and the loop goes on.
                    View view = ViewUtils.findViewById(activity, viewID);
                    view.setOnClickListener(listener);
                } catch (Exception e) {
                }
            }
        }
    }

    /** 获取截屏生成一张图 */
    public static Bitmap creatViewPic(View view) {
        // The view is drawn, compressed to JPEG at quality 70 and decoded back as RGB_565, so the
        // result is a lossy copy that uses less memory than ARGB_8888.
        Bitmap mbitmap = getViewDrawable(view);
        byte[] data = ImageUtils.bitmapToByte(mbitmap, 70, Bitmap.CompressFormat.JPEG);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return ImageUtils.decodeByteArray(data, options);
    }

    /** 截取字符串多少字, 多余用 suffix 显示, 不存在不显示 */
    public static String getFlOperateStr(String str, int maxNumber, String suffix) {
        // Null, empty and whitespace-only strings all give "".
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            if (TextUtils.isEmpty(str.trim())) {
                return "";
            }
            // The length check uses the trimmed text but the cut uses the original; " ab " with
            // max 4 is returned with its spaces.
            if (str.trim().length() <= maxNumber) {
                return str;
            } else {
                if (TextUtils.isEmpty(suffix)) {
                    return str.substring(0, maxNumber);
                } else {
                    // E.g. "abcdef" with max 4 and suffix "..." gives "abcd..."; a negative max
                    // makes substring throw, and the catch turns it into "".
                    return str.substring(0, maxNumber) + suffix;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // =
    private static DecimalFormat df2 = new DecimalFormat("#####0.0"); // 此处可以根据精度不同修改


    /**  0.0 */
    public static String formatDouble2(double data) {
        // Uses df2: one decimal and at least one integer digit, so 3 gives "3.0".
        return df2.format(data);
    }


    /**
     * 根据图片地址MD5本地文件地址
     * @param fileUrl
     */
    public static String getImageUrlMD5(String fileUrl) {
        // Derives a cache file name from the URL's file-name part, hashed with MD5 so different
        // URLs don't collide on disk.
        String urlFileName = FileUtils.getFileName(fileUrl);
        String md5FileName;
        // Names that FileUtils doesn't treat as an image format get the hash plus a ".jpg"
        // extension.
        if (!FileUtils.isImageFormats(urlFileName)) { // 不是图片格式
            md5FileName = MD5Utils.md5(urlFileName) + ".jpg";
        } else {
            String fileSuffix = FileUtils.getFileSuffix(urlFileName);
            // The suffix alone is checked again on a dummy name; when that check fails, the
            // original name is kept without hashing.
            if (FileUtils.isImageFormats("temp." + fileSuffix)) {
                md5FileName = MD5Utils.md5(urlFileName) + "." + fileSuffix;
            } else {
                md5FileName = urlFileName;
            }
        }
        return md5FileName;
    }

    private static final int seconds_of_1day = 24 * 60 * 60;// 一天有多少秒==

    /** 时间格式化工具 */
    public static String stringForTime(int timeMs) {
        // Only values between 0 and one day exclusive are formatted; zero, negative and
        // whole-day-or-longer values give "00:00".
        if (timeMs <= 0 || timeMs >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }

        // 3725000 ms gives 3725 s: 1 hour, 2 minutes, 5 seconds.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        // Hours appear only when non-zero and aren't padded: 3725000 ms gives "1:02:05" and 65000
        // ms gives "01:05".
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /** 剩余时间日期格式化 */
    public static String timeFormatForFans(long lastTime) {
        // Zero or negative time left gives "".
        if (lastTime <= 0) {
            return "";
        }

        // The array is read as days, hours, minutes and seconds at indices 0 to 3, which is how
        // the labels below use it.
        int[] times = DateUtils.millisToTimeArrays(lastTime);

        StringBuilder sb = new StringBuilder();
        sb.append("还有 ");
        // The day part is only added when at least one full day remains.
        if (times[0] >= 1) {
            sb.append(times[0] + "天 ");
        }

        // Hours, minutes and seconds pass through NumberUtils.addZero and are joined with colons
        // before the fixed closing text.
        sb.append(NumberUtils.addZero(times[1]));
        sb.append(":");
        sb.append(NumberUtils.addZero(times[2]));
        sb.append(":");
        sb.append(NumberUtils.addZero(times[3]));
        sb.append(" 活动即将开始");

        return sb.toString();
    }

    /**
     * Output patterns used by the date helpers below; mmdd and MMdd differ only in letter case,
     * and yyyyMMddHHmmss is also the input pattern of convertTime.
     */
    public static final String mmdd = "MM.dd";
    public static final String MMdd = "MM月dd日";
    public static final String yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss";
    public static final String yyyyMMdd2 = "yyyy/MM/dd";

    /**
     * 转换时间数据 String
     * @param data 需要转换的数据
     * @return 返回需要转换成某种固定的格式日期
     */
    public static String convertTime(String data) {
        // 创建目标转换数据
        if (data != null) {
            // Re-formats a "yyyy-MM-dd HH:mm:ss" string as "yyyy.MM.dd"; a null result means
            // parsing failed.
            String result = DateUtils.parseString(data, yyyyMMddHHmmss, "yyyy.MM.dd");
            if (result != null) return result;
        }
        // On null or unparsable input the value goes through StringUtils.checkValue instead.
        return StringUtils.checkValue(data);
    }

    // =

    public static SpanUtils appendNameICON(SpanUtils spanUtils, int type) {
        // Delegates with the trailing space turned on.
        return appendNameICON(spanUtils, type, true);
    }



    /**
     * 有关跨境购买的标签
     * @param isIntcome 是否跨境购买
     */
    public static SpanUtils createGlobalPurchase(boolean isIntcome){
        // An empty SpanUtils comes back when isIntcome is false, so callers can keep appending
        // either way.
        SpanUtils spanUtils = new SpanUtils();
        if (isIntcome) {
            spanUtils.appendImage(R.drawable.lable_oversean, SpanUtils.ALIGN_CENTER);
            spanUtils.append(" ");
        }
        return spanUtils;
    }

    /** 是否是新人专享商品 */
    public static SpanUtils appendNewPeopleICON(SpanUtils spanUtils, boolean isInsterest) {
        // When the flag is false the builder is returned untouched.
        if (isInsterest) {
            spanUtils.appendImage(R.drawable.sign_newsgroup, SpanUtils.ALIGN_CENTER);
            spanUtils.append(" ");
        }
        return spanUtils;
    }

    /** 在名字前面添加带图的图标 */
    public static SpanUtils appendNameICON(SpanUtils spanUtils, int type, boolean hasSpace) {
        // Codes 0, 1, 3, 4 and 5 each add one icon; any other code, including 2, adds nothing.
        // Each case ends in break, so only one icon is added per call.
        switch (type) {
            case 0: { // 自营

                spanUtils.appendImage(R.drawable.lable_zy, SpanUtils.ALIGN_CENTER);
                if (hasSpace) {
                    spanUtils.append(" ");
                }
            }
            break;
            case 1: { // 海外

                spanUtils.appendImage(R.drawable.label_waicang, SpanUtils.ALIGN_CENTER);
                if (hasSpace) {
                    spanUtils.append(" ");
                }
            }
            break;
            case 3: {

                spanUtils.appendImage(R.drawable.lable_zypp, SpanUtils.ALIGN_CENTER);
                if (hasSpace) {
                    spanUtils.append(" ");
                }
            }
            break;
            case 4: {

                spanUtils.appendImage(R.drawable.label_jx, SpanUtils.ALIGN_CENTER);
                if (hasSpace) {
                    spanUtils.append(" ");
                }
            }
            break;
            case 5: {   //盟店
                spanUtils.appendImage(R.drawable.label_mengdian, SpanUtils.ALIGN_CENTER);
                if (hasSpace) {
                    spanUtils.append(" ");
                }
            }
        }
        return spanUtils;
    }

    // =

    /** 转换图片 -- 通用 */
    public static void convertImageFormat(final String url, final String name, final DevCallback<String> callback) {
        // A null url throws here; the check is case-insensitive, so ".JPG" also counts.
        String lowerUrl = url.toLowerCase();
        if (lowerUrl.endsWith(".jpg") || lowerUrl.endsWith(".png") || lowerUrl.endsWith(".jpeg")) {
            // Already-supported formats call back right away on the calling thread with the
            // original URL.
            callback.callback(url);
        } else {
            // Other formats are loaded as a bitmap and re-saved as PNG; the callback then runs
            // later from Glide. If the load itself fails, onLoadFailed isn't overridden, so the
            // callback isn't called.
            Glide.with(DevUtils.getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    try {
                        // The file is named by the caller's name under the app's external files
                        // directory; any existing file is deleted first so the new image replaces
                        // it.
                        String saveFilePath = PathUtils.getAppExternal().getAppFilesPath(name);
                        FileUtils.deleteFile(saveFilePath);
                        // PNG is lossless, so the quality value 50 doesn't change the output.
                        ImageUtils.saveBitmapToSDCard(resource, saveFilePath, Bitmap.CompressFormat.PNG, 50);
                        callback.callback(saveFilePath);
                    } catch (Throwable throwable) {
                        // A failure while saving calls back with null, so callbacks must handle a
                        // null path.
                        callback.callback(null);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    // =

    private static final int DEFAULT_HEIGHT = -1;

    /**
     * Public, static and unsynchronised: heights stay cached for the life of the process under
     * caller-chosen keys.
     */
    public static HashMap<Integer, Integer> sHeightMaps = new HashMap<>();


    /** 根据 RecommendActivityBean 数组计算出最大的高度 */
    public static int calculateMaxHeight(List<RecommendActivityBean.ListBean> activityBeans, int key) {
        if (CollectionUtils.isNotEmpty(activityBeans)) {
            // A stored height for key is reused even if activityBeans has changed. Only an entry equal to
            // DEFAULT_HEIGHT forces recalculation, and entries stay in the static map until
            // removed from sHeightMaps.
            if (sHeightMaps.containsKey(key)) {
                // A stored null converts to DEFAULT_HEIGHT and so counts as missing.
                int height = ConvertUtils.toInt(sHeightMaps.get(key), DEFAULT_HEIGHT);
                if (height != DEFAULT_HEIGHT) {
                    return height;
                }
            }

            // The height is a base of dimension x96 plus x185 for each non-null bean plus x345 for
            // each bean with products; two beans, one with products, give x96 + 2·x185 + x345.
            int maxHeight = ProjectUtils.getDimensionInt(96);
            for (RecommendActivityBean.ListBean activityBean : activityBeans) {
                if (activityBean != null) {
                    maxHeight += ProjectUtils.getDimensionInt(185);
                    // 主体
                    if (CollectionUtils.isNotEmpty(activityBean.productList)) {
                        maxHeight += ProjectUtils.getDimensionInt(345);
                    }
                }
            }

            // The result is stored under key, so later calls with the same key return it without
            // reading the list.
            sHeightMaps.put(key, maxHeight);
            // 记录某个最大高度
            DevLogger.dTag("calculateMaxHeight", "底图 View height: %s", maxHeight);
            return maxHeight;
        }
        // An empty or null list returns -1 and leaves the cache untouched.
        return -1;
    }

    /** 圆角 - 单位 dp */
    public static int getRadius(int radius) {
        // Same lookup as getDimensionInt; the dp in the name doesn't change which resource is
        // used.
        return getDimensionInt(radius);
    }

    /**
     * Cache keyed by the decimal string of the requested size, shared by all dimension helpers.
     */
    private static DevVariable<String, Integer> mDimensionVariable = new DevVariable<>(); // 尺寸变量

    /** 适配字体大小 - 单位 sp */
    public static int getFontSize(int size) {
        // Same lookup as getDimensionInt; the sp in the name doesn't change which resource is
        // used.
        return getDimensionInt(size);
    }

    /** 根据 dp 获取dimen -- 使用变量缓存 */
    public static int getDimensionInt(int size) {
        // Once a size is cached, the resource isn't read again for the life of the process.
        String key = String.valueOf(size);
        if (mDimensionVariable.isVariable(key)) {
            return mDimensionVariable.getVariableValue(key);
        }
        // The resource name is "x" plus the number, so getDimensionInt(96) reads the dimension
        // named "x96"; whatever ResourceUtils returns, even for a missing name, is cached.
        String id = "x" + size;
        int result = ResourceUtils.getDimensionInt(id);
        mDimensionVariable.putVariable(key, result);
        return result;
    }

    // =

    /** 优惠劵抵扣文案 */
    public static SpannableStringBuilder couponDiscount(CouponBean couponBean, int value) {
        SpanUtils spanUtils = new SpanUtils();

        // Type 12 returns fixed text and skips the coupon-type switch.
        if(couponBean.type == 12){
            return spanUtils.append("兑换券").create();
        }

        switch (couponBean.couponType) { // 优惠券类型（0满减 1立减 2折扣 3赠送礼金）
            case 0:
            case 1: {
                // The preformatted discountValueStr wins over the numeric value; the numeric
                // fallback is rounded to two decimals and stripped of zeros, so 8.50 shows as
                // "8.5".
                if (StringUtils.isNotEmpty(couponBean.discountValueStr)) {
                    // In amount coupons the font size from value is set right after the currency
                    // sign.
                    spanUtils.append("¥").setFontSize(getFontSize(value)).append(couponBean.discountValueStr);
                } else {
                    spanUtils.append("¥").setFontSize(getFontSize(value)).append(formatDoubleData(couponBean.discountValue));
                }
            }
            break;
            case 2: {
                if (StringUtils.isNotEmpty(couponBean.discountValueStr)) {
                    // In discount coupons a fixed size 28 is set after the "折" suffix.
                    spanUtils.append(couponBean.discountValueStr).append("折").setFontSize(getFontSize(28));
                } else {
                    spanUtils.append(formatDoubleData(couponBean.discountValue)).append("折").setFontSize(getFontSize(28));
                }
            }
            break;
        }
        // Coupon types outside 0 to 2 fall through the switch and produce empty text.
        return spanUtils.create();
    }

    // ==

    /** 独立封装的：商品标签控制 */
    public static void commodityLabelGlobalControl(View... labelViews) {
        if (labelViews == null) return; // 取消执行

        // Only the first three visible labels stay shown; hidden labels don't count toward the
        // limit.
        int maxNumber = 3; // 最大数量
        int number = 0; // 累计数量

        int length = labelViews.length;
        for (int ii = 0; ii < length; ii++) {
            boolean isVisibility = ViewUtils.isVisibility(labelViews[ii]); // 是否可见
            // 商品标签控制
            // 打开了多少个商品标签了
            if (isVisibility) {
                if (number < maxNumber) {
                    number++;
                    continue;
                } else {
                    // Every visible label past the third is hidden: with views 0, 2, 3 and 4
                    // visible, view 4 is hidden.
                    ViewUtils.setVisibility(false, labelViews[ii]);
                }
            }
        }
    }

    /** 控制 ¥ 或 起 字样 - 自控 */
    public static SpannableStringBuilder subQi(String s) {
        // Default font size 24.
        return subQi(s, 24);
    }

    /** 控制 ¥ 或 起 字样 - 自控 */
    public static SpannableStringBuilder subQi(String s, int size) {
        // Markers are removed from the text and re-appended in a fixed order, each with the given
        // font size: the two price labels, the full-width ￥, the ¥, then the remaining text, then
        // 起.
        SpanUtils spanUtils = new SpanUtils();
        // A null string gives an empty result.
        if (s != null) {
            if (s.contains("店主价")) {
                s = StringUtils.replaceAll(s, "店主价", "");
                spanUtils.append("店主价");
                spanUtils.setFontSize(getFontSize(size));
            }
            if (s.contains("零售价")) {
                s = StringUtils.replaceAll(s, "零售价", "");
                spanUtils.append("零售价");
                spanUtils.setFontSize(getFontSize(size));
            }
            if (s.contains("￥")) {
                s = StringUtils.replaceAll(s, "￥", "");
                spanUtils.append("￥");
                spanUtils.setFontSize(getFontSize(size));
            }
            if (s.contains("¥")) {
                s = StringUtils.replaceAll(s, "¥", "");
                spanUtils.append("¥");
                spanUtils.setFontSize(getFontSize(size));
            }

            // Because the markers are appended before the rest, "99¥起" comes out as "¥", "99",
            // "起", with both markers sized.
            if (s.contains("起")) {
                s = StringUtils.replaceAll(s, "起", "");
                spanUtils.append(s);
                spanUtils.append("起");
                spanUtils.setFontSize(getFontSize(size));
            } else {
                spanUtils.append(s);
            }
        }
        return spanUtils.create();
    }

    // =

    /** Bugly 异常数据收集 */
    public static void initBuglyConfig() {
        // Sets up crash reporting with the logged-in mobile number as user id, the app version and
        // package, and a per-build app id.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(DevUtils.getContext());
        // 设置用户标识
        String mobile = ProjectObjectUtils.getMobile();
        // Without a stored mobile number, reports carry no user id or user data.
        if (mobile != null) {
            CrashReport.putUserData(DevUtils.getContext(), "phonenumber", mobile);
            CrashReport.setUserId(DevUtils.getContext(), mobile);
        }
        // 设置上报进程
        String packageName = DevUtils.getContext().getPackageName();
        String processName = ProcessUtils.getProcessName(android.os.Process.myPid());
        // Reports are uploaded only from the main process, whose name equals the package name, or
        // when the process name can't be read.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 设置版本
        strategy.setAppVersion(AppUtils.getAppVersionName());
        // 设置包名
        strategy.setAppPackageName(packageName);
        // YSCore.isReleasePack chooses which app id constant the reporter is started with.
        if (YSCore.isReleasePack()) { // 正式服
            CrashReport.initCrashReport(DevUtils.getContext(), "YOUR_BUGLY_RELEASE_APP_ID", false, strategy);
        } else { // 测试服务器
            CrashReport.initCrashReport(DevUtils.getContext(), "YOUR_BUGLY_DEBUG_APP_ID", false, strategy);
        }
    }

    // =

    /**
     * @param createTime 创建时间字符串
     * @return String
     */
    public static String messageTimeFormat(String createTime) {
        // The string is parsed by DateUtils.parseDate; a null result makes calendar.setTime throw
        // below.
        Date createDate = DateUtils.parseDate(createTime);
        // The calendar first holds the current time to read today's year and day of year, and is
        // then reused for the message time.
        Calendar calendar = Calendar.getInstance(); //得到日历
        //把当前时间赋给日历
        int nowYear = calendar.get(Calendar.YEAR);
        int nowDay = calendar.get(Calendar.DAY_OF_YEAR);

        calendar.setTime(createDate);
        int oldYear = calendar.get(Calendar.YEAR);
        int oldMonth = calendar.get(Calendar.MONTH) + 1;
        int oldDay = calendar.get(Calendar.DAY_OF_YEAR);
        int oldDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int oldHour = calendar.get(Calendar.HOUR_OF_DAY);
        int oldMinute = calendar.get(Calendar.MINUTE);

        // Relative labels are only used within the same calendar year; a message from the previous
        // year, even yesterday's, shows as a full date.
        if (oldYear == nowYear) {
            if (oldDay == nowDay) {
                //显示小时和分钟
                if (oldMinute < 10) {
                    // Hours aren't padded but minutes are, so 9 hours 5 minutes gives "9:05".
                    return oldHour + ":" + "0" + oldMinute;
                } else {
                    return oldHour + ":" + oldMinute;
                }
            } else if (oldDay + 1 == nowDay){
                return "昨天";
            } else if (oldDay + 2 == nowDay){
                return "前天";
            } else {
                //显示年月日
                Object tempMonth = oldMonth < 10 ? "0" + oldMonth : oldMonth;
                Object tempDayOfMonth = oldDayOfMonth < 10 ? "0" + oldDayOfMonth : oldDayOfMonth;
                return oldYear + "-" + tempMonth + "-" + tempDayOfMonth;
            }
        } else {
            //显示年月日
            Object tempMonth = oldMonth < 10 ? "0" + oldMonth : oldMonth;
            Object tempDayOfMonth = oldDayOfMonth < 10 ? "0" + oldDayOfMonth : oldDayOfMonth;
            return oldYear + "-" + tempMonth + "-" + tempDayOfMonth;
        }
    }

    /** 将时间戳转换为指定格式的时间 */
    public static String formatGroupTime(long times) {
        // The array slots at indices 1 to 4 are joined with colons, unpadded; a null array gives
        // "".
        int[] timeParts = DateUtils.millisToTimeArrays(times);

        if (timeParts == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        sb.append(timeParts[1]);
        sb.append(":");
        sb.append(timeParts[2]);
        sb.append(":");
        sb.append(timeParts[3]);
        sb.append(":");
        sb.append(timeParts[4]);

        return sb.toString();
    }

    /** 时分 将时间戳转换为指定格式的时间 */
    public static String formatLongTime(long times) {
        int[] timeParts = DateUtils.millisToTimeArrays(times);

        if (timeParts == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        // With no whole days the result shows hours and minutes; otherwise it shows days and hours
        // and drops the minutes.
        if (timeParts[0] == 0) {
            sb.append(timeParts[1]);
            sb.append("小时");
            sb.append(timeParts[2]);
            sb.append("分");
            return sb.toString();
        } else {
            sb.append(timeParts[0]);
            sb.append("天");
            sb.append(timeParts[1]);
            sb.append("小时");
            return sb.toString();
        }

    }
    /** 众筹项目列表时间格式转换 **/
    public static String formatCrowdFundingListTime(String timeStr) {
        // Re-formats a "yyyy-MM-dd HH:mm:ss" string as "MM.dd"; unparsable input is returned
        // unchanged. Only ParseException is caught.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat outputFormat = new SimpleDateFormat(mmdd);
        try {
            Date date = inputFormat.parse(timeStr);
            return outputFormat.format(date);
        } catch (ParseException e) {
        }
        return timeStr;
    }
    /**
     * Same as formatCrowdFundingListTime but with the "MM月dd日" output pattern.
     */
    public static String formatStringDate(String timeStr) {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat outputFormat = new SimpleDateFormat(MMdd);
        try {
            Date date = inputFormat.parse(timeStr);
            return outputFormat.format(date);
        } catch (ParseException e) {
        }
        return timeStr;
    }




    /** 众筹项目详情时间格式转换 **/
    public static String formatCrowdFundingSpeedTime(String timeStr) {
        // Earlier years show as "yyyy/MM/dd"; in the same year, a day-of-year gap of 0 shows "今天"
        // and up to 7 shows "N天前". Larger gaps show the full date, and unparsable input is
        // returned unchanged.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = inputFormat.parse(timeStr);
            DateFormat formatTime = new SimpleDateFormat(yyyyMMdd2);

            Calendar calendar = Calendar.getInstance(); //得到日历
            //把当前时间赋给日历
            int nowYear = calendar.get(Calendar.YEAR);
            int nowDay = calendar.get(Calendar.DAY_OF_YEAR);

            calendar.setTime(date);
            int oldYear = calendar.get(Calendar.YEAR);
            int oldDay = calendar.get(Calendar.DAY_OF_YEAR);
            // The gap subtracts day-of-year values, which is why it is only used after the
            // earlier-year case has been handled.
            int gapDay = nowDay- oldDay;
            if (nowYear > oldYear) {     //非同一年
                return formatTime.format(date);
            }
            else if (gapDay == 0) { //同一天
                return "今天";
            }
            else if(gapDay <= 7){ //7 天内
                return gapDay+"天前";
            }else{
                return formatTime.format(date);
            }

        } catch (ParseException e) {
        }
        return timeStr;
    }



    /** 清楚本地的用户数据 */
    public static void logout(Context context, boolean isLogin) {
        // Push alias, stored user and customer-service user info are cleared in that order before
        // any navigation.
        PushUtils.unBindAlias(); // 解除绑定
        ProjectObjectUtils.logoutUser(); // 移除用户信息
        ZCSobotApi.outCurrentUserZCLibInfo(DevUtils.getContext(), null);//退出登录之前传null

        // Any open LoginActivity is finished before a new one is started, so only the fresh login
        // screen remains.
        if (isLogin) {
            // 清除 LoginActivity
            ActivityUtils.getManager().finishActivity(LoginActivity.class);
            SkipUtil.skipToLoginActivity(context);
        }
    }

    // =

    /** 转换昵称为 *** */
    public static String convertNickName(String nickName) {
        if (StringUtils.isNotEmpty(nickName)) {
            char[] chars = nickName.toCharArray();
            // A single character is repeated on both sides ("a" gives "a***a"); longer names keep
            // the first and last ("abc" gives "a***c").
            if (chars.length == 1) {
                return StringUtils.getFormatString("%c***%c", chars[0], chars[0]);
            } else {
                return StringUtils.getFormatString("%c***%c", chars[0], chars[chars.length - 1]);
            }
        } else {
            return "";
        }
    }

    /** 剩余时间日期格式化 */
    public static String timeFormatForInvite(long lastTime) {
        // Days, hours, minutes and seconds are printed with %d, so they aren't zero-padded.
        int[] times = DateUtils.millisToTimeArrays(lastTime);
        return StringUtils.getFormatString("距离本期活动结束还有%d天 %d:%d:%d", times[0], times[1], times[2], times[3]);
    }

    // =

    public  static void initOAID(){
    }

    // =

    /** BigDecimal 计算, 异常时返回 0 */
    public static final class BD {

        /**
         * Each wrapper forwards to BigDecimalUtils and turns any exception into 0.0, so a failed
         * calculation looks the same as a real zero.
         */
        public static double round(Object value, int scale) {
            try {
                return BigDecimalUtils.round(value, scale);
            } catch (Exception e) {
                return 0.0;
            }
        }

        public static double round(Object value, int scale, int roundingMode) {
            try {
                return BigDecimalUtils.round(value, scale, roundingMode);
            } catch (Exception e) {
                return 0.0;
            }
        }

        /**
         * Same fallback as the other wrappers: if BigDecimalUtils throws, the caller gets 0.0.
         */
        public static double divide(Object v1, Object v2, int scale) {
            try {
                return BigDecimalUtils.divide(v1, v2, scale);
            } catch (Exception e) {
                return 0.0;
            }
        }

        public static double divide(Object v1, Object v2, int scale, int roundingMode) {
            try {
                return BigDecimalUtils.divide(v1, v2, scale, roundingMode);
            } catch (Exception e) {
                return 0.0;
            }
        }

        public static double multiply(Object v1, Object v2, int scale) {
            try {
                return BigDecimalUtils.multiply(v1, v2, scale);
            } catch (Exception e) {
                return 0.0;
            }
        }

        public static double multiply(Object v1, Object v2, int scale, int roundingMode) {
            try {
                return BigDecimalUtils.multiply(v1, v2, scale, roundingMode);
            } catch (Exception e) {
                return 0.0;
            }
        }

        /**
         * Subtraction takes no scale, so the result keeps whatever precision BigDecimalUtils
         * produces; exceptions give 0.0.
         */
        public static double subtract(Object v1, Object v2) {
            try {
                return BigDecimalUtils.subtract(v1, v2);
            } catch (Exception e) {
                return 0.0;
            }
        }
    }

}
