/*
 * Binds the home screen layout to a HomeViewModel. The layout's views are collected into an array,
 * a bitmask records which view-model values changed, and each binding pass reads only those values
 * and hands them to image, click, background, visibility, banner and RecyclerView adapters. Twelve
 * observable properties are watched in numbered slots 0 to 11, and a notification from one sets
 * that slot's bit through onFieldChange. Bit 12 marks a new view model and bit 13 a full
 * invalidation. Every block tests bit 13, and all blocks but the constant one test bit 12. The
 * mask is shared state, guarded by synchronizing on this.
 */
package com.solririo.laiai.databinding;

import android.view.View;

import com.solririo.laiai.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * This layout has no included layouts, so mapBindings gets nothing to resolve for includes.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by id to fixed slots 16 to 23 of the bindings array. None of these slots is
     * ever updated in executeBindings; they are only looked up and passed to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_status_top, 16);
        sViewsWithIds.put(R.id.vid_search_bg_view, 17);
        sViewsWithIds.put(R.id.lay_top, 18);
        sViewsWithIds.put(R.id.vid_refresh, 19);
        sViewsWithIds.put(R.id.vid_scrollview, 20);
        sViewsWithIds.put(R.id.vid_home_classify_rv, 21);
        sViewsWithIds.put(R.id.vid_home_index, 22);
        sViewsWithIds.put(R.id.vid_commodity_ll, 23);
    }
    /**
     * These are views that receive bound values but are not exposed through the superclass fields.
     * The number in each name is the view's slot in the bindings array.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView10;
    private final android.widget.ImageView mboundView15;
    private final android.widget.TextView mboundView2;
    private final android.widget.FrameLayout mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.ImageView mboundView8;
    private final android.widget.ImageView mboundView9;

    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 24-entry array (slots 0 to 23).
        // The private constructor then casts each slot, so a layout whose view types differ fails
        // here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots. It matches cases 0 to 11 in onFieldChange
        // and the slot numbers passed to updateRegistration, so watching another property means
        // raising it and adding a case.
        super(bindingComponent, root, 12
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings finds these views by the tags the layout gives them. The tags are cleared
        // once each view is held in a field, so the views keep no leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.vidBanner.setTag(null);
        this.vidCommodityRv.setTag(null);
        this.vidFyMainClassifyLinear.setTag(null);
        this.vidHomeClassifyFl.setTag(null);
        this.vidModuleRv.setTag(null);
        this.vidStatusBgView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // This runs last, after every view field is assigned, because the first pass touches all
        // of them. It also replaces the field initializer's all-ones mask with 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 13 is enough to force a full pass: every block mask contains
                // 0x2000. For example, 0x2000 & 0x3001 = 0x2000, which is nonzero, and the
                // constant nested-scrolling block runs as well.
                mDirtyFlags = 0x2000L;
        }
        // This schedules a pass rather than binding immediately; executeBindings later consumes
        // the mask.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. Right after construction this reports true
            // until the first executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value must be a HomeViewModel or the cast
        // throws. Any other id leaves everything untouched and returns false.
        if (1 == variableId) {
            setViewModel((com.solririo.laiai.ui.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.solririo.laiai.ui.fragment.home.HomeViewModel ViewModel) {
        // Only the mask update below is locked; the field itself is written outside the lock.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 (0x1000) is in every read block's mask, so a new view model re-reads every
            // property and moves each registration slot to the new model's observables. A null
            // model unregisters them all and binds null, 0 or false everywhere.
            mDirtyFlags |= 0x1000L;
        }
        // Listeners on this binding are told that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration; for
        // example, slot 6 holds refreshState. The casts assume each slot holds the type registered
        // there. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBackColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelHomeDrainageShow((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelHomeDrainageInfo2((androidx.databinding.ObservableField<com.solririo.laiai.model.bean.BannerListInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelHomeDrainageInfo4((androidx.databinding.ObservableField<com.solririo.laiai.model.bean.BannerListInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelClassifyProcess((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelRefreshState((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelHomeDrainageInfo1((androidx.databinding.ObservableField<com.solririo.laiai.model.bean.BannerListInfo>) object, fieldId);
            case 8 :
                return onChangeViewModelHomeDrainageInfo3((androidx.databinding.ObservableField<com.solririo.laiai.model.bean.BannerListInfo>) object, fieldId);
            case 9 :
                return onChangeViewModelClassifyShow((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelBannerList((androidx.databinding.ObservableArrayList<com.solririo.laiai.model.bean.BannerListInfo>) object, fieldId);
            case 11 :
                return onChangeViewModelPlayState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelBottomImgUrl, int fieldId) {
        // These observables report a plain set with field id 0. Any other id is ignored and
        // returns false, and then no rebind follows. Returning true is what leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackColor(androidx.databinding.ObservableInt ViewModelBackColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeDrainageShow(androidx.databinding.ObservableInt ViewModelHomeDrainageShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeDrainageInfo2(androidx.databinding.ObservableField<com.solririo.laiai.model.bean.BannerListInfo> ViewModelHomeDrainageInfo2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeDrainageInfo4(androidx.databinding.ObservableField<com.solririo.laiai.model.bean.BannerListInfo> ViewModelHomeDrainageInfo4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassifyProcess(androidx.databinding.ObservableInt ViewModelClassifyProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshState(androidx.databinding.ObservableInt ViewModelRefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeDrainageInfo1(androidx.databinding.ObservableField<com.solririo.laiai.model.bean.BannerListInfo> ViewModelHomeDrainageInfo1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeDrainageInfo3(androidx.databinding.ObservableField<com.solririo.laiai.model.bean.BannerListInfo> ViewModelHomeDrainageInfo3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassifyShow(androidx.databinding.ObservableInt ViewModelClassifyShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change such as add or remove also arrives here with field id 0. Any mutation of
     * bannerList therefore sets bit 10 and rebinds the whole banner.
     */
    private boolean onChangeViewModelBannerList(androidx.databinding.ObservableArrayList<com.solririo.laiai.model.bean.BannerListInfo> ViewModelBannerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayState(androidx.databinding.ObservableBoolean ViewModelPlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 11 is tested only by the playState read and the startBanner call.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared in one locked step. A change that arrives while views
            // are being updated sets a fresh bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (null, 0 or false) unless its read block runs. The matching
        // apply step uses the same mask, so a skipped read is never pushed to a view.
        java.lang.String viewModelBottomImgUrlGet = null;
        java.lang.String homeDrainageInfo2ImgUrl = null;
        java.lang.String homeDrainageInfo4ImgUrl = null;
        com.solririo.laiai.model.bean.BannerListInfo homeDrainageInfo2Get = null;
        android.content.res.Resources roundImageRadius = null;
        java.lang.String homeDrainageInfo1ImgUrl = null;
        com.solririo.laiai.utils.bindingadapter.Consumer<android.content.Context> viewModelHomeDrainageClick2 = null;
        com.solririo.laiai.utils.bindingadapter.Consumer<android.content.Context> viewModelHomeDrainageClick4 = null;
        com.solririo.laiai.utils.bindingadapter.Consumer<android.content.Context> viewModelHomeDrainageClick1 = null;
        com.solririo.laiai.utils.bindingadapter.Consumer<android.content.Context> viewModelClickSearch = null;
        java.lang.String homeDrainageInfo3ImgUrl = null;
        int roundImageRadiusGetDimensionPixelOffsetXR1537 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBottomImgUrl = null;
        com.solririo.laiai.model.bean.BannerListInfo homeDrainageInfo4Get = null;
        androidx.databinding.ObservableInt viewModelClassifyProcess = null;
        androidx.databinding.ObservableInt viewModelRefreshState = null;
        int viewModelRefreshStateGet = 0;
        int viewModelClassifyShowGet = 0;
        com.solririo.laiai.model.bean.BannerListInfo homeDrainageInfo1Get = null;
        androidx.databinding.ObservableInt viewModelBackColor = null;
        androidx.databinding.ObservableField<com.solririo.laiai.model.bean.BannerListInfo> viewModelHomeDrainageInfo2 = null;
        androidx.databinding.ObservableInt viewModelClassifyShow = null;
        androidx.databinding.ObservableField<com.solririo.laiai.model.bean.BannerListInfo> viewModelHomeDrainageInfo4 = null;
        androidx.databinding.ObservableInt viewModelHomeDrainageShow = null;
        int viewModelClassifyProcessGet = 0;
        int viewModelBackColorGet = 0;
        androidx.databinding.ObservableField<com.solririo.laiai.model.bean.BannerListInfo> viewModelHomeDrainageInfo1 = null;
        androidx.databinding.ObservableField<com.solririo.laiai.model.bean.BannerListInfo> viewModelHomeDrainageInfo3 = null;
        com.solririo.laiai.utils.bindingadapter.Consumer<android.content.Context> viewModelHomeDrainageClick3 = null;
        com.solririo.laiai.model.bean.BannerListInfo homeDrainageInfo3Get = null;
        androidx.databinding.ObservableBoolean viewModelPlayState = null;
        com.solririo.laiai.ui.widget.convenientbanner.listener.OnPageChangeListener viewModelOnPageChangeListener = null;
        com.solririo.laiai.utils.bindingadapter.Consumer<android.content.Context> viewModelClickCart = null;
        boolean viewModelPlayStateGet = false;
        int viewModelHomeDrainageShowGet1 = 0;
        dev.callback.DevCallback<com.solririo.laiai.model.bean.BannerListInfo> viewModelBannerClick = null;
        // The view model is read once into a local, so one pass binds from a single model even if
        // setViewModel runs meanwhile. The new model's bit 12 stays set for the next pass.
        com.solririo.laiai.ui.fragment.home.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.solririo.laiai.model.bean.BannerListInfo> viewModelBannerList = null;

        // 0x3198 is 0x3000 | 0x100 | 0x80 | 0x10 | 0x8, which covers bits 8, 7, 4 and 3, the four
        // drainage infos. Those are exactly the displayUrl calls that take the radius. If only
        // refreshState (0x40) is dirty, this is skipped and the radius stays 0, and nothing uses
        // it.
        if ((dirtyFlags & 0x3198L) != 0) {
            // radius used for the four drainage images
            roundImageRadius = getRoot().getContext().getResources();
            if (roundImageRadius != null) {
                roundImageRadiusGetDimensionPixelOffsetXR1537 = roundImageRadius.getDimensionPixelOffset(R.dimen.x15);
            }
        }
        if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomImgUrl
                    viewModelBottomImgUrl = viewModel.getBottomImgUrl();
                }
                // This moves slot 0's listener to the current observable. When the view model is
                // null, null is passed and the slot's listener is removed.
                updateRegistration(0, viewModelBottomImgUrl);


                // A missing observable leaves the URL null, and displayUrl is still called with
                // null.
                if (viewModelBottomImgUrl != null) {
                    // read viewModel.bottomImgUrl.get()
                    viewModelBottomImgUrlGet = viewModelBottomImgUrl.get();
                }
        }
        if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backColor
                    viewModelBackColor = viewModel.getBackColor();
                }
                updateRegistration(1, viewModelBackColor);


                // With no view model or no observable the color stays 0, and 0 is what
                // setBackground receives.
                if (viewModelBackColor != null) {
                    // read viewModel.backColor.get()
                    viewModelBackColorGet = viewModelBackColor.get();
                }
        }
        if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeDrainageShow
                    viewModelHomeDrainageShow = viewModel.getHomeDrainageShow();
                }
                updateRegistration(2, viewModelHomeDrainageShow);


                // The value is applied directly as a View visibility. If the view model is null it
                // stays 0, so setVisibility(0) makes the row VISIBLE.
                if (viewModelHomeDrainageShow != null) {
                    // read viewModel.homeDrainageShow.get()
                    viewModelHomeDrainageShowGet1 = viewModelHomeDrainageShow.get();
                }
        }
        if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeDrainageInfo2
                    viewModelHomeDrainageInfo2 = viewModel.getHomeDrainageInfo2();
                }
                updateRegistration(3, viewModelHomeDrainageInfo2);


                if (viewModelHomeDrainageInfo2 != null) {
                    // read viewModel.homeDrainageInfo2.get()
                    homeDrainageInfo2Get = viewModelHomeDrainageInfo2.get();
                }


                // There are two levels of null here: a missing observable or an empty field both
                // leave the image URL null.
                if (homeDrainageInfo2Get != null) {
                    // read viewModel.homeDrainageInfo2.get().imgUrl
                    homeDrainageInfo2ImgUrl = homeDrainageInfo2Get.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeDrainageInfo4
                    viewModelHomeDrainageInfo4 = viewModel.getHomeDrainageInfo4();
                }
                updateRegistration(4, viewModelHomeDrainageInfo4);


                if (viewModelHomeDrainageInfo4 != null) {
                    // read viewModel.homeDrainageInfo4.get()
                    homeDrainageInfo4Get = viewModelHomeDrainageInfo4.get();
                }


                if (homeDrainageInfo4Get != null) {
                    // read viewModel.homeDrainageInfo4.get().imgUrl
                    homeDrainageInfo4ImgUrl = homeDrainageInfo4Get.getImgUrl();
                }
        }
        // The click consumers are plain getters and are not observed. They are read only when bit
        // 12 or 13 is set, so replacing one inside the view model takes effect only after
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeDrainageClick2
                    viewModelHomeDrainageClick2 = viewModel.getHomeDrainageClick2();
                    // read viewModel.homeDrainageClick4
                    viewModelHomeDrainageClick4 = viewModel.getHomeDrainageClick4();
                    // read viewModel.homeDrainageClick1
                    viewModelHomeDrainageClick1 = viewModel.getHomeDrainageClick1();
                    // read viewModel.homeDrainageClick3
                    viewModelHomeDrainageClick3 = viewModel.getHomeDrainageClick3();
                    // read viewModel.clickCart
                    viewModelClickCart = viewModel.getClickCart();
                    // read viewModel.clickSearch
                    viewModelClickSearch = viewModel.getClickSearch();
                }
        }
        if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.classifyProcess
                    viewModelClassifyProcess = viewModel.getClassifyProcess();
                }
                updateRegistration(5, viewModelClassifyProcess);


                if (viewModelClassifyProcess != null) {
                    // read viewModel.classifyProcess.get()
                    viewModelClassifyProcessGet = viewModelClassifyProcess.get();
                }
        }
        // Only bannerList is observed, in slot 10. The page-change listener and banner click are
        // re-read whenever the list changes or the model is replaced, but they are never watched
        // themselves. The list object itself is passed on rather than a get() result.
        if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onPageChangeListener
                        viewModelOnPageChangeListener = viewModel.getOnPageChangeListener();
                        // read viewModel.bannerClick
                        viewModelBannerClick = viewModel.getBannerClick();
                        // read viewModel.bannerList
                        viewModelBannerList = viewModel.getBannerList();
                    }
                    // Unlike the other slots, no value is unwrapped here; bindBanner receives the
                    // observable list.
                    updateRegistration(10, viewModelBannerList);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshState
                    viewModelRefreshState = viewModel.getRefreshState();
                }
                updateRegistration(6, viewModelRefreshState);


                // The refresh state defaults to 0 when the view model or observable is missing.
                if (viewModelRefreshState != null) {
                    // read viewModel.refreshState.get()
                    viewModelRefreshStateGet = viewModelRefreshState.get();
                }
        }
        if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeDrainageInfo1
                    viewModelHomeDrainageInfo1 = viewModel.getHomeDrainageInfo1();
                }
                updateRegistration(7, viewModelHomeDrainageInfo1);


                if (viewModelHomeDrainageInfo1 != null) {
                    // read viewModel.homeDrainageInfo1.get()
                    homeDrainageInfo1Get = viewModelHomeDrainageInfo1.get();
                }


                if (homeDrainageInfo1Get != null) {
                    // read viewModel.homeDrainageInfo1.get().imgUrl
                    homeDrainageInfo1ImgUrl = homeDrainageInfo1Get.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeDrainageInfo3
                    viewModelHomeDrainageInfo3 = viewModel.getHomeDrainageInfo3();
                }
                updateRegistration(8, viewModelHomeDrainageInfo3);


                if (viewModelHomeDrainageInfo3 != null) {
                    // read viewModel.homeDrainageInfo3.get()
                    homeDrainageInfo3Get = viewModelHomeDrainageInfo3.get();
                }


                if (homeDrainageInfo3Get != null) {
                    // read viewModel.homeDrainageInfo3.get().imgUrl
                    homeDrainageInfo3ImgUrl = homeDrainageInfo3Get.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.classifyShow
                    viewModelClassifyShow = viewModel.getClassifyShow();
                }
                updateRegistration(9, viewModelClassifyShow);


                if (viewModelClassifyShow != null) {
                    // read viewModel.classifyShow.get()
                    viewModelClassifyShowGet = viewModelClassifyShow.get();
                }
        }
        if ((dirtyFlags & 0x3800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.playState
                    viewModelPlayState = viewModel.getPlayState();
                }
                updateRegistration(11, viewModelPlayState);


                // playState defaults to false when the view model or observable is missing, so
                // startBanner receives false.
                if (viewModelPlayState != null) {
                    // read viewModel.playState.get()
                    viewModelPlayStateGet = viewModelPlayState.get();
                }
        }
        // Each write below repeats the mask of the read block that produced its value, so values
        // are pushed only in the pass that read them.
        if ((dirtyFlags & 0x3010L) != 0) {
            // mboundView10 shows drainage image 4 and also takes drainage click 4 below. Likewise
            // views 7, 8 and 9 pair with drainage 1, 2 and 3.
            com.solririo.laiai.utils.bindingadapter.imageview.ViewAdapter.displayUrl(this.mboundView10, homeDrainageInfo4ImgUrl, roundImageRadiusGetDimensionPixelOffsetXR1537);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            com.solririo.laiai.utils.bindingadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelHomeDrainageClick4, false);
            com.solririo.laiai.utils.bindingadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelClickSearch, false);
            com.solririo.laiai.utils.bindingadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelClickCart, false);
            com.solririo.laiai.utils.bindingadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelHomeDrainageClick1, false);
            com.solririo.laiai.utils.bindingadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelHomeDrainageClick2, false);
            com.solririo.laiai.utils.bindingadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelHomeDrainageClick3, false);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The bottom image gets no radius, unlike the four drainage images that share the x15
            // dimension.
            com.solririo.laiai.utils.bindingadapter.imageview.ViewAdapter.displayUrl(this.mboundView15, viewModelBottomImgUrlGet, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // One color drives both the header layout and the status-bar background view, so the
            // two always match.
            com.solririo.laiai.utils.bindingadapter.view.ViewAdapter.setBackground(this.mboundView4, viewModelBackColorGet);
            com.solririo.laiai.utils.bindingadapter.view.ViewAdapter.setBackground(this.vidStatusBgView, viewModelBackColorGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.mboundView6.setVisibility(viewModelHomeDrainageShowGet1);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            com.solririo.laiai.utils.bindingadapter.imageview.ViewAdapter.displayUrl(this.mboundView7, homeDrainageInfo1ImgUrl, roundImageRadiusGetDimensionPixelOffsetXR1537);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            com.solririo.laiai.utils.bindingadapter.imageview.ViewAdapter.displayUrl(this.mboundView8, homeDrainageInfo2ImgUrl, roundImageRadiusGetDimensionPixelOffsetXR1537);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            com.solririo.laiai.utils.bindingadapter.imageview.ViewAdapter.displayUrl(this.mboundView9, homeDrainageInfo3ImgUrl, roundImageRadiusGetDimensionPixelOffsetXR1537);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // When several banner bits are dirty in one pass, the calls run in the order
            // startBanner, refreshBanner, bindBanner.
            com.solririo.laiai.utils.bindingadapter.banner.ViewAdapter.startBanner(this.vidBanner, viewModelPlayStateGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            com.solririo.laiai.utils.bindingadapter.banner.ViewAdapter.refreshBanner(this.vidBanner, viewModelRefreshStateGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            com.solririo.laiai.utils.bindingadapter.banner.ViewAdapter.bindBanner(this.vidBanner, viewModelBannerClick, viewModelOnPageChangeListener, viewModelBannerList);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // This depends only on bit 13, so it runs on invalidateAll, including at construction,
            // but not on setViewModel.
            com.solririo.laiai.utils.bindingadapter.recyclerview.ViewAdapter.isNestedScrolling(this.vidCommodityRv, true);
            com.solririo.laiai.utils.bindingadapter.recyclerview.ViewAdapter.isNestedScrolling(this.vidModuleRv, true);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // As with the drainage row, the int is used as a View visibility and defaults to 0
            // (VISIBLE) without a view model.
            this.vidFyMainClassifyLinear.setVisibility(viewModelClassifyShowGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.vidHomeClassifyFl.setVisibility(viewModelClassifyProcessGet);
        }
    }
    /**
     * The initializer runs after the superclass constructor and before the constructor body.
     * invalidateAll then replaces this value with 0x2000 before construction finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomImgUrl
        flag 1 (0x2L): viewModel.backColor
        flag 2 (0x4L): viewModel.homeDrainageShow
        flag 3 (0x8L): viewModel.homeDrainageInfo2
        flag 4 (0x10L): viewModel.homeDrainageInfo4
        flag 5 (0x20L): viewModel.classifyProcess
        flag 6 (0x40L): viewModel.refreshState
        flag 7 (0x80L): viewModel.homeDrainageInfo1
        flag 8 (0x100L): viewModel.homeDrainageInfo3
        flag 9 (0x200L): viewModel.classifyShow
        flag 10 (0x400L): viewModel.bannerList
        flag 11 (0x800L): viewModel.playState
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): constant bindings
    flag mapping end*/
}
