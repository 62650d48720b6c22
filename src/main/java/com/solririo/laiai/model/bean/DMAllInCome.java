/*
 * Income summary implementing Parcelable. It carries totals, frozen and paid-out amounts, an open
 * flag and a list of ListEntity entries. writeToParcel and the protected Parcel constructor must
 * handle the same fields in the same order. CREATOR is how the platform rebuilds instances.
 */
package com.solririo.laiai.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DMAllInCome implements Parcelable {

    /**
     * 开通标识
     */
    private String isOpen;
    /**
     * 总收益
     */
    private double totalBalance;
    /**
     * 冻结金额
     */
    private double frozenWithdrawAmount;
    private List<ListEntity> list;
    /**
     * 已打款
     */
    private double withdrawAmount;

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setFrozenWithdrawAmount(double frozenWithdrawAmount) {
        this.frozenWithdrawAmount = frozenWithdrawAmount;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setWithdrawAmount(double withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public double getFrozenWithdrawAmount() {
        return frozenWithdrawAmount;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public double getWithdrawAmount() {
        return withdrawAmount;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is isOpen, totalBalance, frozenWithdrawAmount, list, withdrawAmount;
        // the reading constructor relies on exactly this order, so a new field must go in at the
        // same place in both.
        dest.writeString(this.isOpen);
        dest.writeDouble(this.totalBalance);
        dest.writeDouble(this.frozenWithdrawAmount);
        dest.writeList(this.list);
        dest.writeDouble(this.withdrawAmount);
    }

    public DMAllInCome() {
    }

    protected DMAllInCome(Parcel in) {
        this.isOpen = in.readString();
        this.totalBalance = in.readDouble();
        this.frozenWithdrawAmount = in.readDouble();
        // A fresh ArrayList is made first because readList adds into an existing list rather than
        // creating one; the class loader lets the parcel rebuild ListEntity items.
        this.list = new ArrayList<com.solririo.laiai.model.bean.ListEntity>();
        in.readList(this.list, com.solririo.laiai.model.bean.ListEntity.class.getClassLoader());
        this.withdrawAmount = in.readDouble();
    }

    public static final Parcelable.Creator<DMAllInCome> CREATOR = new Parcelable.Creator<DMAllInCome>() {
        @Override
        public DMAllInCome createFromParcel(Parcel source) {
            return new DMAllInCome(source);
        }

        @Override
        public DMAllInCome[] newArray(int size) {
            return new DMAllInCome[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
