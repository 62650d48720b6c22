/*
 * Wraps the store-tab screen layout, R.layout.fragment_main_tab_store, and gives typed references
 * to the views inside it that the rest of the program reads and updates. Control runs from either
 * inflate overload through LayoutInflater into bind. bind finds every required child by id under
 * the root and passes them all to the private constructor. bind never builds a partial object: the
 * first id with no matching view ends the lookups and raises a NullPointerException naming that
 * id. Once built, the object only holds references; it keeps no other state and does no work of
 * its own.
 */
package com.solririo.laiai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.CustomScrollView;
import com.solririo.laiai.ui.widget.bannertextview.TextBannerView;

import dev.widget.ui.round.RoundImageView;

/**
 * Final, with a private constructor, so instances come only from bind, either directly or through
 * inflate; each one holds the root and every looked-up child as final references fixed at
 * construction.
 */
public final class FragmentMainTabStoreBinding implements ViewBinding {

    /**
     * The root view handed to bind, stored as a RelativeLayout because bind casts it to that type;
     * getRoot returns it, and it is the view a caller places on screen.
     */
    private final RelativeLayout rootView;

    /**
     * Each public field below is filled from one findViewById call in bind, using the id whose
     * snake_case name matches the field, here R.id.vid_fmtm_after_sale_frame. Because bind throws
     * before construction when any lookup returns null, none of these fields is null on a built
     * object.
     */
    public final FrameLayout vidFmtmAfterSaleFrame;

    /**
     * Matched by R.id.vid_fmtm_after_sale_number_tv and declared as TextView, so a view with that
     * id but an unrelated class makes the assignment in bind throw a ClassCastException rather
     * than yield null.
     */
    public final TextView vidFmtmAfterSaleNumberTv;

    public final FrameLayout vidFmtmAllOrderFrame;

    public final LinearLayout vidFmtmAllOrderLl;

    public final FrameLayout vidFmtmEvaluationFrame;

    public final TextView vidFmtmEvaluationNumberTv;

    public final TextView vidFmtmInvitationCodeCooyTv;

    public final TextView vidFmtmInvitationCodeTv;

    public final ImageView vidFmtmNoticeIgview;

    public final TextView vidFmtmNoticeMoreTv;

    public final RelativeLayout vidFmtmNoticeRela;

    /**
     * Typed as the project's TextBannerView; its id, R.id.vid_fmtm_notice_textBanner, is the one
     * id in this set with a capital letter, and the field name follows it as NoticeTextBanner.
     */
    public final TextBannerView vidFmtmNoticeTextBanner;

    public final FrameLayout vidFmtmPaymentFrame;

    public final TextView vidFmtmPaymentNumberTv;

    public final FrameLayout vidFmtmReceiveGoodsFrame;

    public final TextView vidFmtmReceiveGoodsNumberTv;

    public final FrameLayout vidFmtmSendGoodsFrame;

    public final TextView vidFmtmSendGoodsNumberTv;

    public final ImageView vidFmtmShareStoreIconIgview;

    public final RelativeLayout vidFmtmShareStoreRela;

    public final ImageView vidFmtsDianzuIgview;

    public final FrameLayout vidFmtsHeadFrame;

    /**
     * A RoundImageView from dev.widget.ui.round, found by R.id.vid_fmts_head_igview in the same
     * way as the platform widgets.
     */
    public final RoundImageView vidFmtsHeadIgview;

    public final ImageView vidFmtsLevelIgview;

    public final LinearLayout vidFmtsMedicinalServiceLinear;

    public final FrameLayout vidFmtsMyTeacherFrame;

    /**
     * This field and vidFmtsMyTeacherFrame are separate views with separate ids, the second ending
     * in 1; both are required, so the layout must contain each of them.
     */
    public final FrameLayout vidFmtsMyTeacherFrame1;

    public final TextView vidFmtsMyTeacherPointTv;

    public final TextView vidFmtsMyTeacherPointTv1;

    public final TextView vidFmtsNameTv;

    public final FrameLayout vidFmtsOwnerEquityFrame;

    public final FrameLayout vidFmtsOwnerEquityFrame1;

