package ys.core.bean;

/************************
 * @Description: 商户信息
 *************************/
public class ShopDetailInfo {
    /*** 店铺编码 */
    public String shopCode;
    /*** 店铺名称 */
    public String shopName;
    /*** 服务电话 */
    public String servicePhone;
    /*** 店铺简介 */
    public String shopIntro;
    /*** 是否有售后地址 */
    public boolean isHasSaleAfterAddress;
    /*** 小程序码 */
    public String wxaQrPic;
    /*** 店铺背景图 */
    public String background;
    /*** 店铺id */
    public int shopId;
    /*** 店铺logo */
    public String logoUrl;
    /*** 店铺资质状态 */
    public int aptitudeState;
}
