/*
 * Feeds a RecyclerView with material posts. Each row shows author, time, text, images, an optional
 * product card, a like counter, a share action, a label and a forward count, and reports taps
 * through OnItemClickListener. Data comes in through setData or addAll, both ending in
 * notifyDataSetChanged. onBindViewHolder then fills a MaterialsViewHolder from the bean at that
 * position, with materialsType deciding which parts appear. One image is sized and made
 * previewable by SingleImageAssist, while two or more go into a three-column grid driven by
 * ImageAdapter; both open a Preview browser on tap and pause Glide while it shows.
 */
package com.solririo.laiai.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.MaterialsBean;
import com.solririo.laiai.model.item.MaterialsItem;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.preview.picbrowse.CircleIndexIndicator;
import com.solririo.laiai.utils.preview.picbrowse.Glide4ImageLoader;
import com.solririo.laiai.utils.preview.picbrowse.Preview;
import com.solririo.laiai.utils.preview.picbrowse.PreviewConfig;
import com.solririo.laiai.utils.preview.picbrowse.ProgressPieIndicator;

import dev.DevUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.image.ImageUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ScaleUtils;
import dev.utils.common.StringUtils;
import dev.utils.common.validator.ValiToPhoneUtils;
import dev.widget.ui.round.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 素材适配器
 */
public class MaterialsAdapter extends RecyclerView.Adapter {

    /**
     * Context for inflating rows, for Glide loads and for opening the image browser.
     */
    private Activity mActivity;
    /**
     * Stays null until the first addAll or setData. getItemCount is computed from it through
     * CollectionUtils.length, and getData hands out this same list object.
     */
    private List<MaterialsBean.ListBean> mList;

    /** 素材类型 */
    private int materialsType;
    /** 设置最大缩放宽 */
    private int maxScaleWdith;
    /** 设置最大缩放高 */
    private int maxScaleHeight;

    /**
     * Top margin in pixels, applied both to the single-image frame and to its ImageView.
     */
    private int margin;

    /** item的宽 */
    private int itemWidth;

    /**
     * May be null. Every click handler checks it before calling, so without a listener a tap only
     * runs the tracking call, where there is one.
     */
    private OnItemClickListener itemClickListener;

    /**
     * All sizes are read once here, from dimension resources and the screen width, so rows bound
     * later keep these values even if the screen width changes.
     */
    public MaterialsAdapter(Activity mActivity, int materialsType) {
        this.mActivity = mActivity;
        this.materialsType = materialsType;

        /** 最大缩放宽 */
        maxScaleWdith = (int) ResourceUtils.getDimension(R.dimen.x330);
        /** 最大缩放高 */
        maxScaleHeight = (int) ResourceUtils.getDimension(R.dimen.x440);
        /** 间距大小 */
        margin = (int) ResourceUtils.getDimension(R.dimen.x20);

        // Space taken off the screen width before splitting it into three grid cells. For a 1080
        // px screen and a 180 px value here, each cell is (1080 - 180) / 3 = 300 px square; the
        // integer division drops any remainder.
        int horizontalSpacing = (int) ResourceUtils.getDimension(R.dimen.x220);

        /** (屏幕的宽 - 左右间距) / 3 */
        itemWidth = (ScreenUtils.getScreenWidth() - horizontalSpacing) / 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the row gets the parent's layout params
        // and the RecyclerView attaches it itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_materials, parent, false);
        return new MaterialsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row uses the same layout, so viewType is ignored and all binding happens in
        // initMaterialsCommodityViewHolder.
        initMaterialsCommodityViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.length(mList);
    }

