/*
 * A bottom-sheet dialog for picking one commodity spec and a quantity, then passing the choice to
 * a CommodityDetailClickListener as a buy, cart, bargain, group or points-exchange action.
 * show(...) clears the lists and calls initSpecs, which picks the spec source and bottom-button
 * state by commodity kind and then refreshes the TagFlowLayout. Tag clicks and the adapter keep
 * mSpecInfo, mSpecPosition and mSpecView in step, and initSelectSpecView computes maxNum before
 * seeding the quantity field. The field's TextWatcher clamps every later edit, and dismissing
 * resets the selection state. Two static helpers repeat the spec-list and quantity logic for
 * callers that never open the dialog.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.SpecInfo;
import com.solririo.laiai.model.bean.SpecListInfo;
import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.ui.widget.MaxHeightScrollView;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.ui.widget.commodity.CommodityDetailClickListener;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.preview.GlideEngine;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import dev.DevUtils;
import dev.utils.app.KeyBoardUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ForUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 商品详情-规格选择
 */
public class CommoditySpecDialog
        extends Dialog {

    /**
     * Cast to Activity for the keyboard listener and the picture preview, so the dialog must be
     * built with an Activity context.
     */
    private Context mContext;
    private CommodityDetailBean mBean;
    private CommodityType.CommodityKind mKind;
    private CommodityDetailClickListener mListener;
    /**
     * Holds one SpecInfo per SpecListInfo and backs the tag adapter; mSpecsUrl holds the matching
     * picture at the same index, so a tag position is also a preview index.
     */
    private ArrayList<SpecInfo> mSpecs = new ArrayList<>();
    private List<LocalMedia> mSpecsUrl = new ArrayList<>();
    @BindView(R.id.iv_spec_close)
    ImageView mIvSpecClose;
    @BindView(R.id.iv_spec_pic)
    NiceImageView mIvSpecPic;
    @BindView(R.id.tv_spec_amount)
    TextView mTvSpecAmount;
    @BindView(R.id.tv_spec_select)
    TextView mTvSpecSelect;
    @BindView(R.id.tv_specs_name)
    TextView mTvSpecsName;
    @BindView(R.id.tv_sepc_limit)
    TextView mTvSepcLimit;
    @BindView(R.id.tv_spec_car)
    TextView mTvSpecCar;
    @BindView(R.id.tv_spec_buy)
    TextView mTvSpecBuy;
    @BindView(R.id.tv_spec_price)
    TextView mTvSpecPrice;
    @BindView(R.id.tv_sepc_min)
    TextView mTvSepcMin;
    @BindView(R.id.et_specs_num)
    EditText mEtSpecsNum;
    @BindView(R.id.iv_specs_delete)
    ImageView mIvSpecsDelete;
    @BindView(R.id.iv_specs_add)
    ImageView mIvSpecsAdd;
    @BindView(R.id.fl_spec)
    TagFlowLayout mFlSpec;
    @BindView(R.id.scrollview)
    MaxHeightScrollView mScrollview;
    /**
     * TextView of the tag selected by a click; it is restyled to unselected when another tag is
     * clicked, and stays null for a spec auto-selected by the adapter.
     */
    private TextView mSpecView;
    private TagAdapter mSpecAdapter;
    /**
     * -1 means nothing is selected; otherwise it indexes mSpecs and sets the preview's start
     * picture.
     */
    private int mSpecPosition = -1;
    private SpecInfo mSpecInfo;
    /**
     * Quantity as last parsed by the TextWatcher; an empty field gives 0, which buyCheck rejects.
     */
    private int mSelectSpecNum = 1;
    /**
     * -1 while no spec is selected, which makes the TextWatcher ignore edits; otherwise it holds
     * the cap computed by getMaxNumber.
     */
    private int maxNum = -1;
    /**
     * Set by initBargainBottom; when true, every tag is greyed out and the buy button skips
     * buyCheck and the maxNum test.
     */
    private boolean isBargaining;
    /**
     * Chooses the listener callback fired by the buy button: 1 buy, 2 overseas, 3 new bargain, 4
     * continue bargain, 5 group, 6 points exchange.
     */
    private int buyType;
    @BindView(R.id.tv_sell_price)
    TextView mTvSellPrice;
    @BindView(R.id.tv_commodity_inventory)
    TextView mTvCommodityInventory;
    @BindView(R.id.ll_number)
    LinearLayout mLlNumber;
    @BindView(R.id.ll_normal)
    LinearLayout mLlNormal;
    /**
     * When true, the plus button does nothing and show disables the quantity field, so the seeded
     * quantity is kept.
     */
    private boolean fansCommodity;

    /**
     * 详情-规格弹框
     *
     * @param context 上下文
     */
    public CommoditySpecDialog(Context context,
                               CommodityDetailBean mBean,
                               CommodityType.CommodityKind mKind,
                               CommodityDetailClickListener mListener) {
        super(context, R.style.ExitDialog);
        mContext = context;
        this.mBean = mBean;
        this.mKind = mKind;
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commodity_spec);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 添加动画
        window.setWindowAnimations(R.style.dialogStyle);
        // Zeroing the decor view padding lets the MATCH_PARENT width set below reach both screen
        // edges.
        window.getDecorView()
                .setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Binding must come before initView, which reads the bound views.
        ButterKnife.bind(this, this);
        initView();
        // Resets the selection so the next show starts with nothing chosen; mSpecs and mSpecsUrl
        // are cleared in show instead.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 清空数据
                mSpecInfo = null;
                maxNum = -1;
                mSelectSpecNum = 1;
                mSpecPosition = -1;
                mSpecView = null;
            }
        });
    }

    private void initView() {
        //判断是否预售
        if (ViewUtils.setVisibility(StringUtils.isEmpty(mBean.getOpenSaleTime()), mTvCommodityInventory)) {
            mTvCommodityInventory.setText(mBean.getInventoryStatus());
            if (StringUtils.equals(mBean.getInventoryStatus(), "库存充足")) {
                ViewUtils.setVisibility(false, mTvCommodityInventory);
            }
        }

        // 默认隐藏光标
        mEtSpecsNum.setCursorVisible(false);
        mIvSpecsDelete.setEnabled(false);
        mEtSpecsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits are ignored until a spec is selected. Calls to setText inside this method
                // re-enter it, and the re-entry settles because the new value is in range.
                if (maxNum == -1 || mSpecInfo == null) {
                    return;
                }
                mSelectSpecNum = s.toString()
                        .isEmpty() ? 0 : Integer.parseInt(mEtSpecsNum.getText()
                        .toString()
                        .trim());
                // Minus is enabled only above both minPurchaseNum and 1; with a minimum of 3,
                // quantity 3 disables it and 4 enables it.
                if (mSelectSpecNum > mSpecInfo.minPurchaseNum && mSelectSpecNum != 1) {
                    mIvSpecsDelete.setEnabled(true);
                } else {
                    mIvSpecsDelete.setEnabled(false);
                }
                // Example: limit 5, inventory 20 gives maxNum 5. Typing 8 shows 限购5件 and resets
                // the text to 5; the re-entry hits the equal case and disables plus. The toast
                // checks limit first, so when limit and inventory are equal the limit message
                // wins.
                if (mSelectSpecNum == maxNum) {
                    mIvSpecsAdd.setEnabled(false);
                } else if (mSelectSpecNum > maxNum) {
                    if (maxNum == mSpecInfo.limitNum) {
                        ToastUtils.showShort("限购" + mSpecInfo.limitNum + "件");
                    } else if (maxNum == mSpecInfo.inventory) {
                        ToastUtils.showShort("当前商品已达最大库存");
                    } else if (maxNum == 999) {
                        ToastUtils.showShort("最多只能购买999件哦");
                    }
                    mEtSpecsNum.setText(maxNum + "");
                    mEtSpecsNum.setSelection(mEtSpecsNum.getText()
                            .toString()
                            .length());
                } else {
                    mIvSpecsAdd.setEnabled(true);
                    // Below the minimum, the text is raised to the minimum capped by maxNum: with
                    // minimum 3 and max 10, typing 1 gives 3; with max 2 it gives 2.
                    if (mSpecInfo.minPurchaseNum > 1 && mSelectSpecNum < mSpecInfo.minPurchaseNum) {
                        mEtSpecsNum.setText(Math.min(mSpecInfo.minPurchaseNum, maxNum) + "");
                        mEtSpecsNum.setSelection(mEtSpecsNum.getText()
                                .toString()
                                .length());
                    }
                }
            }
        });
        // Shows the edit cursor only while the soft keyboard is open; the null check covers
        // callbacks that arrive when the view is not bound.
        KeyBoardUtils.registerSoftInputChangedListener2((Activity) mContext, new KeyBoardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(boolean b, int i) {
                if (mEtSpecsNum != null) {
                    mEtSpecsNum.setCursorVisible(b);
                }
            }
        });

        // 规格属性
        mSpecAdapter = new TagAdapter<SpecInfo>(mSpecs) {

            @Override
            public View getView(FlowLayout parent, int position, SpecInfo specInfo) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.commodityspec_item, mFlSpec, false);
                // select codes: 2 means disabled (product status 2, zero inventory, or
                // bargaining), 0 unselected, 1 selected; the click listener ignores tags marked 2.
                if (mBean.getStatus() == 2 || specInfo.inventory == 0 || isBargaining) {
                    tv.setBackgroundResource(R.drawable.spec_notselect);
                    tv.setTextColor(ResourceUtils.getResources()
                            .getColor(R.color.color_bbbbbb));
                    specInfo.select = 2;
                } else {
                    // A lone available spec is selected while it is rendered, which fills price,
                    // limit and quantity through initSelectSpecView without a click.
                    if (mSpecs.size() == 1) {
                        mSpecPosition = 0;
                        tv.setBackgroundResource(R.drawable.spec_select);
                        tv.setTextColor(ResourceUtils.getResources()
                                .getColor(R.color.color_ef4c4c));
                        specInfo.select = 1;
                        mSpecInfo = specInfo;
                        initSelectSpecView();
                    } else {
                        tv.setBackgroundResource(R.drawable.spec_unselect);
                        tv.setTextColor(ResourceUtils.getResources()
                                .getColor(R.color.color_333333));
                        specInfo.select = 0;
                    }
                }
                tv.setText(specInfo.specDetail);
                return tv;
            }
        };
        mFlSpec.setAdapter(mSpecAdapter);
        mFlSpec.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View v, int position, FlowLayout parent) {
                // A click on an unselected tag selects it and releases the previous one; a click
                // on the selected tag clears the selection; disabled tags fall through. Returning
                // true consumes the click.
                TextView tv = (TextView) ((TagView) v).getTagView();
                if (mSpecs.get(position).select == 0) {
                    if (mSpecView != null) {
                        mSpecView.setBackgroundResource(R.drawable.spec_unselect);
                        mSpecView.setTextColor(mContext.getResources()
                                .getColor(R.color.color_333333));
                        // The previous tag's flag is reached through mSpecPosition, because
                        // mSpecView holds only its view.
                        mSpecs.get(mSpecPosition).select = 0;
                    }
                    mSpecView = tv;
                    tv.setBackgroundResource(R.drawable.spec_select);
                    tv.setTextColor(ResourceUtils.getResources()
                            .getColor(R.color.color_ef4c4c));
                    mSpecs.get(position).select = 1;
                    mSpecInfo = mSpecs.get(position);
                    mSpecPosition = position;
                    initSelectSpecView();
                } else if (mSpecs.get(position).select == 1) {
                    tv.setBackgroundResource(R.drawable.spec_unselect);
                    tv.setTextColor(ResourceUtils.getResources()
                            .getColor(R.color.color_333333));
                    mSpecs.get(position).select = 0;
                    mSpecInfo = null;
                    mSpecPosition = -1;
                    // Setting maxNum back to -1 makes the TextWatcher ignore edits, and
                    // showNormalSelect restores the price range shown with no selection.
                    maxNum = -1;
                    mTvSpecsName.setText("请选择规格属性");
                    mTvSepcLimit.setText("");
                    showNormalSelect();
                    mSpecView = null;
                }
                return true;
            }
        });
    }

    /**
     * The picture, name, limit label and price must be set before getMaxNumber runs. maxNum must
     * be set before the quantity text changes, because that setText triggers the TextWatcher,
     * which compares against maxNum.
     */
    private void initSelectSpecView() {
        GlideUtils.display(DevUtils.getContext(), mSpecInfo.picUrl, mIvSpecPic);
        mTvSpecsName.setText("已选:“" + mSpecInfo.specDetail + "”");
        if (mKind == CommodityType.CommodityKind.INTERGRAL_COMMODITY) {
            // A limit of 0 means unlimited, so the label is empty; points specs show their price
            // as points plus cash, e.g. 100积分+¥9.9.
            mTvSepcLimit.setText(mSpecInfo.limitNum == 0 ? "" : "限兑" + mSpecInfo.limitNum + "件");
            mTvSpecPrice.setText(String.format("%s积分+¥%s",
                    mSpecInfo.consumePoints,
                    ProjectUtils.formatDouble(mSpecInfo.specPrice)));
        } else {
            mTvSepcLimit.setText(mSpecInfo.limitNum == 0 ? "" : "限购" + mSpecInfo.limitNum + "件");
            // Shopkeepers see costPrice as the main price and specPrice as the retail price below
            // it; isHideShopPriceText drops the 店主价 prefix.
            if (ProjectObjectUtils.isShopkeeper()) {
                mTvSpecPrice.setText(ProjectUtils.subQi((mBean.isHideShopPriceText() ? "¥" : "店主价 ¥")
                        + ProjectUtils.formatDouble(mSpecInfo.costPrice)));
                mTvSellPrice.setVisibility(View.VISIBLE);
                mTvSellPrice.setText(ProjectUtils.subQi("零售价 ¥"
                        + ProjectUtils.formatDouble(mSpecInfo.specPrice)));
            } else {
                mTvSpecPrice.setText(ProjectUtils.subQi("¥" + ProjectUtils.formatDouble(mSpecInfo.specPrice)));
            }
        }
        getMaxNumber();
        initAddView();
        if (mSpecInfo.minPurchaseNum > 1) {
            mTvSepcMin.setVisibility(View.VISIBLE);
            mTvSepcMin.setText(mSpecInfo.minPurchaseNum + "件起购");
            // The seeded quantity is the minimum capped by maxNum; this setText runs the
            // TextWatcher, which sets mSelectSpecNum and the button states.
            mEtSpecsNum.setText(Math.min(mSpecInfo.minPurchaseNum, maxNum) + "");
        } else {
            mTvSepcMin.setVisibility(View.GONE);
            mEtSpecsNum.setText("1");
        }
        mEtSpecsNum.setSelection(mEtSpecsNum.getText()
                .toString()
                .length());
    }

    private void initAddView() {
        // Plus is disabled when only one piece may be bought; the TextWatcher takes over button
        // states on later edits.
        if (maxNum == 1) {
            mIvSpecsAdd.setEnabled(false);
        } else {
            mIvSpecsAdd.setEnabled(true);
        }
    }

    private void getMaxNumber() {
        // limitNum 0 means no purchase limit. The cap is the smallest of limit, inventory and 999:
        // limit 5 and inventory 3 give 3, limit 0 and inventory 2000 give 999.
        if (mSpecInfo.limitNum != 0) {
            maxNum = Math.min(mSpecInfo.limitNum, Math.min(mSpecInfo.inventory, 999));
        } else {
            maxNum = Math.min(mSpecInfo.inventory, 999);
        }
    }

    private void initSpecs(boolean isActivity) {
        // 规格信息
        List<SpecListInfo> list = new ArrayList<>();
        // Picks activity or ordinary specs by kind and sets the bottom button and buyType; group
        // and bargain choose by isActivity, and NORMAL_STARTSELL hides both buttons. A kind not
        // matched here keeps the empty list.
        switch (mKind) {
            case NEWSHOPPER_COMMODITY://新客专享
                buyType = 1;
                list = mBean.getActivitySpec();
                initBottom(mBean.getTotoalActivityInventory());
                break;
            case GROUP_ADVANCE_COMMODITY:// 普通预售
            case NORMAL_COMMODITY: // 普通
                buyType = 1;
                list = mBean.getSpec();
                initBottom(mBean.getInventory());
                break;
            case LIMITETIME_ADVANCE_COMMODITY: // 限时购-预售
            case REDUCE_ADVANCE_COMMODITY: // 降价购-预售
            case BARGAIN_ADVANCE_COMMODITY: // 砍价-预售
                buyType = 1;
                list = mBean.getSpec();
                initBottom(mBean.getInventory());
                break;
            case NORMAL_STARTSELL:
                buyType = 1;
                list = mBean.getSpec();
                ViewUtils.setVisibilitys(false, mTvSpecBuy, mTvSpecCar);
                break;
            case INTERGRAL_COMMODITY: // 积分
                list = mBean.getSpec();
                initIntegralBottom();
                break;
            case NEW_COMER: //新客专享
                buyType = 1;
                list = mBean.getActivitySpec();
                initBottom(mBean.getTotoalActivityInventory());
                break;
            case OVERSEAS_COMMODITY: // 海外购
                buyType = 2;
                list = mBean.getSpec();
                initBottom(mBean.getInventory());
                break;
            case REDUCE_COMMODITY: //降价购
            case LIMITETIME_COMMODITY: //限时购
                buyType = 1;
                list = mBean.getActivitySpec();
                initBottom(mBean.getTotoalActivityInventory());
                break;
            case GROUP_COMMODITY: // 拼购
                list = isActivity ? mBean.getActivitySpec() : mBean.getSpec();
                initGroupBottom(isActivity);
                break;
            case BARGAIN_COMMODITY: //砍价
                list = isActivity ? mBean.getActivitySpec() : mBean.getSpec();
                initBargainBottom(isActivity);
                break;
        }
        // Only the first value of each SpecListInfo becomes a tag, and its picture is added at the
        // same index for the preview.
        for (SpecListInfo s : list) {
            mSpecs.add(s.values.get(0));
            LocalMedia media = new LocalMedia();
            media.setPath(s.values.get(0).picUrl);
            mSpecsUrl.add(media);
        }

        // 样式
        showNormalSelect();
        // 刷新
        mSpecAdapter.notifyDataChanged();
    }

    private void initIntegralBottom() {
        // Exchange is offered only if the activity status is 1, the product is not off the shelf,
        // inventory is non-zero and the user has enough points; only that path sets buyType to 6.
        if (mBean.getActivityStatus() == 1) {
            if (mBean.getStatus() == 2) {
                mTvSpecBuy.setSelected(false);
                mTvSpecBuy.setText("商品已下架");
            } else {
                if (mBean.getInventory() == 0) {
                    mTvSpecBuy.setSelected(false);
                    mTvSpecBuy.setText("已兑完");
                } else {
                    if (mBean.getActivePoints() < mBean.getConsumePoints()) {
                        mTvSpecBuy.setSelected(false);
                        mTvSpecBuy.setText("积分不足");
                    } else {
                        buyType = 6;
                        mTvSpecBuy.setSelected(true);
                        mTvSpecBuy.setText("兑换购买");
                    }
                }
            }
        } else {
            mTvSpecBuy.setSelected(false);
            mTvSpecBuy.setText("活动已结束");
        }
    }

    private void showNormalSelect() {
        // Shows the first commodity picture and the lowest spec price, using cost price for
        // shopkeepers. With two or more specs, 起 is added: prices 59.0 and 39.9 give ¥39.9起. The
        // double is appended as is, and an empty mSpecs leaves the price unchanged.
        if (mBean == null) return;
        if (CollectionUtils.isNotEmpty(mBean.getCommodityPics())) {
            GlideUtils.display(DevUtils.getContext(), mBean.getCommodityPics()
                    .get(0), mIvSpecPic);
        }

        List<Double> prices = new ArrayList<>();
        ForUtils.forArgs((index, spec) -> prices.add(ProjectObjectUtils.isShopkeeper() ? spec.costPrice : spec.specPrice), mSpecs.toArray(new SpecInfo[0]));
        if (prices.size() != 0) {
            Collections.sort(prices);
            String price = "¥" + prices.get(0);
            if (prices.size() >= 2) {
                price += "起";
            }
            mTvSpecPrice.setText(ProjectUtils.subQi(price));
            mTvSellPrice.setVisibility(View.GONE);
        }

    }

    private void initBargainBottom(boolean isActivity) {
        // In bargain mode the cart is hidden and plus disabled, so the quantity stays at its
        // seeded value. Status 0 starts a bargain (buyType 3) and status 1 continues one (buyType
        // 4). Status 2 shows the exhausted style without setting buyType. Outside the activity it
        // behaves as a normal buy.
        if (isUnderCarriage()) return;
        if (isActivity) {
            mTvSpecCar.setVisibility(View.GONE);
            mIvSpecsAdd.setEnabled(false);
            // 砍价item状态
            if (mBean.getBargainStatus() == 0) {
                // 未砍价
                isBargaining = false;
                buyType = 3;
                mTvSpecBuy.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_40corner);
                mTvSpecBuy.setText("马上砍价");
            } else if (mBean.getBargainStatus() == 1) {
                isBargaining = true;
                buyType = 4;
                mTvSpecBuy.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_40corner);
                mTvSpecBuy.setText("继续砍价");
            } else if (mBean.getBargainStatus() == 2) {
                isBargaining = true;
                mTvSpecBuy.setText("已砍光");
                mTvSpecBuy.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_50alph_40corner);
            }
        } else {
            buyType = 1;
            isBargaining = false;
            initBottom(mBean.getInventory());
        }
    }

    private void initGroupBottom(boolean isActivity) {
        // In group mode the cart is hidden and plus disabled. Zero activity inventory shows 已拼完
        // and leaves buyType unset; otherwise buyType 5 starts a group buy.
        if (isUnderCarriage()) return;
        if (isActivity) {
            mTvSpecCar.setVisibility(View.GONE);
            mIvSpecsAdd.setEnabled(false);
            if (mBean.getTotoalActivityInventory() == 0) {
                mTvSpecBuy.setText("已拼完");
                mTvSpecBuy.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_50alph_40corner);
            } else {
                buyType = 5;
                mTvSpecBuy.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_40corner);
                mTvSpecBuy.setText("立即拼购");
            }
        } else {
            buyType = 1;
            initBottom(mBean.getInventory());
        }
    }

    private void initBottom(int inventory) {
        if (isUnderCarriage()) return;
        // Zero inventory hides the cart and shows the faded 已售罄 button; any other value restores
        // both buttons.
        if (inventory == 0) {
            mTvSpecCar.setVisibility(View.GONE);
            mTvSpecBuy.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_50alph_40corner);
            mTvSpecBuy.setText("已售罄");
        } else {
            mTvSpecCar.setVisibility(View.VISIBLE);
            mTvSpecBuy.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_40corner);
            mTvSpecBuy.setText("立即购买");
        }
    }

    private boolean isUnderCarriage() {
        // 商品已下架
        if (mBean.getStatus() == 2) {
            mTvSpecCar.setVisibility(View.GONE);
            mTvSpecBuy.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_50alph_40corner);
            mTvSpecBuy.setText("已下架");
            return true;
        }
        return false;
    }

    @OnClick({R.id.iv_spec_close, R.id.iv_spec_pic, R.id.iv_specs_add, R.id.iv_specs_delete, R.id.tv_spec_car, R.id.tv_spec_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_spec_close: // 关闭
                dismiss();
                break;
            case R.id.iv_spec_pic: // 图片
                // The preview opens at the selected spec's picture, or at the first one when
                // nothing is selected.
                PictureSelector.create((Activity) mContext)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(mSpecPosition != -1 ? mSpecPosition : 0, mSpecsUrl);
                break;
            case R.id.iv_specs_add: // 添加
                // Plus and minus only change the text; the TextWatcher then clamps the value and
                // updates both buttons.
                if (mIvSpecsAdd.isEnabled()) {
                    if (mSpecInfo == null) {
                        ToastUtils.showShort("请选择规格");
                        return;
                    }
                    if (fansCommodity) return;
                    mEtSpecsNum.setText((mSelectSpecNum + 1) + "");
                    mEtSpecsNum.setSelection(mEtSpecsNum.getText()
                            .toString()
                            .length());
                }
                break;
            case R.id.iv_specs_delete: // 删除
                if (mIvSpecsDelete.isEnabled()) {
                    if (mSpecInfo == null) {
                        ToastUtils.showShort("请选择规格");
                        return;
                    }
                    mEtSpecsNum.setText((mSelectSpecNum - 1) + "");
                    mEtSpecsNum.setSelection(mEtSpecsNum.getText()
                            .toString()
                            .length());
                }
                break;
            case R.id.tv_spec_buy: // 购买
                // Overseas-region products are blocked from buying before any other check.
                if (mBean != null && OrderItem.isOverseasBuy(mBean.getRegion())) {
                    ToastUtils.showShort("海外购商品功能升级中，暂不支持购买");
                    return;
                }
                // While bargaining, the spec and quantity checks are skipped, so continuing a
                // bargain (buyType 4) needs no selected spec.
                if (!isBargaining) {
                    if (buyCheck()) return;
                }
                // Rejects quantities above the cap; e.g. a spec with zero inventory has maxNum 0,
                // so quantity 1 fails here.
                if (mSelectSpecNum > maxNum && !isBargaining) {
                    ToastUtils.showShort("超过购买数量");
                    return;
                }
                if (mListener != null) {
                    // The dialog closes after the callback, and only when a listener is set.
                    switch (buyType) {
                        case 1: //马上购买
                            mListener.onBuyClick(mSpecInfo, mSelectSpecNum);
                            break;
                        case 2: //海外购
                            mListener.onOverClick(mSpecInfo, mSelectSpecNum);
                            break;
                        case 3: //砍价购买
                            mListener.onNewBargainClick(mSpecInfo);
                            break;
                        case 4: //继续砍价
                            mListener.onBargainClick();
                            break;
                        case 5: //拼团购买
                            mListener.onGroupClick(mSpecInfo, mSelectSpecNum);
                            break;
                        case 6: //积分购买
                            mListener.onIntegralClick(mSpecInfo, mSelectSpecNum);
                            break;
                    }
                    dismiss();
                }
                break;
            case R.id.tv_spec_car: // 加入购物车
                if (mBean != null && OrderItem.isOverseasBuy(mBean.getRegion())) {
                    ToastUtils.showShort("海外购商品功能升级中，暂不支持购买");
                    return;
                }
                // Adding to the cart checks spec and quantity but not maxNum, and leaves the
                // dialog open.
                if (buyCheck()) return;
                if (mListener != null) {
                    mListener.onAddCarClick(mSpecInfo, mSelectSpecNum, null);
                }
                break;
        }
    }

    private boolean buyCheck() {
        // Returns true when the action must stop, after showing the matching toast.
        if (mSpecInfo == null) {
            ToastUtils.showShort("请选择规格");
            return true;
        }
        if (mSelectSpecNum == 0) {
            ToastUtils.showShort("请添加数量");
            return true;
        }
        return false;
    }

    /**
     * @param isBargain 是否使用活动规格
     */
    public void show(boolean isBargain) {
        // Shows the dialog with the fans-commodity restriction off.
        show(isBargain, false);
    }

    public void show(boolean isBargain, boolean fansCommodity) {
        // show() comes first because the first show runs onCreate, which binds the views used
        // below. The reset text of 1 is ignored by the TextWatcher while maxNum is -1.
        show();
        // 清空
        mSpecs.clear();
        mSpecsUrl.clear();
        // 数量设定为默认
        mEtSpecsNum.setText("1");
        mEtSpecsNum.setSelection(1);
        this.fansCommodity = fansCommodity;
        // 初始化
        initSpecs(isBargain);
        // Disabling happens after initSpecs, so the quantity already seeded by an auto-selected
        // spec is kept.
        if (fansCommodity)
            mEtSpecsNum.setEnabled(false);
    }

    /**
     * 商品详情调用 获取规格列表, 存在多个规格时返回两个 null 元素
     *
     * @param mBean        商品详情实体
     * @param kind         商品类型
     * @param isOverTiming 是否使用活动规格
     */
    public static List<SpecInfo> staticSpecList(CommodityDetailBean mBean, CommodityType.CommodityKind kind, boolean isOverTiming) {
        // 规格信息
        List<SpecListInfo> list = null;
        // Uses the same kind-to-source mapping as initSpecs, without touching any view.
        switch (kind) {
            case NEWSHOPPER_COMMODITY://新客专享
                list = mBean.getActivitySpec();
                break;
            case GROUP_ADVANCE_COMMODITY:// 普通预售
            case NORMAL_COMMODITY: // 普通
                list = mBean.getSpec();
                break;
            case LIMITETIME_ADVANCE_COMMODITY: // 限时购-预售
            case REDUCE_ADVANCE_COMMODITY: // 降价购-预售
            case BARGAIN_ADVANCE_COMMODITY: // 砍价-预售
            case NORMAL_STARTSELL:
                list = mBean.getSpec();
                break;
            case INTERGRAL_COMMODITY: // 积分
                list = mBean.getSpec();
                break;
            case NEW_COMER: //新客专享
                list = mBean.getActivitySpec();
                break;
            case OVERSEAS_COMMODITY: // 海外购
                list = mBean.getSpec();
                break;
            case REDUCE_COMMODITY: //降价购
            case LIMITETIME_COMMODITY: //限时购
                list = mBean.getActivitySpec();
                break;
            case GROUP_COMMODITY: // 拼购
                list = isOverTiming ? mBean.getActivitySpec() : mBean.getSpec();
                break;
            case BARGAIN_COMMODITY: //砍价
                list = isOverTiming ? mBean.getActivitySpec() : mBean.getSpec();
                break;
        }
        // Two or more spec groups give a list of two nulls, so callers can tell there are several
        // specs without getting one.
        if (CollectionUtils.greaterThanOrEqual(list, 2)) { // 多个规格
            List<SpecInfo> placeholders = new ArrayList<>();
            placeholders.add(null);
            placeholders.add(null);
            return placeholders;
        } else {
            // With one group its values are returned; when get yields no group the result is null.
            SpecListInfo specListInfo = CollectionUtils.get(list, 0);
            return specListInfo != null ? specListInfo.values : null;
        }
    }

    /**
     * 商品详情调用 计算本次加购商品数量
     *
     * @param spec 规格信息
     */
    public static int staticSpecBuyNumber(SpecInfo spec) {
        int maxNum;
        // Same cap as getMaxNumber: the smallest of limit (0 meaning unlimited), inventory and
        // 999.
        if (spec.limitNum != 0) {
            maxNum = Math.min(spec.limitNum, Math.min(spec.inventory, 999));
        } else {
            maxNum = Math.min(spec.inventory, 999);
        }
        int selectSpecNum = spec.minPurchaseNum > 1 ? Math.min(spec.minPurchaseNum, maxNum) : 1;
        // Math.min with 1 caps the result at 1. Minimum 3 with max 10 gives 3, then 1; minimum 3
        // with inventory 0 gives 0, then 0.
        return Math.min(selectSpecNum, 1);
    }

}
