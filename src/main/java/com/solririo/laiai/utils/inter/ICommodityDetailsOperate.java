package com.solririo.laiai.utils.inter;

/**
 * detail: 商品操作
 */
public interface ICommodityDetailsOperate {
    void addListener(Listener listener);

    /**
     * 刷新UI的状态
     */
    void refreshUIState(boolean isShowTextPrice);
    /**
     * 分享操作
     * @param type 分享类型
     */
    void shareOperate(int type);

    /**
     * 切换页面到素材中心
     */
    void switchPageToMaterial();

    /**
     * Abstract with empty bodies so a listener overrides only the callbacks it needs; the
     * interface methods of the same name are separate.
     */
    abstract class Listener {
        /**
         * 刷新UI的状态
         */
        public void refreshUIState(boolean isShowTextPrice){}
        /**
         * 分享操作
         * @param type 分享类型
         */
        public void shareOperate(int type){}


    }
}
