package ys.core.bean;

/************************
 * @Description: 登录对象
 *************************/
public class LoginInfo {
    /*** AccessToken */
    public String accessToken;
    /*** 用户名 */
    public String userName;
    /*** 用户id */
    public long userId;
    /*** 号码 */
    public long laiaiNumber;
    /*** 手机号 */
    public String mobile;
    /*** 是否新用户 */
    public boolean isNewLaiaiUser;
    /*** 是否代理商身份 */
    public boolean agentFlag;
    /*** 代理商编码 */
    public String agentNumber;
    /*** 余额 */
    public double amount;
}