    /**
     * A SmartRefreshLayout from the scwang library; bind checks only that a view with
     * R.id.vid_fmts_refresh exists under the root, not where it sits in the tree.
     */
    public final SmartRefreshLayout vidFmtsRefresh;

    /**
     * Project widget CustomScrollView, found by R.id.vid_fmts_scrollview.
     */
    public final CustomScrollView vidFmtsScrollview;

    public final FrameLayout vidFmtsShopDetailsFrame;

    public final FrameLayout vidFmtsShopDetailsFrame1;

    public final FrameLayout vidFmtsShopManngerFrame;

    public final FrameLayout vidFmtsShopManngerFrame1;

    public final TextView vidFmtsStoreAllIncomeTv;

    public final TextView vidFmtsStoreFrozenIncomeTv;

    public final LinearLayout vidFmtsStoreIncomeLinear;

    public final LinearLayout vidFmtsStoreInfoLinear;

    public final LinearLayout vidFmtsStoreInviteOpenLl;

    public final ImageView vidFmtsStoreInviteOpenStoreIgview;

    public final RelativeLayout vidFmtsStoreInviteOpenStoreRela;

    public final ImageView vidFmtsStoreNewShopperIgview;

    public final LinearLayout vidFmtsStoreOpenLl;

    public final TextView vidFmtsStoreTodayIncomeTv;

    public final TextView vidFmtsStoreWithdrawableIncomeTv;

    public final LinearLayout vidFmtsTitleLinear;

    /**
     * RecyclerView for R.id.vid_manager_icon_rv, the only id here without the vid_fmtm or vid_fmts
     * prefix; it is also the last lookup in bind, so its absence is reported only when every
     * earlier view was found.
     */
    public final RecyclerView vidManagerIconRv;