    /**
     * Appends to the current list, creating it on first use. A null dataList still triggers a full
     * refresh, so setData(null) ends with an empty list on screen.
     */
    public void addAll(List<MaterialsBean.ListBean> dataList) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (dataList != null) {
            mList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void setData(List<MaterialsBean.ListBean> dataList) {
        if (mList != null) {
            // Cleared in place rather than replaced, so a list obtained earlier through getData
            // sees the new contents too.
            mList.clear();
        }
        addAll(dataList);
    }

    /**
     * Returns the live backing list, or null before any data. A caller that edits it must call a
     * notify method for the change to reach the screen.
     */
    public List<MaterialsBean.ListBean> getData() {
        return mList;
    }

    /**
     * Fills one recycled row. Each view whose visibility or text depends on the bean is set again
     * on every bind, because the holder may still show the previous bean's state.
     */
    private void initMaterialsCommodityViewHolder(RecyclerView.ViewHolder holder, int position) {
        MaterialsViewHolder viewHolder = (MaterialsViewHolder) holder;
        // Top lines depend only on position and materialsType. The plain line shows on the first
        // row unless MaterialsItem.isMyMaterials holds, and the grey one on the first row when
        // isClassifyMaterials holds. The bottom line shows on the last row.
        ViewUtils.setVisibility(position == 0 && !MaterialsItem.isMyMaterials(materialsType), viewHolder.vid_im_line);
        ViewUtils.setVisibility(position == 0 && MaterialsItem.isClassifyMaterials(materialsType), viewHolder.vid_im_grey_line);
        ViewUtils.setVisibility(position == getItemCount() - 1, viewHolder.vid_im_button_line);

        // For a null bean only the three lines above are updated; every other view keeps what the
        // recycled holder last showed.
        MaterialsBean.ListBean bean = mList.get(position);

        if (bean != null) {
            // Reset first. Within the isMyMaterials branch it is switched on again when
            // MaterialsItem.isMaterialsClose(bean.status) holds; for other types it stays hidden.
            ViewUtils.setVisibility(false,  viewHolder.vid_im_display_tips_tv);
            ViewUtils.setVisibilitys(MaterialsItem.isMyMaterials(materialsType), viewHolder.vid_im_status_tv, viewHolder.vid_im_delete_igview);

            if (MaterialsItem.isMyMaterials(materialsType)) {
                ViewUtils.setVisibility(false, viewHolder.vid_im_reasons_linear);

                TextViewUtils.setText(viewHolder.vid_im_status_tv, MaterialsItem.getExamineStatus(bean.status));

                // Status "0" and "1" share one colour. "2" also fills bean.remark into the reasons
                // row hidden just above and shows it. Any other value leaves the text colour the
                // recycled view already had.
                switch (bean.status) {
                    case "0":
                    case "1":
                        TextViewUtils.setTextColor(viewHolder.vid_im_status_tv, ResourceUtils.getColor(R.color.color_f39800));
                        break;
                    case "2":
                        TextViewUtils.setTextColor(viewHolder.vid_im_status_tv, ResourceUtils.getColor(R.color.color_ef4c4c));
                        TextViewUtils.setText(viewHolder.vid_im_reasons_tv, StringUtils.checkValue(bean.remark));
                        ViewUtils.setVisibility(true, viewHolder.vid_im_reasons_linear);
                        break;
                }

                //材料是否关闭
                ViewUtils.setVisibility(MaterialsItem.isMaterialsClose(bean.status), viewHolder.vid_im_display_tips_tv);
                // These listeners capture the bean and position of this bind. A later bind
                // replaces them with ones for the new bean.
                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onDisplayTis(bean);
                        }
                    }
                }, viewHolder.vid_im_display_tips_tv);

                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            // position is the index the row had when it was bound.
                            itemClickListener.onDeleteMaterials(position, bean);
                        }
                    }
                }, viewHolder.vid_im_delete_igview);
            }

            /** 来源 */
            if (bean.source == 1) {
                GlideUtils.display(mActivity, bean.logoPath, viewHolder.vid_im_head_igview, R.mipmap.ic_material_aat);
                TextViewUtils.setText(viewHolder.vid_im_name_tv, bean.nickName);
            } else {
                GlideUtils.display(mActivity, bean.logoPath, viewHolder.vid_im_head_igview, R.mipmap.ic_material_aat);
                // For other sources, a nickname that passes the phone check is masked with
                // convertHideMobile. Otherwise a 15-character name goes through subEllipsize with
                // 14 and "...", while a 14-character one is shown whole.
                if (ValiToPhoneUtils.isPhone(bean.nickName)) {
                    TextViewUtils.setText(viewHolder.vid_im_name_tv, StringUtils.convertHideMobile(bean.nickName));
                } else {
                    String nickName = StringUtils.checkValue(bean.nickName);

                    if (nickName.length() > 14) {
                        TextViewUtils.setText(viewHolder.vid_im_name_tv, StringUtils.subEllipsize(14, nickName, "..."));
                    } else {
                        TextViewUtils.setText(viewHolder.vid_im_name_tv, nickName);
                    }
                }
            }

            /** 时间 */
            TextViewUtils.setText(viewHolder.vid_im_time_tv, StringUtils.checkValue(bean.createTime));
            /** 描述 */
            TextViewUtils.setText(viewHolder.vid_im_content_tv, StringUtils.checkValue(bean.content));

            // The image count picks the layout: 0 hides both image views, 1 uses the single frame,
            // and 2 or more use the grid.
            int length = CollectionUtils.length(bean.imgList);

            if (length > 0) {
                // Grid and single frame get opposite visibilities from length > 1. In the
                // one-image case the single frame's visibility is refined again below.
                ViewUtils.reverseVisibilitys(length > 1, viewHolder.vid_im_recycler, viewHolder.vid_im_single_frame);

                if (length != 1) {
                    /** 多张图片以三列网格显示 */
                    viewHolder.vid_im_recycler.setLayoutManager(new GridLayoutManager(mActivity, 3));
                    // A new ImageAdapter is built on each bind, so its URL lists match this bean's
                    // images.
                    viewHolder.vid_im_recycler.setAdapter(new ImageAdapter(bean.imgList));
                } else {
                    MaterialsBean.ListBean.ImgListBean imgBean = CollectionUtils.get(bean.imgList, 0);

                    boolean isDisplay = false;
                    /** 因为显示一个图片需要控制图片宽高，如果宽高异常的情况，就不去显示该图片 */
                    if (imgBean != null) {
                        // The constructor does all the sizing and click wiring. isDisplayImg
                        // reports whether the URL yielded a usable width and height.
                        SingleImageAssist assist = new SingleImageAssist(viewHolder.vid_im_single_frame, viewHolder.vid_im_single_igview, imgBean);
                        isDisplay = assist.isDisplayImg();
                    }
                    // Hidden when the item is null or a side came back as -1, so an image that
                    // cannot be sized takes no space.
                    ViewUtils.setVisibility(isDisplay, viewHolder.vid_im_single_frame);
                }
            } else {
                ViewUtils.setVisibilitys(false, viewHolder.vid_im_recycler, viewHolder.vid_im_single_frame);
            }

            /** 若素材带有商品则显示商品 */
            if (ViewUtils.setVisibility(MaterialsItem.isDisplayCommodity(bean.commodityId, materialsType), viewHolder.vid_im_commodity_rela)) {
                /** 商品图片 */
                GlideUtils.displayRadius(mActivity, StringUtils.checkValue(bean.picUrl), viewHolder.vid_im_commodity_igview
                        , ResourceUtils.getDimensionInt(R.dimen.x10));
                /** 商品名 */
                TextViewUtils.setText(viewHolder.vid_im_commodity_title_tv, StringUtils.checkValue(bean.commodityName));
                /** 商品价格 */
                TextViewUtils.setText(viewHolder.vid_im_commodity_price_tv, ProjectUtils.formatDoubleData(bean.sellPrice));

                // Set inside the shown-card branch, after the image, title and price are filled.
                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onCommodity(bean);
                        }

                        // Tracking runs after the listener check, whether or not a listener is
                        // set. Numeric ids are passed as strings via String.valueOf.
                        TrackUtils.contentCenterShare("点击查看商品"
                                , String.valueOf(bean.id)
                                , bean.content
                                , String.valueOf(bean.commodityId)
                                , bean.commodityName
                                , bean.topKindName
                                , bean.secondKindName);
                    }
                }, viewHolder.vid_im_commodity_rela);
            }

            /** 点赞功能处理 */
            likeOperate(viewHolder.vid_im_like_frame, bean);
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onLike(bean);
                    }
                    // Redraws from the bean's current zanStatus and zanNum, so any change the
                    // listener made to the bean shows at once.
                    likeOperate(viewHolder.vid_im_like_frame, bean);

                    TrackUtils.contentCenterShare("点赞"
                            , String.valueOf(bean.id)
                            , bean.content
                            , String.valueOf(bean.commodityId)
                            , bean.commodityName
                            , bean.topKindName
                            , bean.secondKindName);
                }
            }, viewHolder.vid_im_like_frame);

            // Hidden after its state and listener are set, so for isMyMaterials types the like
            // frame is filled but not shown.
            if (MaterialsItem.isMyMaterials(materialsType)) {
                ViewUtils.setVisibility(false, viewHolder.vid_im_like_frame);
            }

            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onOneKeyPublish(bean);
                    }

                    TrackUtils.contentCenterShare("一键发圈"
                            , String.valueOf(bean.id)
                            , bean.content
                            , String.valueOf(bean.commodityId)
                            , bean.commodityName
                            , bean.topKindName
                            , bean.secondKindName);
                }
            }, viewHolder.vid_im_onekey_tv);

            /** 当有label就显示该标签 */
            ViewUtils.setVisibility(!StringUtils.isEmpty(bean.label), viewHolder.vid_im_recommend_tv);
            // Text is set even when the label is empty, so a recycled row does not keep an old
            // label.
            TextViewUtils.setText(viewHolder.vid_im_recommend_tv, StringUtils.checkValue(bean.label));
            /** 如果素材是自己则不显示推荐 */
            if (MaterialsItem.isMyMaterials(materialsType)) {
                ViewUtils.setVisibility(false, viewHolder.vid_im_recommend_tv);
            }

            // The forward row shows for any nonzero pushNum, negative values included. The count
            // text is built in every case; e.g. pushNum 3 gives "3人已转发".
            ViewUtils.setVisibility(bean.pushNum != 0, viewHolder.vid_im_forword_linear);
            TextViewUtils.setText(viewHolder.vid_im_forword_number_tv, "" + bean.pushNum + "人已转发");

            /** 把四个转发头像先隐藏 */
            try {
                // All avatars are hidden first, so a bean with fewer forwarders does not show the
                // previous bean's extra faces. The catch covers a failure in the array conversion
                // or the visibility call.
                ViewUtils.setVisibilitys(false, (View[]) viewHolder.RoundImageViewList.toArray(new RoundImageView[0]));
            } catch (Exception e) {
            }

            // Avatars are filled by index. With four bound views, a fifth logoPathList entry makes
            // get throw, and the catch skips it, so no more than four are shown.
            int headCount = CollectionUtils.length(bean.logoPathList);
            for (int index = 0; index < headCount; index++) {
                try {
                    RoundImageView roundImage = viewHolder.RoundImageViewList.get(index);
                    GlideUtils.display(mActivity, bean.logoPathList.get(index), roundImage, R.mipmap.avatar_big);
                    ViewUtils.setVisibility(true, roundImage);
                } catch (Exception e) {
                }
            }

            /**
             * 判断是否隐藏整个区域
             * {@link MaterialsViewHolder#vid_im_display_tips_tv}
             * {@link MaterialsViewHolder#vid_im_forword_linear}
             * 都是隐藏则整个区域隐藏
             */
            ViewUtils.reverseVisibilitys(ViewUtils.isVisibility(viewHolder.vid_im_display_tips_tv) || ViewUtils.isVisibility(viewHolder.vid_im_forword_linear),
                    viewHolder.vid_im_display_frame, viewHolder.vid_im_display_line);
        }
    }

    /**
     * Replaces any earlier listener. Rows already bound read this field at click time, so they use
     * the new listener without a rebind.
     */
    public void setItemClickListener(OnItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    /**
     * Renders like state from the bean alone. zanStatus 1 selects the frame and text and picks the
     * coloured thumb icon; any other value picks the grey one. The count text comes from
     * convertLikeNumber. Does nothing if either argument is null.
     */
    public void likeOperate(FrameLayout frameLayout, MaterialsBean.ListBean bean) {
        if (frameLayout != null && bean != null) {

            boolean isSelected = (bean.zanStatus == 1);

            // Found inside the frame on each call rather than held by the holder.
            TextView vid_im_like_tv = frameLayout.findViewById(R.id.vid_im_like_tv);

            /** 如果点赞则 选择状态 */
            ViewHelper.get().setSelected(isSelected, frameLayout, vid_im_like_tv).
                    /** 设置文本 */
                            setText(convertLikeNumber(bean.zanNum), vid_im_like_tv).
                    /** 设置左边图片 */
                            setCompoundDrawablesByLeft(ImageUtils.setBounds(ResourceUtils.getDrawable(
                            isSelected ? R.drawable.material_ic_thumbs : R.drawable.material_ic_thumb_gray)), vid_im_like_tv);
        }
    }

    /**
     * Below 1000 the count is shown as is (999 gives "999"), negative counts included. From 1000
     * to 99998 it is divided by 1000 through ProjectUtils.BD.divide with the arguments 1, 1, and
     * "k" is appended. From 99999 up it is the fixed "99.9k".
     */
    public static String convertLikeNumber(int likeNumber) {
        String toValue = "";
        if (likeNumber >= 1000) {//大于等于1000时以k显示
            if (likeNumber >= 99999) {
                toValue = "99.9k";
            } else {
                toValue = ProjectUtils.BD.divide(likeNumber + "", "1000", 1, 1) + "k";
            }
        } else {
            toValue = "" + likeNumber;
        }
        return toValue;
    }

    /***********************************
     ************** 单张图片的辅助类 ***************
     **********************************/

    class SingleImageAssist {

        /** 当前是否显示图片 */
        boolean isDisplayImg;

        FrameLayout frameLayout;
        ImageView imageView;

        MaterialsBean.ListBean.ImgListBean imgBean;

        /**
         * Does all its work in the constructor: sizing the frame and image, loading the image and
         * wiring the preview tap. Afterwards the object is needed only to read isDisplayImg.
         */
        public SingleImageAssist(FrameLayout frameLayout, ImageView imageView, MaterialsBean.ListBean.ImgListBean imgBean) {
            this.frameLayout = frameLayout;
            this.imageView = imageView;

            this.imgBean = imgBean;
            initImage();
        }

        public boolean isDisplayImg() {
            return isDisplayImg;
        }


        /*******************
         * 图片浏览器
         *******************/

        private List<ImageView> listImages = new ArrayList<>();
        /**
         * Holds the one preview URL and is given to the config in init as both source list and
         * thumbnail list.
         */
        private List<String> listOriginals = new ArrayList<>();

        /**
         * Built in init. It stays null if init throws, and a tap then ends in the click handler's
         * catch.
         */
        private Preview transferee;
        private PreviewConfig config;

        private void initImage() {
            // Width at index 0 and height at 1; -1 in either means the image is not shown.
            double[] widthHeight = MaterialsItem.getImageWidthHeight(imgBean.imgUrl);

            /** 如果宽、高为-1则 不显示图片 */
            if (widthHeight[0] != -1 && widthHeight[1] != -1) {
                isDisplayImg = true;

                double[] scale;
                /** 宽大于高 */
                if (widthHeight[0] > widthHeight[1]) {
                    // Wider images go through calcScaleToWidth with maxScaleHeight, the others
                    // through calcScaleToHeight with maxScaleWdith. scale[0] and scale[1] are then
                    // used as the image's width and height.
                    scale = ScaleUtils.calcScaleToWidth(maxScaleHeight, widthHeight[0], widthHeight[1]);
                } else {
                    scale = ScaleUtils.calcScaleToHeight(maxScaleWdith, widthHeight[0], widthHeight[1]);
                }

                /** 设置FrameLayout大小 */
                try {
                    // The frame takes the swapped box when the scaled width exceeds the height.
                    // For example, scale {440, 300} gives a frame maxScaleHeight wide and
                    // maxScaleWdith tall, while {250, 440} gives maxScaleWdith by maxScaleHeight.
                    boolean isHeightBoolean = scale[0] > scale[1];

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            isHeightBoolean ? maxScaleHeight : maxScaleWdith, isHeightBoolean ? maxScaleWdith : maxScaleHeight);

                    // The same top margin is applied to the frame here and again to the image
                    // inside it.
                    params.setMargins(0, margin, 0 , 0);

                    frameLayout.setLayoutParams(params);
                } catch (Exception e) {
                }

                /** 设置ImageView大小 */
                try {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) scale[0], (int) scale[1]);
                    params.setMargins(0, margin, 0 , 0);
                    imageView.setLayoutParams(params);
                } catch (Exception e) {
                }

                /** 设置图片源 */
                GlideUtils.displayDefaultCrop(mActivity, imgBean.imgUrl, imageView);

                // imgBean was already dereferenced above, so this check cannot find null here.
                // thumbnail and imgUrl are passed to checkValue in that order.
                String thumbnail = imgBean != null ? StringUtils.checkValue(imgBean.thumbnail, imgBean.imgUrl) : null;

                listOriginals.add(thumbnail);

                /** 初始化图片浏览器 */
                try {
                    // Failures while building the preview are swallowed here; a later tap then
                    // fails inside its own catch.
                    init();
                } catch (Exception e) {
                }

                // The config receives listImages only at tap time, in the click handler.
                listImages.add(imageView);

                frameLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        try {
                            // Index 0, because this browser holds one image.
                            config.setNowThumbnailIndex(0);
                            config.setOriginImageList(listImages);
                            transferee.apply(config).show(new Preview.OnTransfereeStateChangeListener() {

                                @Override
                                public void onShow() {
                                    // Glide requests for the activity are paused while the browser
                                    // shows and resumed on dismiss.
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
                });
            }
        }

        /**
         * The single URL list serves as both the source list and the thumbnail list.
         */
        private void init() {
            transferee = Preview.getDefault(mActivity);

            // 默认模式
            config = PreviewConfig.build().setSourceImageList(listOriginals).setThumbnailImageList(listOriginals)
                    .setBackgroundColor(R.color.black)
                    .setMissPlaceHolder(R.drawable.placeholder_upload_img)
                    .setErrorPlaceHolder(R.drawable.placeholder_upload_img)
                    .setProgressIndicator(new ProgressPieIndicator()).setIndexIndicator(new CircleIndexIndicator())
                    .setJustLoadHitImage(true).setImageLoader(Glide4ImageLoader.with(DevUtils.getContext())).create();
        }
    }

    /***********************************
     ************** 多张图片的适配器 ***************
     **********************************/

    class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

        /*******************
         * 图片浏览器
         *******************/

        private List<ImageView> listImages = new ArrayList<>();
        private List<String> listThumbnails = new ArrayList<>();
        private List<String> listOriginals = new ArrayList<>();

        private Preview transferee;
        private PreviewConfig config;

        /**
         * Builds the two URL lists in step with imglist, one entry per image, so index n in each
         * list refers to the same image. A null bean adds null to both.
         */
        public ImageAdapter(List<MaterialsBean.ListBean.ImgListBean> imglist) {
            try {
                init();
            } catch (Exception e) {
                e.printStackTrace();
            }

            for (MaterialsBean.ListBean.ImgListBean bean : imglist) {
                String thumbnail = null;
                String original = null;
                if (bean != null) {
                    // The same two fields go to checkValue in opposite orders: imgUrl first for
                    // the grid cell, thumbnail first for the browser's source list.
                    thumbnail = StringUtils.checkValue(bean.imgUrl, bean.thumbnail);
                    original = StringUtils.checkValue(bean.thumbnail, bean.imgUrl);
                }

                listThumbnails.add(thumbnail);
                listOriginals.add(original);
            }
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the cell's size comes from the params set in
            // onBindViewHolder.
            return new ImageViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_grid_image, null));
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            try {
                // Each cell is itemWidth square, e.g. 300 × 300 px for the screen example in the
                // outer constructor.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth);
                holder.vid_igi_igview.setLayoutParams(params);
            } catch (Exception e) {
            }

            // Loads the grid-side URL from listThumbnails and shows white on error.
            GlideUtils.displayError(mActivity, listThumbnails.get(position), holder.vid_igi_igview, R.color
                    .white);

            // Each bind appends this view. The browser receives the whole list at tap time, with
            // position as the start index.
            listImages.add(holder.vid_igi_igview);

            holder.vid_igi_igview.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        config.setNowThumbnailIndex(position);
                        config.setOriginImageList(listImages);
                        transferee.apply(config).show(new Preview.OnTransfereeStateChangeListener() {

                            @Override
                            public void onShow() {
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
            });
        }

        @Override
        public int getItemCount() {
            // listThumbnails is filled in the constructor and never null, so this is the number of
            // images passed in.
            return listThumbnails == null ? 0 : listThumbnails.size();
        }


        /**
         * Thumbnails come from listThumbnails and sources from listOriginals, both in image order.
         */
        private void init() {
            transferee = Preview.getDefault(mActivity);

            // 默认模式
            config = PreviewConfig.build().setSourceImageList(listOriginals).setThumbnailImageList(listThumbnails)
                    .setBackgroundColor(R.color.black)
                    .setMissPlaceHolder(R.drawable.placeholder_upload_img)
                    .setErrorPlaceHolder(R.drawable.placeholder_upload_img)
                    .setProgressIndicator(new ProgressPieIndicator()).setIndexIndicator(new CircleIndexIndicator())
                    .setJustLoadHitImage(true).setImageLoader(Glide4ImageLoader.with(DevUtils.getContext())).create();
        }
    }

    /**
     * Holds the one image view of a grid cell, found by id without ButterKnife.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView vid_igi_igview;

        public ImageViewHolder(View itemView) {
            super(itemView);
            vid_igi_igview = itemView.findViewById(R.id.vid_igi_igview);
        }
    }

    /***********************************
     ************ MaterialsViewHolder *************
     **********************************/

    protected class MaterialsViewHolder extends RecyclerView.ViewHolder {

        /** 顶线 */
        @BindView(R.id.vid_im_line)
        View vid_im_line;
        /** 灰色顶线 */
        @BindView(R.id.vid_im_grey_line)
        View vid_im_grey_line;
        /** 底线 */
        @BindView(R.id.vid_im_button_line)
        View vid_im_button_line;
        /** 头像 */
        @BindView(R.id.vid_im_head_igview)
        RoundImageView vid_im_head_igview;
        /** 昵称 */
        @BindView(R.id.vid_im_name_tv)
        TextView vid_im_name_tv;
        /** 时间 */
        @BindView(R.id.vid_im_time_tv)
        TextView vid_im_time_tv;
        /** 状态 */
        @BindView(R.id.vid_im_status_tv)
        TextView vid_im_status_tv;
        /** 删除 */
        @BindView(R.id.vid_im_delete_igview)
        ImageView vid_im_delete_igview;
        /** 文章描述 */
        @BindView(R.id.vid_im_content_tv)
        TextView vid_im_content_tv;
        /** 多张图片 */
        @BindView(R.id.vid_im_recycler)
        RecyclerView vid_im_recycler;
        /** 单张图片 */
        @BindView(R.id.vid_im_single_frame)
        FrameLayout vid_im_single_frame;
        /**
         * Image inside the single frame; SingleImageAssist sets its size and click behaviour.
         */
        @BindView(R.id.vid_im_single_igview)
        ImageView vid_im_single_igview;
        /** 商品卡片 */
        @BindView(R.id.vid_im_commodity_rela)
        RelativeLayout vid_im_commodity_rela;
        /** 商品图片 */
        @BindView(R.id.vid_im_commodity_igview)
        ImageView vid_im_commodity_igview;
        /** 商品描述 */
        @BindView(R.id.vid_im_commodity_title_tv)
        TextView vid_im_commodity_title_tv;
        /** 商品价格 */
        @BindView(R.id.vid_im_commodity_price_tv)
        TextView vid_im_commodity_price_tv;
        /** 底部区域线 */
        @BindView(R.id.vid_im_display_line)
        View vid_im_display_line;
        /** 下面区域Frame */
        @BindView(R.id.vid_im_display_frame)
        FrameLayout vid_im_display_frame;
        /** 材料关闭提示 */
        @BindView(R.id.vid_im_display_tips_tv)
        TextView vid_im_display_tips_tv;
        /** 点赞Frame */
        @BindView(R.id.vid_im_like_frame)
        FrameLayout vid_im_like_frame;
        /** 一键发圈 */
        @BindView(R.id.vid_im_onekey_tv)
        TextView vid_im_onekey_tv;
        /** 推荐标签 */
        @BindView(R.id.vid_im_recommend_tv)
        TextView vid_im_recommend_tv;
        /** 驳回原因 */
        @BindView(R.id.vid_im_reasons_linear)
        LinearLayout vid_im_reasons_linear;
        /**
         * Receives bean.remark when the status is "2".
         */
        @BindView(R.id.vid_im_reasons_tv)
        TextView vid_im_reasons_tv;
        /** 转发布局 */
        @BindView(R.id.vid_im_forword_linear)
        LinearLayout vid_im_forword_linear;
        /**
         * Shows text such as "3人已转发", built from pushNum.
         */
        @BindView(R.id.vid_im_forword_number_tv)
        TextView vid_im_forword_number_tv;
        /**
         * Four avatar slots in this order; the adapter fills them by index from bean.logoPathList.
         */
        @BindViews({R.id.vid_im_forword_user1_igview, R.id.vid_im_forword_user2_igview, R.id.vid_im_forword_user3_igview, R.id.vid_im_forword_user4_igview})
        List<RoundImageView> RoundImageViewList;

        public MaterialsViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView and @BindViews field above. A missing or mistyped id in
            // item_materials throws here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks are invoked from click handlers and receive the bean bound to the row at that
     * time.
     */
    public interface OnItemClickListener {

        /** 删除素材 */
        void onDeleteMaterials(int position, MaterialsBean.ListBean bean);

        /** 查看素材商品 */
        void onCommodity(MaterialsBean.ListBean bean);

        /** 一键发圈 */
        void onOneKeyPublish(MaterialsBean.ListBean bean);

        /** 点赞 */
        void onLike(MaterialsBean.ListBean bean);

        /** 显示提示 */
        void onDisplayTis(MaterialsBean.ListBean bean);
    }
}
