/*
 * Manages a RecyclerView grid of image slots for picking images from the gallery, uploading them
 * and previewing them. The list listDatas backs the adapter directly; an item created by
 * ImageUploadBean.obtion(true) reports isEdit() true and serves as the "add" tile, which
 * handleData appends at the end while there is room. Tapping the add tile (or calling openGallery)
 * launches the picker with REQUEST_CODE. The host forwards the result to onActivityResult, uploads
 * what getWaitUploadUris returns, then reports the server paths through uploadChange or discards
 * pending items with uploadFailClear. The public methods that change the list end with handleData,
 * which restores the add tile and refreshes the grid.
 */
package com.solririo.laiai.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.ImageUploadBean;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.preview.picbrowse.CircleIndexIndicator;
import com.solririo.laiai.utils.preview.picbrowse.Glide4ImageLoader;
import com.solririo.laiai.utils.preview.picbrowse.Preview;
import com.solririo.laiai.utils.preview.picbrowse.PreviewConfig;
import com.solririo.laiai.utils.preview.picbrowse.ProgressPieIndicator;

import dev.DevUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.FileUtils;
import dev.utils.common.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class ImageChooseUtils {

    /**
     * Limits the item count that isOverMax and the gallery guards test against; that count
     * includes the add tile.
     */
    private int maxNumber = 9;
    private int spanCount = 3;
    /**
     * Source of truth for the adapter: images in display order, optionally followed by one add
     * tile.
     */
    private List<ImageUploadBean> listDatas = new ArrayList<>();
    private ImageAdapter imageAdapter = new ImageAdapter();
    private Activity mActivity;
    /**
     * Used when launching the picker and matched again in onActivityResult, so each instance only
     * reacts to its own picker results.
     */
    private final int REQUEST_CODE;
    /**
     * Resource for the add tile; -1 means the built-in bg_addpic drawable is used instead.
     */
    private int dfImage = -1;
    private boolean isCamera = false;
    private boolean isPreview = false;
    /**
     * While true, taps on the add tile and on the remove buttons return without doing anything.
     */
    private boolean isOperateIng = false;
    private RecyclerView recyclerView;

    /**
     * Filled on every bind and keyed by adapter position, so a later bind for the same position
     * replaces the earlier view.
     */
    private HashMap<Integer, ImageView> mapImgs = new HashMap<>();


    /**
     * -1 equals LayoutParams.MATCH_PARENT, so until calcItemWidth runs, each item frame fills its
     * grid cell.
     */
    int spanItemWidth = -1;
    int spanItemMargin = 0;
    int spanItemTopMargin = 0;

    /**
     * Seeds the list with a single add tile, so the grid shows just the add button before any data
     * is loaded.
     */
    public ImageChooseUtils(Activity activity, RecyclerView recyclerView, int spancount,int request_code) {
        this.mActivity = activity;
        this.REQUEST_CODE = request_code;
        this.recyclerView = recyclerView;
        this.spanCount = spancount;
        this.recyclerView.setLayoutManager(new GridLayoutManager(activity,spanCount));
        this.recyclerView.setAdapter(imageAdapter);
        listDatas.add(ImageUploadBean.obtion(true));
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * 处理onActivityResult
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, or cancelled picks, skip the sync but still reach
        // handleData and the pending-upload check below.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE && data != null) {

            List<LocalMedia> imageList = PictureSelector.obtainMultipleResult(data);

            // 优先使用压缩后的路径
            LinkedHashMap<String, Object> localImages = new LinkedHashMap<>();
            for (LocalMedia obj : imageList) {
                if (obj.getCompressPath() != null) {
                    localImages.put(obj.getCompressPath(), null);
                } else {
                    // On Android Q and later the copied path from getAndroidQToPath is used; on
                    // older versions the real file path is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        localImages.put(obj.getAndroidQToPath(), null);
                    } else {
                        localImages.put(obj.getRealPath(), null);
                    }
                }
            }

            // 删除编辑状态
            deleteEdit();

            // 本地图片：仍被选中的保留，未选中的删除，同步数据
            Iterator<ImageUploadBean> iterator = listDatas.iterator();
            while (iterator.hasNext()) {
                ImageUploadBean info = iterator.next();
                if (info.isLocal()) {
                    String localImage = info.getLocalImagePath();
                    if (localImages.containsKey(localImage)) {
                        localImages.remove(localImage);
                    } else {
                        iterator.remove();
                    }
                }
            }
            // 追加新的数据
            for (String imageUrl : localImages.keySet()) {
                ImageUploadBean imageInfo = new ImageUploadBean();
                imageInfo.setLocalImagePath(imageUrl);
                listDatas.add(imageInfo);
            }
        }

        handleData();

        // True when at least one item is neither the add tile nor uploaded, telling the host there
        // are files to upload.
        return getWaitUploadUris().size() != 0;
    }

    /**
     * 返回需要上传的本地图片文件
     */
    public ArrayList<File> getWaitUploadUris() {
        ArrayList<File> lists = new ArrayList<>();
        for (int i = 0; i < imageAdapter.getItemCount(); i++) {
            ImageUploadBean info = listDatas.get(i);
            if (!info.isEdit() && !info.isUpload()) {
                lists.add(new File(info.getLocalImagePath()));
            }
        }
        return lists;
    }

    /**
     * Same filter as getWaitUploadUris but returns the bean objects; uploadChange matches server
     * results to this list by index.
     */
    public ArrayList<ImageUploadBean> getWaitUploadObj() {
        ArrayList<ImageUploadBean> lists = new ArrayList<>();
        for (int i = 0; i < imageAdapter.getItemCount(); i++) {
            ImageUploadBean info = listDatas.get(i);
            if (!info.isEdit() && !info.isUpload()) {
                lists.add(info);
            }
        }
        return lists;
    }

    /**
     * True when at least one uploaded image is present.
     */
    public boolean isSelect() {
        return getSelectUrls().size() != 0;
    }

    /**
     * 返回需要保存的所有的网络图片地址
     */
    public ArrayList<String> getSelectUrls() {
        ArrayList<String> list = new ArrayList<>();
        int size = imageAdapter.getItemCount();
        for (int i = 0; i < size; i++) {
            ImageUploadBean info = listDatas.get(i);
            if (!info.isEdit() && info.isUpload()) {
                list.add(info.getNetImagePath());
            }
        }
        return list;
    }


    /**
     * 返回所有已上传的图片对象
     */
    public ArrayList<ImageUploadBean> getSelectImageUploadBeans() {
        ArrayList<ImageUploadBean> list = new ArrayList<>();
        int size = imageAdapter.getItemCount();
        for (int i = 0; i < size; i++) {
            ImageUploadBean info = listDatas.get(i);
            if (!info.isEdit() && info.isUpload()) {
                list.add(info);
            }
        }
        return list;
    }


    /**
     * 返回当前所有数据(包含本地图片及添加按钮项)
     */
    public List<ImageUploadBean> getImageUploadBeans() {
        return listDatas;
    }


    /**
     * 处理数据,根据当前的数据情况确定是否加入编辑图片。
     */
    public void handleData() {
        handleData(true);
    }

    /**
     * Adds an add tile only when the list is below maxNumber and does not already end with one.
     * Example with maxNumber 9: eight images give a tile (nine items), nine images give none.
     * Passing false skips the adapter notify.
     */
    public void handleData(boolean reflush) {
        if (!isOverMax() && !isLastEdit()) {
            listDatas.add(ImageUploadBean.obtion(true));
        }
        if (reflush) {
            imageAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 上传失败的清理掉
     */
    public void uploadFailClear() {
        uploadFailClear(false);
    }

    /**
     * The flag passed in replaces isOperateIng, so the no-argument form also clears it. Every item
     * whose isUpload() is false is dropped, then handleData adds back a trailing tile if there is
     * room.
     */
    public void uploadFailClear(boolean isOperateIng) {
        this.isOperateIng = isOperateIng;

        if (listDatas != null) {
            Iterator<ImageUploadBean> iterator = listDatas.iterator();
            while (iterator.hasNext()) {
                ImageUploadBean next = iterator.next();
                if (!next.isUpload()) {
                    iterator.remove();
                }
            }
        }

        handleData();
    }

    /**
     * 上传拿取回来的net path List
     *
     * @param netImagePaths  网络图片地址
     * @param thumbnailPaths 网络缩略图地址
     */
    public void uploadChange(List<String> netImagePaths, List<String> thumbnailPaths) {
        // Results are paired with pending items by index. A null list or a size mismatch drops all
        // pending items. An empty path at index i drops item i; otherwise item i receives path i
        // and thumbnail i, so thumbnailPaths must then have at least as many entries as there are
        // pending items.
        ArrayList<ImageUploadBean> waitUploadObj = getWaitUploadObj();
        if (netImagePaths == null || netImagePaths.size() != waitUploadObj.size()) {
            listDatas.removeAll(waitUploadObj);
        } else {
            for (int i = 0, size = waitUploadObj.size(); i < size; i++) {
                String path = netImagePaths.get(i);
                if (StringUtils.isEmpty(path)) {
                    try {
                        // Removal is by object, not by index, so earlier removals in this loop do
                        // not shift which item is targeted; any exception is ignored.
                        listDatas.remove(waitUploadObj.get(i));
                    } catch (Exception e) {
                    }
                } else {
                    ImageUploadBean temp = waitUploadObj.get(i);
                    temp.setNetImagePath(path);
                    temp.setNetThumbnailImagePath(thumbnailPaths.get(i));
                }
            }
        }
        //1、清理掉本地的没上传成功的数据
        //2、对比路径，存在的设置path，不存在的移除
        handleData();
    }

    /**
     * 上传拿取回来的net path List
     *
     * @param netImagePaths 网络图片地址
     */
    public void uploadChange(List<String> netImagePaths) {
        // Same pairing rules as the two-list form, but only the network path is set.
        ArrayList<ImageUploadBean> waitUploadObj = getWaitUploadObj();
        if (netImagePaths == null || netImagePaths.size() != waitUploadObj.size()) {
            listDatas.removeAll(waitUploadObj);
        } else {
            for (int i = 0, size = waitUploadObj.size(); i < size; i++) {
                String path = netImagePaths.get(i);
                if (StringUtils.isEmpty(path)) {
                    try {
                        listDatas.remove(waitUploadObj.get(i));
                    } catch (Exception e) {
                    }
                } else {
                    ImageUploadBean temp = waitUploadObj.get(i);
                    temp.setNetImagePath(path);
                }
            }
        }
        //1、清理掉本地的没上传成功的数据
        //2、对比路径，存在的设置path，不存在的移除
        handleData();
    }

    /**
     * Init ImageUploadBeans
     *
     * @param paths Image Paths
     */
    public void initNetUriLists(List<String> paths) {
        // A null list leaves everything unchanged. Otherwise all contents, including the add tile,
        // are replaced by network-path beans; if there are more paths than maxNumber, all are kept
        // and no tile is added.
        if (paths == null) return;
        listDatas.clear();
        for (int i = 0, size = paths.size(); i < size; i++) {
            listDatas.add(new ImageUploadBean().setNetImagePath(paths.get(i)));
        }
        handleData();
    }


    /**
     * Init ImageUploadBeans, keeping only uploaded ones
     *
     * @param paths ImageUploadBeans
     */
    public void initImageUploadBeanLists(List<ImageUploadBean> paths) {
        // Skips null beans and beans that are not uploaded. A kept bean loses its local path when
        // that file no longer exists on disk.
        if (paths == null) return;
        listDatas.clear();
        for (int i = 0, size = paths.size(); i < size; i++) {
            ImageUploadBean info = paths.get(i);
            if (info == null) continue;
            if (info.isUpload()) {
                if (!FileUtils.isFileExists(info.getLocalImagePath())) {
                    info.setLocalImagePath(null);
                }
                listDatas.add(info);
            }
        }
        handleData();
    }

    /**
     * 网络地址构造成ImageUploadBeans
     *
     * @param paths Image Paths
     */
    public void initNetUris(List<String> paths) {
        // Behaves exactly like initNetUriLists.
        if (paths == null) return;
        listDatas.clear();
        for (int i = 0, size = paths.size(); i < size; i++) {
            listDatas.add(new ImageUploadBean().setNetImagePath(paths.get(i)));
        }
        handleData();
    }

    /**
     * Removes by the adapter position captured at bind time, then lets handleData restore the
     * tile. Example: nine images with no tile, remove one, giving eight images plus the tile. The
     * listener is called after the grid refresh.
     */
    public void removeImage(int position, ImageUploadBean info) {
        listDatas.remove(position);
        handleData();
        if (this.chooseListener != null)
            this.chooseListener.onDelete(position, info);
    }

    /**
     * False for an empty list, so handleData will add a tile to an empty grid.
     */
    private boolean isLastEdit() {
        ImageUploadBean info = getLast();
        if (info != null) {
            return info.isEdit();
        }
        return false;
    }

    private ImageUploadBean getLast() {
        int index = getLastPos();
        return index == -1 ? null : listDatas.get(index);
    }

    /**
     * Returns -1 for an empty list, otherwise the index of the final item.
     */
    private int getLastPos() {
        int lastPos = -1;
        int size = imageAdapter.getItemCount();
        if (size != 0) {
            lastPos = size - 1;
        }
        return lastPos;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public ImageChooseUtils setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        return this;
    }

    /**
     * Counts the add tile as an item, so eight images plus the tile with maxNumber 9 already
     * reports true.
     */
    public boolean isOverMax() {
        return maxNumber <= imageAdapter.getItemCount();
    }

    public ImageChooseUtils setDfImage(int dfImageId) {
        this.dfImage = dfImageId;
        return this;
    }

    /**
     * Removes only a trailing add tile and does not notify the adapter; callers refresh
     * afterwards.
     */
    private void deleteEdit() {
        int lastPos = getLastPos();
        if (lastPos == -1) return;
        if (isLastEdit()) {
            listDatas.remove(lastPos);
        }
    }

    /**
     * The guard counts the add tile, so with a tile present it returns when images fill maxNumber
     * minus one. Local items are handed to the picker as the current selection. The limit
     * subtracts network images, because they keep their slots. Example: maxNumber 9 with three
     * network images and two local ones gives a limit of 6, with two items passed.
     */
    public void openGallery() {
        if (imageAdapter.getItemCount() >= maxNumber) return;
        try {
            List<LocalMedia> needItem = new ArrayList<>();
            int size = listDatas.size();
            int netCount = 0;
            for (int i = 0; i < size; i++) {
                ImageUploadBean info = listDatas.get(i);
                if (info.isLocal()) {
                    LocalMedia item = new LocalMedia();
                    item.setPath(info.getLocalImagePath());
                    needItem.add(item);
                } else {
                    if (!info.isEdit()) {
                        ++netCount;
                    }
                }
            }
            ProjectUtils.openGallery(mActivity, REQUEST_CODE, maxNumber - netCount, needItem, isCamera);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets callers observe list changes, because every refresh goes through this adapter.
     */
    public void registerObserver(RecyclerView.AdapterDataObserver observer) {
        imageAdapter.registerAdapterDataObserver(observer);
    }

    public ImageChooseUtils setCamera(boolean camera) {
        this.isCamera = camera;
        return this;
    }

    /**
     * Read during binding, so it takes effect on the next refresh.
     */
    public void setPreview(boolean preview) {
        isPreview = preview;
    }

    public void setOperateIng(boolean operateIng) {
        isOperateIng = operateIng;
    }

    /**
     * Uses a single view type; whether a row shows the add tile or an image depends on the bean's
     * isEdit().
     */
    class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating without a parent discards the root's XML layout params, so
            // onBindViewHolder sets explicit params on each bind.
            return new ImageViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_image_choose, null));
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, final int position) {
            final ImageUploadBean info = listDatas.get(position);

            try {
                // The frame takes the computed column width, and the image is a square of that
                // width minus the margin. Example: width 300 and margin 20 give a 280 by 280
                // image.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(spanItemWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
                holder.vid_iic_framelayout.setLayoutParams(layoutParams);
            } catch (Exception e) {
            }

            try {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(spanItemWidth - spanItemMargin, spanItemWidth - spanItemMargin);
                holder.vid_iic_igview.setLayoutParams(layoutParams);
            } catch (Exception e) {
            }

            ViewUtils.setMargin(holder.vid_iic_igview, 0, spanItemTopMargin, spanItemMargin, 0);
            // The remove button is offset by half the top and right margins so it sits over the
            // image's corner.
            ViewUtils.setMargin(holder.vid_iic_cancel_igview, 0, spanItemTopMargin / 2, spanItemMargin / 2, 0);


            mapImgs.put(position, holder.vid_iic_igview);

            if (info.isEdit()) {
                holder.vid_iic_cancel_igview.setVisibility(View.GONE);

                // A recycled holder may still have a Glide load running for an image, so it is
                // cleared before the tile drawable is set.
                Glide.with(mActivity).clear(holder.vid_iic_igview);

                if (dfImage != -1)
                    holder.vid_iic_igview.setImageResource(dfImage);
                else
                    holder.vid_iic_igview.setImageResource(R.drawable.bg_addpic);

                holder.vid_iic_igview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Drops the tile before counting, so unlike openGallery the guard sees
                        // only real images. Example: eight images plus the tile become eight
                        // items, below 9, so the picker opens. The tile comes back once
                        // onActivityResult runs handleData.
                        if (isOperateIng) return;
                        if (mActivity instanceof Activity) {
                            deleteEdit();
                            int picSize = maxNumber;
                            if (getItemCount() >= picSize) return;
                            try {
                                List<LocalMedia> needItem = new ArrayList<>();
                                int size = listDatas.size();
                                int netCount = 0;
                                for (int i = 0; i < size; i++) {
                                    ImageUploadBean info = listDatas.get(i);
                                    if (info.isLocal()) {
                                        LocalMedia item = new LocalMedia();
                                        item.setPath(info.getLocalImagePath());
                                        needItem.add(item);
                                    } else {
                                        if (!info.isEdit()) {
                                            ++netCount;
                                        }
                                    }
                                }
                                ProjectUtils.openGallery(mActivity, REQUEST_CODE, picSize - netCount, needItem, isCamera);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } else {
                // The image click listener is cleared first because holders are reused; the
                // preview listener is set again below only when isPreview is on.
                holder.vid_iic_cancel_igview.setVisibility(View.VISIBLE);

                holder.vid_iic_igview.setOnClickListener(null);
                GlideUtils.displayError(mActivity, info.getResUri(), holder.vid_iic_igview, R.color.white);

                holder.vid_iic_cancel_igview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isOperateIng) return;
                        // Removal happens only after the user confirms in the dialog's right
                        // button.
                        OperateDialog operateDialog = new OperateDialog(mActivity, new OperateDialog.ButtonOnClick() {
                            @Override
                            public void onRight(OperateDialog dialog) {
                                DialogUtils.closeDialog(dialog);
                                removeImage(position, info);
                            }
                        });

                        operateDialog.setContent("确认要移除图片？").setContentTextSize(R.dimen.x36).show();

                    }
                });

                if (isPreview) {
                    holder.vid_iic_igview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mActivity instanceof Activity) {
                                try {
                                    List<ImageView> originImageList = new ArrayList<>();

                                    List<String> urls = getSelectUrls();

                                    String selectUrl = info.getNetImagePath();

                                    // The preview opens at the last URL that equals this bean's
                                    // network path. When the bean has no network path, the index
                                    // stays 0 and no placeholder views are created.
                                    int selectIndex = 0;
                                    if (!TextUtils.isEmpty(selectUrl)) {
                                        for (int i = 0, size = urls.size(); i < size; i++) {
                                            String url = urls.get(i);
                                            if (url.equals(selectUrl)) {
                                                selectIndex = i;
                                            }

                                            // Adds one placeholder ImageView per URL, so the
                                            // origin list matches the source list in length.
                                            originImageList.add(new ImageView(mActivity));
                                        }
                                    }

                                    // Builds a fresh preview and config from the current URLs on
                                    // every tap.
                                    init(urls);
                                    config.setNowThumbnailIndex(selectIndex);
                                    config.setOriginImageList(originImageList);
                                    transferee.apply(config).show(new Preview.OnTransfereeStateChangeListener() {
                                        @Override
                                        public void onShow() {
                                            // Glide requests are paused while the preview is
                                            // showing and resumed when it is dismissed.
                                            Glide.with(mActivity).pauseRequests();
                                        }

                                        @Override
                                        public void onDismiss() {
                                            Glide.with(mActivity).resumeRequests();
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // Returns the list size; the add tile counts as an item.
            return listDatas == null ? 0 : listDatas.size();
        }

    }

    /**
     * Holds the image, the remove button and the frame that sizes each item.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView vid_iic_igview;
        private ImageView vid_iic_cancel_igview;
        private FrameLayout vid_iic_framelayout;
        public ImageViewHolder(View itemView) {
            super(itemView);

            vid_iic_igview = (ImageView) itemView.findViewById(R.id.vid_iic_igview);
            vid_iic_cancel_igview = (ImageView) itemView.findViewById(R.id.vid_iic_cancel_igview);
            vid_iic_framelayout = (FrameLayout) itemView.findViewById(R.id.vid_iic_framelayout);
        }
    }

    /**
     * Both are null until the first preview tap, and each later tap replaces them in init.
     */
    private Preview transferee;
    private PreviewConfig config;

    /**
     * The same URL list serves as both the full-size sources and the thumbnails.
     */
    private void init(List<String> urls) {
        transferee = Preview.getDefault(mActivity);
        config = PreviewConfig.build()
                .setSourceImageList(urls)
                .setThumbnailImageList(urls)
                .setBackgroundColor(R.color.black)
                .setMissPlaceHolder(R.drawable.placeholder_upload_img)
                .setErrorPlaceHolder(R.drawable.placeholder_upload_img)
                .setProgressIndicator(new ProgressPieIndicator())
                .setIndexIndicator(new CircleIndexIndicator())
                .setJustLoadHitImage(true)
                .setImageLoader(Glide4ImageLoader.with(DevUtils.getContext()))
                .create();
    }

    /**
     * Uses the device screen width from ScreenUtils as the total width.
     */
    public ImageChooseUtils calcItemWidth(int horizontalSpacing) {
        return calcItemWidth(horizontalSpacing, ScreenUtils.getScreenWidth());
    }

    public ImageChooseUtils calcItemWidth(int horizontalSpacing, int pxScreenWidth) {
        // Integer division over the column count from the constructor. Example: a 1080px screen
        // with 60px spacing and 3 columns gives 340px. Call it before the grid binds, or the width
        // stays MATCH_PARENT.
        this.spanItemWidth = (pxScreenWidth - horizontalSpacing) / spanCount;
        return this;
    }

    /**
     * Subtracted from the item width to size the image, and also used as its right margin.
     */
    public ImageChooseUtils setSpanItemMargin(int spanItemMargin) {
        this.spanItemMargin = spanItemMargin;
        return this;
    }

    /**
     * Top margin for the image; half of it offsets the remove button.
     */
    public ImageChooseUtils setSpanItemTopMargin(int spanItemTopMargin) {
        this.spanItemTopMargin = spanItemTopMargin;
        return this;
    }

    /**
     * Notified after an image has been removed, with the position it had and its bean.
     */
    public interface ChooseListener {
        void onDelete(int position, ImageUploadBean info);
    }

    private ChooseListener chooseListener;

    public void setChooseListener(ChooseListener onChooseListener) {
        this.chooseListener = onChooseListener;
    }
}