    /**
     * Called only from bind, after all lookups succeed; it stores each argument unchanged and
     * checks nothing, so every non-null guarantee comes from bind. Parameter order matches the
     * argument list in bind's return statement, so adding a view means changing the field, this
     * signature, the assignments and that call together.
     */
    private FragmentMainTabStoreBinding(RelativeLayout rootView,
                                        FrameLayout vidFmtmAfterSaleFrame, TextView vidFmtmAfterSaleNumberTv,
                                        FrameLayout vidFmtmAllOrderFrame, LinearLayout vidFmtmAllOrderLl,
                                        FrameLayout vidFmtmEvaluationFrame, TextView vidFmtmEvaluationNumberTv,
                                        TextView vidFmtmInvitationCodeCooyTv, TextView vidFmtmInvitationCodeTv,
                                        ImageView vidFmtmNoticeIgview, TextView vidFmtmNoticeMoreTv,
                                        RelativeLayout vidFmtmNoticeRela,
                                        TextBannerView vidFmtmNoticeTextBanner, FrameLayout vidFmtmPaymentFrame,
                                        TextView vidFmtmPaymentNumberTv, FrameLayout vidFmtmReceiveGoodsFrame,
                                        TextView vidFmtmReceiveGoodsNumberTv, FrameLayout vidFmtmSendGoodsFrame,
                                        TextView vidFmtmSendGoodsNumberTv, ImageView vidFmtmShareStoreIconIgview,
                                        RelativeLayout vidFmtmShareStoreRela, ImageView vidFmtsDianzuIgview,
                                        FrameLayout vidFmtsHeadFrame, RoundImageView vidFmtsHeadIgview,
                                        ImageView vidFmtsLevelIgview, LinearLayout vidFmtsMedicinalServiceLinear,
                                        FrameLayout vidFmtsMyTeacherFrame, FrameLayout vidFmtsMyTeacherFrame1,
                                        TextView vidFmtsMyTeacherPointTv, TextView vidFmtsMyTeacherPointTv1,
                                        TextView vidFmtsNameTv, FrameLayout vidFmtsOwnerEquityFrame,
                                        FrameLayout vidFmtsOwnerEquityFrame1, SmartRefreshLayout vidFmtsRefresh,
                                        CustomScrollView vidFmtsScrollview, FrameLayout vidFmtsShopDetailsFrame,
                                        FrameLayout vidFmtsShopDetailsFrame1, FrameLayout vidFmtsShopManngerFrame,
                                        FrameLayout vidFmtsShopManngerFrame1, TextView vidFmtsStoreAllIncomeTv,
                                        TextView vidFmtsStoreFrozenIncomeTv, LinearLayout vidFmtsStoreIncomeLinear,
                                        LinearLayout vidFmtsStoreInfoLinear, LinearLayout vidFmtsStoreInviteOpenLl,
                                        ImageView vidFmtsStoreInviteOpenStoreIgview,
                                        RelativeLayout vidFmtsStoreInviteOpenStoreRela,
                                        ImageView vidFmtsStoreNewShopperIgview, LinearLayout vidFmtsStoreOpenLl,
                                        TextView vidFmtsStoreTodayIncomeTv,
                                        TextView vidFmtsStoreWithdrawableIncomeTv, LinearLayout vidFmtsTitleLinear,
                                        RecyclerView vidManagerIconRv) {
        // The same object bind received, now held under its RelativeLayout type.
        this.rootView = rootView;
        this.vidFmtmAfterSaleFrame = vidFmtmAfterSaleFrame;
        this.vidFmtmAfterSaleNumberTv = vidFmtmAfterSaleNumberTv;
        this.vidFmtmAllOrderFrame = vidFmtmAllOrderFrame;
        this.vidFmtmAllOrderLl = vidFmtmAllOrderLl;
        this.vidFmtmEvaluationFrame = vidFmtmEvaluationFrame;
        this.vidFmtmEvaluationNumberTv = vidFmtmEvaluationNumberTv;
        this.vidFmtmInvitationCodeCooyTv = vidFmtmInvitationCodeCooyTv;
        this.vidFmtmInvitationCodeTv = vidFmtmInvitationCodeTv;
        this.vidFmtmNoticeIgview = vidFmtmNoticeIgview;
        this.vidFmtmNoticeMoreTv = vidFmtmNoticeMoreTv;
        this.vidFmtmNoticeRela = vidFmtmNoticeRela;
        this.vidFmtmNoticeTextBanner = vidFmtmNoticeTextBanner;
        this.vidFmtmPaymentFrame = vidFmtmPaymentFrame;
        this.vidFmtmPaymentNumberTv = vidFmtmPaymentNumberTv;
        this.vidFmtmReceiveGoodsFrame = vidFmtmReceiveGoodsFrame;
        this.vidFmtmReceiveGoodsNumberTv = vidFmtmReceiveGoodsNumberTv;
        this.vidFmtmSendGoodsFrame = vidFmtmSendGoodsFrame;
        this.vidFmtmSendGoodsNumberTv = vidFmtmSendGoodsNumberTv;
        this.vidFmtmShareStoreIconIgview = vidFmtmShareStoreIconIgview;
        this.vidFmtmShareStoreRela = vidFmtmShareStoreRela;
        this.vidFmtsDianzuIgview = vidFmtsDianzuIgview;
        this.vidFmtsHeadFrame = vidFmtsHeadFrame;
        this.vidFmtsHeadIgview = vidFmtsHeadIgview;
        this.vidFmtsLevelIgview = vidFmtsLevelIgview;
        this.vidFmtsMedicinalServiceLinear = vidFmtsMedicinalServiceLinear;
        this.vidFmtsMyTeacherFrame = vidFmtsMyTeacherFrame;
        this.vidFmtsMyTeacherFrame1 = vidFmtsMyTeacherFrame1;
        this.vidFmtsMyTeacherPointTv = vidFmtsMyTeacherPointTv;
        this.vidFmtsMyTeacherPointTv1 = vidFmtsMyTeacherPointTv1;
        this.vidFmtsNameTv = vidFmtsNameTv;
        this.vidFmtsOwnerEquityFrame = vidFmtsOwnerEquityFrame;
        this.vidFmtsOwnerEquityFrame1 = vidFmtsOwnerEquityFrame1;
        this.vidFmtsRefresh = vidFmtsRefresh;
        this.vidFmtsScrollview = vidFmtsScrollview;
        this.vidFmtsShopDetailsFrame = vidFmtsShopDetailsFrame;
        this.vidFmtsShopDetailsFrame1 = vidFmtsShopDetailsFrame1;
        this.vidFmtsShopManngerFrame = vidFmtsShopManngerFrame;
        this.vidFmtsShopManngerFrame1 = vidFmtsShopManngerFrame1;
        this.vidFmtsStoreAllIncomeTv = vidFmtsStoreAllIncomeTv;
        this.vidFmtsStoreFrozenIncomeTv = vidFmtsStoreFrozenIncomeTv;
        this.vidFmtsStoreIncomeLinear = vidFmtsStoreIncomeLinear;
        this.vidFmtsStoreInfoLinear = vidFmtsStoreInfoLinear;
        this.vidFmtsStoreInviteOpenLl = vidFmtsStoreInviteOpenLl;
        this.vidFmtsStoreInviteOpenStoreIgview = vidFmtsStoreInviteOpenStoreIgview;
        this.vidFmtsStoreInviteOpenStoreRela = vidFmtsStoreInviteOpenStoreRela;
        this.vidFmtsStoreNewShopperIgview = vidFmtsStoreNewShopperIgview;
        this.vidFmtsStoreOpenLl = vidFmtsStoreOpenLl;
        this.vidFmtsStoreTodayIncomeTv = vidFmtsStoreTodayIncomeTv;
        this.vidFmtsStoreWithdrawableIncomeTv = vidFmtsStoreWithdrawableIncomeTv;
        this.vidFmtsTitleLinear = vidFmtsTitleLinear;
        this.vidManagerIconRv = vidManagerIconRv;
    }

