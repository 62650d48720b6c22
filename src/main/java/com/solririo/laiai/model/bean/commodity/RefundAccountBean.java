/*
 * Holds a refund account's holder name, number, bank code, bank name and account type, and moves
 * it between Android components as a Parcelable. writeToParcel writes the four strings and then
 * the int in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * is what the Parcel framework calls to rebuild single instances and arrays.
 */
package com.solririo.laiai.model.bean.commodity;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundAccountBean implements Parcelable {

  /**
   * 账户名
   */
  private String refundAccountName;
  /**
   * 账号
   */
  private String refundAccountNumber;
  /**
   * 银行代码
   */
  private String refundBankCode;
  /**
   * 银行名字
   */
  private String refundBankName;
  /**
   * 账户类型
   */
  private int refundAccountType;

  @Override
  public int describeContents() {
    // No field holds a file descriptor, so no content flags are reported.
    return 0;
  }

  public String getRefundAccountName() {
    return refundAccountName;
  }

  public void setRefundAccountName(String refundAccountName) {
    this.refundAccountName = refundAccountName;
  }

  public String getRefundAccountNumber() {
    return refundAccountNumber;
  }

  public void setRefundAccountNumber(String refundAccountNumber) {
    this.refundAccountNumber = refundAccountNumber;
  }

  public String getRefundBankCode() {
    return refundBankCode;
  }

  public void setRefundBankCode(String refundBankCode) {
    this.refundBankCode = refundBankCode;
  }

  public String getRefundBankName() {
    return refundBankName;
  }

  public void setRefundBankName(String refundBankName) {
    this.refundBankName = refundBankName;
  }

  public int getRefundAccountType() {
    return refundAccountType;
  }

  public void setRefundAccountType(int refundAccountType) {
    this.refundAccountType = refundAccountType;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.refundAccountName);
    dest.writeString(this.refundAccountNumber);
    dest.writeString(this.refundBankCode);
    dest.writeString(this.refundBankName);
    // The write order must match the Parcel constructor's read order exactly: four strings, then
    // the int. Reordering or adding a field on only one side shifts every later value.
    dest.writeInt(this.refundAccountType);
  }

  public RefundAccountBean() {
  }

  /**
   * Rebuilds an instance from a Parcel written by writeToParcel, and is reached through CREATOR.
   */
  protected RefundAccountBean(Parcel in) {
    this.refundAccountName = in.readString();
    this.refundAccountNumber = in.readString();
    this.refundBankCode = in.readString();
    this.refundBankName = in.readString();
    this.refundAccountType = in.readInt();
  }

  public static final Parcelable.Creator<RefundAccountBean> CREATOR = new Parcelable.Creator<RefundAccountBean>() {
    @Override
    public RefundAccountBean createFromParcel(Parcel source) {
      return new RefundAccountBean(source);
    }

    @Override
    public RefundAccountBean[] newArray(int size) {
      // Returns an array of nulls for the framework to fill.
      return new RefundAccountBean[size];
    }
  };
}