    /**
     * Returns the root stored at construction, the same instance on every call, with
     * RelativeLayout as a narrower return type than the View that ViewBinding declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Form for a root with no parent. It passes null and false, so no parent supplies layout
     * params for the root and the result is not attached anywhere.
     */
    @NonNull
    public static FragmentMainTabStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because with true addView is called on
     * it directly.
     */
    @NonNull
    public static FragmentMainTabStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToRoot false, even when attachToParent is true. With false,
        // LayoutInflater returns the layout's own root rather than the parent, which is the view
        // bind needs, while a non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.fragment_main_tab_store, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation puts the view in the same place as letting the
            // inflater attach it, but keeps root pointing at the inflated view.
            parent.addView(root);
        }
        // The inflated root goes straight to bind, so a layout that lacks any required id fails
        // here with the exception bind throws.
        return bind(root);
    }

    @NonNull
    public static FragmentMainTabStoreBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds that view's id.
        int id;
        // Labeled block: each break missingId leaves it with id still holding the id just tried,
        // then falls through to the throw below; reaching the return means every lookup found a
        // view.
        missingId:
        {
            // Lookups run in this fixed order and the first missing one wins. If both
            // vid_fmtm_notice_rela and vid_fmts_refresh were absent, only vid_fmtm_notice_rela
            // would be reported.
            id = R.id.vid_fmtm_after_sale_frame;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id; nothing here checks for duplicate ids, so with two matches the first one
            // that search reaches is used.
            FrameLayout vidFmtmAfterSaleFrame = rootView.findViewById(id);
            // Example: with no after-sale frame in the layout, id stays
            // R.id.vid_fmtm_after_sale_frame and the exception names that entry.
            if (vidFmtmAfterSaleFrame == null) break missingId;

            id = R.id.vid_fmtm_after_sale_number_tv;
            TextView vidFmtmAfterSaleNumberTv = rootView.findViewById(id);
            if (vidFmtmAfterSaleNumberTv == null) break missingId;

            id = R.id.vid_fmtm_all_order_frame;
            FrameLayout vidFmtmAllOrderFrame = rootView.findViewById(id);
            if (vidFmtmAllOrderFrame == null) break missingId;

            id = R.id.vid_fmtm_all_order_ll;
            LinearLayout vidFmtmAllOrderLl = rootView.findViewById(id);
            if (vidFmtmAllOrderLl == null) break missingId;

            id = R.id.vid_fmtm_evaluation_frame;
            FrameLayout vidFmtmEvaluationFrame = rootView.findViewById(id);
            if (vidFmtmEvaluationFrame == null) break missingId;

            id = R.id.vid_fmtm_evaluation_number_tv;
            TextView vidFmtmEvaluationNumberTv = rootView.findViewById(id);
            if (vidFmtmEvaluationNumberTv == null) break missingId;

            id = R.id.vid_fmtm_invitation_code_cooy_tv;
            TextView vidFmtmInvitationCodeCooyTv = rootView.findViewById(id);
            if (vidFmtmInvitationCodeCooyTv == null) break missingId;

            id = R.id.vid_fmtm_invitation_code_tv;
            TextView vidFmtmInvitationCodeTv = rootView.findViewById(id);
            if (vidFmtmInvitationCodeTv == null) break missingId;

            id = R.id.vid_fmtm_notice_igview;
            ImageView vidFmtmNoticeIgview = rootView.findViewById(id);
            if (vidFmtmNoticeIgview == null) break missingId;

            id = R.id.vid_fmtm_notice_more_tv;
            TextView vidFmtmNoticeMoreTv = rootView.findViewById(id);
            if (vidFmtmNoticeMoreTv == null) break missingId;

            id = R.id.vid_fmtm_notice_rela;
            RelativeLayout vidFmtmNoticeRela = rootView.findViewById(id);
            if (vidFmtmNoticeRela == null) break missingId;

            // The lookup key must match the resource name exactly, including the capital B in
            // textBanner.
            id = R.id.vid_fmtm_notice_textBanner;
            TextBannerView vidFmtmNoticeTextBanner = rootView.findViewById(id);
            if (vidFmtmNoticeTextBanner == null) break missingId;

            id = R.id.vid_fmtm_payment_frame;
            FrameLayout vidFmtmPaymentFrame = rootView.findViewById(id);
            if (vidFmtmPaymentFrame == null) break missingId;

            id = R.id.vid_fmtm_payment_number_tv;
            TextView vidFmtmPaymentNumberTv = rootView.findViewById(id);
            if (vidFmtmPaymentNumberTv == null) break missingId;

            id = R.id.vid_fmtm_receive_goods_frame;
            FrameLayout vidFmtmReceiveGoodsFrame = rootView.findViewById(id);
            if (vidFmtmReceiveGoodsFrame == null) break missingId;

            id = R.id.vid_fmtm_receive_goods_number_tv;
            TextView vidFmtmReceiveGoodsNumberTv = rootView.findViewById(id);
            if (vidFmtmReceiveGoodsNumberTv == null) break missingId;

            id = R.id.vid_fmtm_send_goods_frame;
            FrameLayout vidFmtmSendGoodsFrame = rootView.findViewById(id);
            if (vidFmtmSendGoodsFrame == null) break missingId;

            id = R.id.vid_fmtm_send_goods_number_tv;
            TextView vidFmtmSendGoodsNumberTv = rootView.findViewById(id);
            if (vidFmtmSendGoodsNumberTv == null) break missingId;

            id = R.id.vid_fmtm_share_store_icon_igview;
            ImageView vidFmtmShareStoreIconIgview = rootView.findViewById(id);
            if (vidFmtmShareStoreIconIgview == null) break missingId;

            id = R.id.vid_fmtm_share_store_rela;
            RelativeLayout vidFmtmShareStoreRela = rootView.findViewById(id);
            if (vidFmtmShareStoreRela == null) break missingId;

            id = R.id.vid_fmts_dianzu_igview;
            ImageView vidFmtsDianzuIgview = rootView.findViewById(id);
            if (vidFmtsDianzuIgview == null) break missingId;

            id = R.id.vid_fmts_head_frame;
            FrameLayout vidFmtsHeadFrame = rootView.findViewById(id);
            if (vidFmtsHeadFrame == null) break missingId;

            id = R.id.vid_fmts_head_igview;
            RoundImageView vidFmtsHeadIgview = rootView.findViewById(id);
            if (vidFmtsHeadIgview == null) break missingId;

            id = R.id.vid_fmts_level_igview;
            ImageView vidFmtsLevelIgview = rootView.findViewById(id);
            if (vidFmtsLevelIgview == null) break missingId;

            id = R.id.vid_fmts_medicinal_service_linear;
            LinearLayout vidFmtsMedicinalServiceLinear = rootView.findViewById(id);
            if (vidFmtsMedicinalServiceLinear == null) break missingId;

            id = R.id.vid_fmts_my_teacher_frame;
            FrameLayout vidFmtsMyTeacherFrame = rootView.findViewById(id);
            if (vidFmtsMyTeacherFrame == null) break missingId;

            // The ids ending in 1 are distinct resources from their unnumbered partners, and each
            // is checked on its own.
            id = R.id.vid_fmts_my_teacher_frame1;
            FrameLayout vidFmtsMyTeacherFrame1 = rootView.findViewById(id);
            if (vidFmtsMyTeacherFrame1 == null) break missingId;

            id = R.id.vid_fmts_my_teacher_point_tv;
            TextView vidFmtsMyTeacherPointTv = rootView.findViewById(id);
            if (vidFmtsMyTeacherPointTv == null) break missingId;

            id = R.id.vid_fmts_my_teacher_point_tv1;
            TextView vidFmtsMyTeacherPointTv1 = rootView.findViewById(id);
            if (vidFmtsMyTeacherPointTv1 == null) break missingId;

            id = R.id.vid_fmts_name_tv;
            TextView vidFmtsNameTv = rootView.findViewById(id);
            if (vidFmtsNameTv == null) break missingId;

            id = R.id.vid_fmts_owner_equity_frame;
            FrameLayout vidFmtsOwnerEquityFrame = rootView.findViewById(id);
            if (vidFmtsOwnerEquityFrame == null) break missingId;

            id = R.id.vid_fmts_owner_equity_frame1;
            FrameLayout vidFmtsOwnerEquityFrame1 = rootView.findViewById(id);
            if (vidFmtsOwnerEquityFrame1 == null) break missingId;

            // A library widget is found the same way as a platform one; the declared local type
            // decides the cast applied to the result.
            id = R.id.vid_fmts_refresh;
            SmartRefreshLayout vidFmtsRefresh = rootView.findViewById(id);
            if (vidFmtsRefresh == null) break missingId;

            id = R.id.vid_fmts_scrollview;
            CustomScrollView vidFmtsScrollview = rootView.findViewById(id);
            if (vidFmtsScrollview == null) break missingId;

            id = R.id.vid_fmts_shop_details_frame;
            FrameLayout vidFmtsShopDetailsFrame = rootView.findViewById(id);
            if (vidFmtsShopDetailsFrame == null) break missingId;

            id = R.id.vid_fmts_shop_details_frame1;
            FrameLayout vidFmtsShopDetailsFrame1 = rootView.findViewById(id);
            if (vidFmtsShopDetailsFrame1 == null) break missingId;

            id = R.id.vid_fmts_shop_mannger_frame;
            FrameLayout vidFmtsShopManngerFrame = rootView.findViewById(id);
            if (vidFmtsShopManngerFrame == null) break missingId;

            id = R.id.vid_fmts_shop_mannger_frame1;
            FrameLayout vidFmtsShopManngerFrame1 = rootView.findViewById(id);
            if (vidFmtsShopManngerFrame1 == null) break missingId;

            id = R.id.vid_fmts_store_all_income_tv;
            TextView vidFmtsStoreAllIncomeTv = rootView.findViewById(id);
            if (vidFmtsStoreAllIncomeTv == null) break missingId;

            id = R.id.vid_fmts_store_frozen_income_tv;
            TextView vidFmtsStoreFrozenIncomeTv = rootView.findViewById(id);
            if (vidFmtsStoreFrozenIncomeTv == null) break missingId;

            id = R.id.vid_fmts_store_income_linear;
            LinearLayout vidFmtsStoreIncomeLinear = rootView.findViewById(id);
            if (vidFmtsStoreIncomeLinear == null) break missingId;

            id = R.id.vid_fmts_store_info_linear;
            LinearLayout vidFmtsStoreInfoLinear = rootView.findViewById(id);
            if (vidFmtsStoreInfoLinear == null) break missingId;

            id = R.id.vid_fmts_store_invite_open_ll;
            LinearLayout vidFmtsStoreInviteOpenLl = rootView.findViewById(id);
            if (vidFmtsStoreInviteOpenLl == null) break missingId;

            id = R.id.vid_fmts_store_invite_open_store_igview;
            ImageView vidFmtsStoreInviteOpenStoreIgview = rootView.findViewById(id);
            if (vidFmtsStoreInviteOpenStoreIgview == null) break missingId;

            id = R.id.vid_fmts_store_invite_open_store_rela;
            RelativeLayout vidFmtsStoreInviteOpenStoreRela = rootView.findViewById(id);
            if (vidFmtsStoreInviteOpenStoreRela == null) break missingId;

            id = R.id.vid_fmts_store_new_shopper_igview;
            ImageView vidFmtsStoreNewShopperIgview = rootView.findViewById(id);
            if (vidFmtsStoreNewShopperIgview == null) break missingId;

            id = R.id.vid_fmts_store_open_ll;
            LinearLayout vidFmtsStoreOpenLl = rootView.findViewById(id);
            if (vidFmtsStoreOpenLl == null) break missingId;

            id = R.id.vid_fmts_store_today_income_tv;
            TextView vidFmtsStoreTodayIncomeTv = rootView.findViewById(id);
            if (vidFmtsStoreTodayIncomeTv == null) break missingId;

            id = R.id.vid_fmts_store_withdrawable_income_tv;
            TextView vidFmtsStoreWithdrawableIncomeTv = rootView.findViewById(id);
            if (vidFmtsStoreWithdrawableIncomeTv == null) break missingId;

            id = R.id.vid_fmts_title_linear;
            LinearLayout vidFmtsTitleLinear = rootView.findViewById(id);
            if (vidFmtsTitleLinear == null) break missingId;

            // Last lookup; getting past it means the full set is present and construction follows.
            id = R.id.vid_manager_icon_rv;
            RecyclerView vidManagerIconRv = rootView.findViewById(id);
            if (vidManagerIconRv == null) break missingId;

            // The cast of the root to RelativeLayout happens only here, after all lookups, so a
            // root of another type gives ClassCastException rather than the missing-view message.
            return new FragmentMainTabStoreBinding((RelativeLayout) rootView, vidFmtmAfterSaleFrame,
                    vidFmtmAfterSaleNumberTv, vidFmtmAllOrderFrame, vidFmtmAllOrderLl,
                    vidFmtmEvaluationFrame, vidFmtmEvaluationNumberTv, vidFmtmInvitationCodeCooyTv,
                    vidFmtmInvitationCodeTv, vidFmtmNoticeIgview, vidFmtmNoticeMoreTv,
                    vidFmtmNoticeRela, vidFmtmNoticeTextBanner, vidFmtmPaymentFrame,
                    vidFmtmPaymentNumberTv, vidFmtmReceiveGoodsFrame, vidFmtmReceiveGoodsNumberTv,
                    vidFmtmSendGoodsFrame, vidFmtmSendGoodsNumberTv, vidFmtmShareStoreIconIgview,
                    vidFmtmShareStoreRela, vidFmtsDianzuIgview, vidFmtsHeadFrame, vidFmtsHeadIgview,
                    vidFmtsLevelIgview, vidFmtsMedicinalServiceLinear, vidFmtsMyTeacherFrame,
                    vidFmtsMyTeacherFrame1, vidFmtsMyTeacherPointTv, vidFmtsMyTeacherPointTv1,
                    vidFmtsNameTv, vidFmtsOwnerEquityFrame, vidFmtsOwnerEquityFrame1,
                    vidFmtsRefresh, vidFmtsScrollview, vidFmtsShopDetailsFrame,
                    vidFmtsShopDetailsFrame1, vidFmtsShopManngerFrame, vidFmtsShopManngerFrame1,
                    vidFmtsStoreAllIncomeTv, vidFmtsStoreFrozenIncomeTv, vidFmtsStoreIncomeLinear,
                    vidFmtsStoreInfoLinear, vidFmtsStoreInviteOpenLl, vidFmtsStoreInviteOpenStoreIgview,
                    vidFmtsStoreInviteOpenStoreRela, vidFmtsStoreNewShopperIgview,
                    vidFmtsStoreOpenLl, vidFmtsStoreTodayIncomeTv, vidFmtsStoreWithdrawableIncomeTv,
                    vidFmtsTitleLinear, vidManagerIconRv);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, made of package, type and entry and ending in id/vid_fmts_refresh for the
        // refresh layout, so the message shows a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with a null
        // field; concat appends the resource name to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
